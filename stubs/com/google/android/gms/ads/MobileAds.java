package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves. There is no ad server: starting
 * the ads does nothing.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
