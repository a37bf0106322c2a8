package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/**
 * Stand-in for Fabric, which no registry here serves. Starting crash reporting does nothing.
 */
public class Fabric {
    public static void with(Context context, Crashlytics crashlytics) {
    }
}
