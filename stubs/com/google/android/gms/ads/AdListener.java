package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' listener; both callbacks do nothing unless overridden.
 */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
