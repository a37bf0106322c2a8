package com.midevex.voicelock;

import static com.midevex.voicelock.Ui.backgroundOf;
import static com.midevex.voicelock.Ui.fling;
import static com.midevex.voicelock.Ui.lastToast;
import static com.midevex.voicelock.Ui.prefs;
import static com.midevex.voicelock.Ui.speak;
import static com.midevex.voicelock.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import com.skyfishjy.library.RippleBackground;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** Jobs 4 to 7: set PIN, PIN lock, voice lock, lock screen activity. */
@RunWith(RobolectricTestRunner.class)
public class LockScreensTest {

    @Test
    public void oneActivityStoresTheKeyedPin() {
        OneActivity one = Robolectric.buildActivity(OneActivity.class).setup().get();
        tap(one.panel, "9", "X");
        assertEquals("", one.passwordField.getText().toString());
        tap(one.panel, "1", "2", "3", "4", "Go");
        assertEquals("1234", prefs().getString("password", null));
        assertTrue(one.isFinishing());
    }

    @Test
    public void oneActivityGoWithoutDigitsStoresNothing() {
        OneActivity one = Robolectric.buildActivity(OneActivity.class).setup().get();
        tap(one.panel, "Go");
        assertNull(prefs().getString("password", null));
        assertEquals("Enter a PIN", one.statusText.getText().toString());
        assertFalse(one.isFinishing());
    }

    @Test
    public void resultPadOpensOnlyForTheStoredPin() {
        prefs().edit().putString("password", "42").putInt("themnumber", 2).commit();
        ResultPad pad = Robolectric.buildActivity(ResultPad.class).setup().get();
        assertEquals(R.drawable.third, backgroundOf(pad.backgroundLayout));

        tap(pad.panel, "4", "1", "Go");
        assertEquals("sorry,try again", lastToast());
        assertEquals("", pad.inputField.getText().toString());
        pad.onBackPressed();
        assertTrue(pad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(pad.isFinishing());

        tap(pad.panel, "7", "X", "4", "2", "Go");
        assertTrue(pad.isFinishing());
    }

    @Test
    public void myScreenOpensForTheVoicePassword() {
        prefs().edit().putString("voicepassword", "open sesame").putInt("themnumber", 3).commit();
        ActivityController<MyScreen> controller = Robolectric.buildActivity(MyScreen.class).create();
        MyScreen screen = controller.get();
        ShadowLooper.idleMainLooper();
        assertTrue("started by StartupRunnable", screen.frameAnimation.isRunning());
        assertEquals(R.drawable.fourth, backgroundOf(screen.root));
        assertEquals(Color.WHITE, screen.titletxt.getCurrentTextColor());
        controller.start().resume().visible();

        screen.img3.performClick();
        speak(screen, "open says me");
        assertEquals("sorry,try again", lastToast());
        screen.onBackPressed();
        assertFalse(screen.isFinishing());

        screen.img.performClick();
        speak(screen, "open sesame");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void myScreenPastTheme3KeepsTheLayoutsLook() {
        prefs().edit().putInt("themnumber", 5).commit();
        MyScreen screen = Robolectric.buildActivity(MyScreen.class).setup().get();
        ShadowLooper.idleMainLooper();
        screen.onWindowFocusChanged(false);
        assertNull(screen.root.getBackground());
    }

    @Test
    public void showMyScreenClockTicksEverySecondUntilItIsDestroyed() {
        prefs().edit().putInt("themnumber", 9).commit();
        ActivityController<Show_MyScreen> controller = Robolectric.buildActivity(Show_MyScreen.class)
                .setup();
        Show_MyScreen screen = controller.get();
        assertEquals(R.drawable.bg10, backgroundOf(screen.bg_setrel));
        assertEquals(Show_MyScreen.getTime(screen), screen.time_txt.getText().toString());
        assertFalse(screen.date_txt.getText().toString().isEmpty());
        screen.time_txt.setText("");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Show_MyScreen.getTime(screen), screen.time_txt.getText().toString());

        controller.pause().stop().destroy();
        screen.time_txt.setText("");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("", screen.time_txt.getText().toString());
        assertFalse(((RippleBackground) screen.findViewById(R.id.rippleBackground))
                .isRippleAnimationRunning());
    }

    @Test
    public void showMyScreenOpensForTheVoicePassword() {
        prefs().edit().putString("voicepassword", "open sesame").commit();
        Show_MyScreen screen = Robolectric.buildActivity(Show_MyScreen.class).setup().get();
        screen.centerImage.performClick();
        assertTrue("microphone left to the recognizer activity",
                shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).isDestroyed());
        speak(screen, "open says me");
        assertEquals("sorry,try again", lastToast());
        assertFalse(screen.isFinishing());

        screen.centerImage.performClick();
        speak(screen, "open sesame");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void showMyScreenSwipesToTheKeypadAndOpensForThePin() {
        prefs().edit().putString("password", "12").commit();
        Show_MyScreen screen = Robolectric.buildActivity(Show_MyScreen.class).setup().get();
        fling(screen.rel_lay_slidetch, -200, 0);
        assertEquals(View.VISIBLE, screen.show_for_txtsrn_rel.getVisibility());
        assertEquals(View.GONE, screen.show_for_voice_rel.getVisibility());
        fling(screen.rel_lay_slidetch_num, 200, 0);
        assertEquals(View.VISIBLE, screen.show_for_voice_rel.getVisibility());
        assertEquals(View.GONE, screen.show_for_txtsrn_rel.getVisibility());
        fling(screen.rel_lay_slidetch, -200, 0);

        screen.txt_num1.performClick();
        screen.txt_numgo.performClick();
        assertEquals("sorry,try again", lastToast());
        assertEquals("", screen.edit_txt_num.getText().toString());
        screen.onBackPressed();
        assertFalse(screen.isFinishing());

        tap(screen.show_for_txtsrn_rel, "1", "2", "3", "X");
        assertEquals("12", screen.edit_txt_num.getText().toString());
        screen.txt_numgo.performClick();
        assertTrue(screen.isFinishing());
    }
}
