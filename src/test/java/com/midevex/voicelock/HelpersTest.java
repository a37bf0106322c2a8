package com.midevex.voicelock;

import static com.midevex.voicelock.Ui.fling;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The helpers the lock screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theLargerAxisDecidesTheSwipe() {
        final List<String> swipes = new ArrayList<>();
        View strip = new View(app);
        strip.setOnTouchListener(new SwipeTouchListener(app) {
            public void onSwipeLeft() {
                swipes.add("left");
            }

            public void onSwipeRight() {
                swipes.add("right");
            }

            public void onSwipeTop() {
                swipes.add("top");
            }

            public void onSwipeBottom() {
                swipes.add("bottom");
            }
        });
        fling(strip, -100, 40);
        fling(strip, 100, -40);
        fling(strip, 40, -100);
        fling(strip, -40, 100);
        assertEquals(Arrays.asList("left", "right", "top", "bottom"), swipes);
    }

    @Test
    public void clockTextFollowsThe24HourSetting() {
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        assertTrue(Show_MyScreen.getTime(app).matches("\\d\\d:\\d\\d"));
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "12");
        assertTrue(Show_MyScreen.getTime(app).matches("\\d\\d:\\d\\d (AM|PM)"));
    }
}
