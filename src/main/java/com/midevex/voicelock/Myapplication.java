package com.midevex.voicelock;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;

import io.fabric.sdk.android.Fabric;

/**
 * Application entry point that sets up crash reporting and ads before any component runs.
 */
public class Myapplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// Crashlytics starts first, so crashes later in startup are reported.
		Fabric.with(this, new Crashlytics());
		try {
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignore) {
			// proactively loads AsyncTask class on the main thread.
		}

		// Initialize the Mobile Ads SDK with the app id.
		MobileAds.initialize(getApplicationContext(),getString(R.string.App_id));
	}
}
