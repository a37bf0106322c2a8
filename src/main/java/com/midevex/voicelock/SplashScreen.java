/*
 * Shows a splash layout, then opens MainActivity either directly or after an interstitial ad. With
 * a connection, it loads the ad and starts a Timer that ticks every 500 ms. Each tick posts a
 * check to the main handler: show the ad once loaded, or give up after the fifteenth tick and open
 * MainActivity. Closing the ad also opens MainActivity. Without a connection, MainActivity opens
 * after 2 s. onCreate also records the screen size and the context that dpToPx needs.
 */
package com.midevex.voicelock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreen extends Activity {

    ConnectionDetector connectionDetector;
    boolean isConnected;

    public static int screenWidth;
    public static int screenHeight;
    /**
     * Set in onCreate. dpToPx reads it, so that method needs a SplashScreen to have been created
     * first.
     */
    static Context appContext;
    TimerTask timerTask;
    public static InterstitialAd interstitialAd;
    /**
     * Needs interstitialAd to be created already. Any exception is printed and not rethrown.
     */
    private void loadInterstitialAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void goToMainActivity() {
        Intent go = new Intent(SplashScreen.this, MainActivity.class);
        startActivity(go);
        finish();
    }

    /**
     * Uses the physical horizontal dpi over 160. Example: an xdpi of 320 turns 10 dp into 20 px.
     */
    public static int dpToPx(int dp) {
        float density = appContext.getResources().getDisplayMetrics().xdpi;

        return Math.round(dp * (density / 160));
    }

    final Handler handler = new Handler();
    Timer timer;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Counts timer ticks. It is incremented on the Timer thread and read in the runnable posted to
     * the main thread.
     */
    int elapsedTicks = 0;

    public void initializeTimerTask() {

        // Timer tasks run on a background thread, so each tick posts its check to the main-thread
        // handler before touching the ad.
        timerTask = new TimerTask() {
            public void run() {

                elapsedTicks++;

                handler.post(new Runnable() {
                    public void run() {
                        if (interstitialAd.isLoaded()) {

                            interstitialAd.show();

                            // Cancels the timer once the ad is shown, so no later tick shows it
                            // again or opens MainActivity. Closing the ad leads on through
                            // onAdClosed.
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                                timerTask.cancel();
                            }

                        } else if (elapsedTicks > 14) {
                            Log.e("splash", "hello world else if" + elapsedTicks);
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                                timerTask.cancel();
                            }
                            goToMainActivity();
                        } else {
                            Log.e("splash", "hello world else else" + elapsedTicks);
                        }

                    }
                });
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       

        try {

            setContentView(R.layout.splash);

            appContext = this;
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;


            connectionDetector = new ConnectionDetector(SplashScreen.this);
            // Decides between the ad path and the plain 2-second delay.
            isConnected = connectionDetector.isConnectingToInternet();

            if (isConnected) {
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial_Ad_id_entry));
                loadInterstitialAd();

                // The timer starts before the listener is attached. onAdClosed is still in place
                // by the time the ad can be shown.
                startTimer();

                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        Log.e(" Ad loading ", "  ========   Splashscreen  ===========   ");

                        // Cleared before leaving, so this static field no longer holds the closed
                        // ad.
                        interstitialAd = null;

                        goToMainActivity();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();


                    }
                });

            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goToMainActivity();
                    }
                }, 2000);
            }


        } catch (Exception e) {
        }

    }

    /**
     * Leaving the splash, by Back for example, ends the timer and drops the posted ticks and the
     * offline delay, so neither the ad nor MainActivity opens afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // A null token removes every pending runnable on this handler, including the 2 s offline
        // delay and any queued ticks.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * A new Timer and a new TimerTask on each call. The first run is immediate, then one every 500
     * ms.
     */
    public void startTimer() {
        //set a new Timer
        timer = new Timer();

        //initialize the TimerTask's job
        initializeTimerTask();

        //run the TimerTask right away and then every 500ms
        timer.schedule(timerTask, 0, 500);
    }
}
