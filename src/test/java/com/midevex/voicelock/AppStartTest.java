package com.midevex.voicelock;

import static com.midevex.voicelock.Ui.backgroundOf;
import static com.midevex.voicelock.Ui.prefs;
import static com.midevex.voicelock.Ui.speak;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 1 to 3: app start, splash, settings. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theManifestsApplicationStarts() {
        assertTrue(app instanceof Myapplication);
    }

    @Test
    public void onlineSplashShowsTheAdAndOpensMainActivityWhenItCloses() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull("closed ad", SplashScreen.interstitialAd);
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void offlineSplashOpensMainActivityAfterTwoSeconds() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashScreen.class).setup();
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // xhdpi: xdpi 320, so 10 dp is 20 px.
        assertEquals(20, SplashScreen.dpToPx(10));
    }

    @Test
    public void backOnTheOfflineSplashOpensNothingLater() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void savedSettingsReachTheLockScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.voice_password)).setText("open sesame");
        ((NumberPicker) main.findViewById(R.id.theme_picker)).setValue(1);
        main.findViewById(R.id.save).performClick();
        assertEquals(1, prefs().getInt("themnumber", -1));

        MyScreen screen = Robolectric.buildActivity(MyScreen.class).setup().get();
        assertEquals(R.drawable.second, backgroundOf(screen.root));
        screen.img.performClick();
        speak(screen, "open sesame");
        assertTrue(screen.isFinishing());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("open sesame", again.voicePasswordField.getText().toString());
        assertEquals(1, again.themePicker.getValue());
    }

    @Test
    public void setPinOpensOneActivityAndLockStartsTheOverlay() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.set_pin).performClick();
        assertEquals(OneActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.lock).performClick();
        assertEquals(LockServiceChk.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
