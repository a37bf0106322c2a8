package com.midevex.voicelock;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Opens the overlay settings page for this package and reports back when drawing over apps is
 * allowed.
 */
public class PermissionActivity extends Activity {

    private static final int REQUEST_ALERT_WINDOW_PERMISSION = 123;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                     Uri.parse("package:" + getPackageName()));
        startActivityForResult(myIntent, REQUEST_ALERT_WINDOW_PERMISSION);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override protected void onActivityResult(int requestCode, int resultCode,
                                              Intent data) {
        // Only results for the overlay request are handled.
        if (requestCode != REQUEST_ALERT_WINDOW_PERMISSION) {
            return;
        }

        // If the user returns without granting, nothing is emitted and this activity stays open.
        if (Settings.canDrawOverlays(this)) {
            // Sends the grant to LockServiceChk, whose subscriber then shows the overlay.
            OverlayPermissionBus.subject().onNext(true);
            finish();
        }
    }
}
