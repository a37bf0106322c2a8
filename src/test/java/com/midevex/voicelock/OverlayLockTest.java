package com.midevex.voicelock;

import static com.midevex.voicelock.Ui.fling;
import static com.midevex.voicelock.Ui.lastToast;
import static com.midevex.voicelock.Ui.prefs;
import static com.midevex.voicelock.Ui.speak;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.skyfishjy.library.RippleBackground;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** Jobs 8 to 10: overlay lock, overlay permission, voice unlock of the overlay. */
@RunWith(RobolectricTestRunner.class)
public class OverlayLockTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The service started by its Intent, as MainActivity's Lock starts it. */
    private ServiceController<LockServiceChk> lock() {
        ServiceController<LockServiceChk> lock = Robolectric
                .buildService(LockServiceChk.class, new Intent(app, LockServiceChk.class))
                .create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        return lock;
    }

    @Test
    public void overlayOpensForTheStoredPin() {
        ShadowSettings.setCanDrawOverlays(true);
        prefs().edit().putString("password", "12").commit();
        ServiceController<LockServiceChk> lock = lock();
        LockServiceChk service = lock.get();
        View overlay = service.rootView;
        assertNotNull("overlay shown", overlay.getParent());
        // Lock pressed again while the overlay is shown.
        lock.startCommand(0, 2);
        assertNotNull("overlay still shown", overlay.getParent());

        fling(service.slideLayout, -200, 0);
        assertEquals(View.VISIBLE, service.textSearchLayout.getVisibility());
        service.digit1Text.performClick();
        service.goText.performClick();
        assertEquals("sorry,try again", lastToast());
        assertEquals("", service.pinField.getText().toString());
        assertNull(shadowOf(app).getNextStoppedService());

        service.digit1Text.performClick();
        service.digit2Text.performClick();
        service.digit3Text.performClick();
        service.backspaceText.performClick();
        assertEquals("12", service.pinField.getText().toString());
        service.goText.performClick();
        ShadowLooper.idleMainLooper();
        assertNull("overlay removed", overlay.getParent());
        assertEquals(LockServiceChk.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(((RippleBackground) overlay.findViewById(R.id.rippleBackground))
                .isRippleAnimationRunning());
    }

    @Test
    public void withoutTheGrantTheOverlayWaitsForIt() {
        LockServiceChk service = lock().get();
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, ask)
                .setup().get();
        Intent settings = shadowOf(permission).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        shadowOf(permission).receiveResult(settings, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertNull("no overlay", service.rootView.getParent());
        assertFalse(permission.isFinishing());

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(permission).receiveResult(settings, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertNotNull("overlay shown", service.rootView.getParent());
        assertTrue(permission.isFinishing());
    }

    @Test
    public void speakingTheVoicePasswordRemovesTheOverlay() {
        ShadowSettings.setCanDrawOverlays(true);
        prefs().edit().putString("voicepassword", "open sesame").commit();
        ServiceController<LockServiceChk> lock = lock();
        View overlay = lock.get().rootView;

        lock.get().centerImage.performClick();
        Intent voice = shadowOf(app).getNextStartedActivity();
        assertEquals(CllCheckVoiceActivity.class.getName(), voice.getComponent().getClassName());
        CllCheckVoiceActivity check = Robolectric.buildActivity(CllCheckVoiceActivity.class, voice)
                .setup().get();
        speak(check, "open says me");
        assertEquals("sorry,try again", lastToast());
        assertTrue(check.isFinishing());
        assertNull(shadowOf(app).getNextStoppedService());

        check = Robolectric.buildActivity(CllCheckVoiceActivity.class, voice).setup().get();
        speak(check, "open sesame");
        assertEquals(LockServiceChk.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The system destroys the stopped service.
        lock.destroy();
        ShadowLooper.idleMainLooper();
        assertNull("overlay removed", overlay.getParent());
    }
}
