/*
 * Shows a lock screen that unlocks on a spoken phrase. onCreate inflates the layout, picks one of
 * four color themes from the saved themnumber, starts an endless pulse on the main image, and
 * wires two images to launch the platform speech recognizer. The recognizer's answer comes back to
 * onActivityResult under request code 1. There the first transcript is compared with the saved
 * voicepassword: a match finishes the activity, and a mismatch shows a toast. The back key and
 * HOME are consumed, and the theme's frame animation follows window focus.
 */
package com.midevex.voicelock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class MyScreen extends Activity {
	/**
	 * img pulses and is a tap target, img2 shows the theme's frame animation as its background,
	 * and img3 is a second tap target whose click animates img rather than itself.
	 */
	ImageView img;
	ImageView img2;
	ImageView img3;
	/**
	 * Stays null unless themnumber is 0 to 3 and the cast succeeds; onWindowFocusChanged checks
	 * for null before using it.
	 */
	AnimationDrawable frameAnimation;
	/**
	 * Shared by onCreate and both click handlers; each click replaces the endless pulse with a
	 * short one.
	 */
	Animation myanimation;
	RelativeLayout root;
	TextView titletxt;
	TextView texttitle;
	/**
	 * Static, so it points at the most recently created instance until another onCreate replaces
	 * it.
	 */
	static Activity current;
	int themnumber;
	/**
	 * Created during construction on the main thread, so posted runnables run on the UI thread
	 * after the current message finishes.
	 */
	Handler handler = new Handler();

	// posted right away from onCreate
	final Runnable r = new StartupRunnable(this);

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the HOME branch reports the event as handled; every other key returns false.
		boolean isHandled = false;
		// The power, volume and call branches are empty, and super.dispatchKeyEvent is never
		// called, so no key is passed on to the window's views from here.
		if (event.getKeyCode() == KeyEvent.KEYCODE_POWER) {

		} else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {

		} else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {

		} else if (event.getKeyCode() == KeyEvent.KEYCODE_CALL) {

		} else if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
			isHandled = true;
			System.out.println("alokkkkkkkkkkkkkkkkk");
		}
		// return true if we want to say we've handled the event
		return isHandled;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// 2004 is the keyguard window type
		getWindow().setType(2004);

	}

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		try {
			// Apply our custom layout:
			setContentView(R.layout.myscreen);
			// Set before any view lookup, so current is assigned even if a later step throws into
			// the outer catch.
			current = this;
			root = findViewById(R.id.baclay);

			texttitle = findViewById(R.id.textView2);
			titletxt = findViewById(R.id.textView1);

			img = findViewById(R.id.imageView1);

			// Run the Runnable r right away
			handler.postDelayed(r, 0);

			// The runnable posted just above runs only after onCreate returns, so by then the
			// theme and click listeners below are already set up.
			img2 = findViewById(R.id.imageView3);

			// Shrinks to 90% around the view's center; with 300 ms per pass, REVERSE and INFINITE,
			// one full shrink-and-grow cycle takes 600 ms.
			myanimation = new ScaleAnimation(1.0f, .9f, 1.0f, .9f,
					Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF,
					.5f);
			myanimation.setDuration(300);
			myanimation.setInterpolator(new LinearInterpolator());
			myanimation.setRepeatCount(Animation.INFINITE);
			myanimation.setRepeatMode(Animation.REVERSE);

			SharedPreferences pref = getSharedPreferences(
					"com.midevex.VoiceLock", Context.MODE_PRIVATE);
			// With no saved value the default 0 selects the first theme.
			themnumber = pref.getInt("themnumber", 0);
			// Values outside 0 to 3 match no branch, leaving the layout's own background and
			// images and frameAnimation null.
			try {
				if (themnumber == 0) {
					root.setBackgroundResource(R.drawable.first);
					img.setImageResource(R.drawable.blu);
					img2.setBackgroundResource(R.drawable.bluegyro_animation);
					// The cast requires the background to be an AnimationDrawable; if it throws,
					// the two text colors after it are skipped.
					frameAnimation = (AnimationDrawable) img2.getBackground();
					texttitle.setTextColor(Color.WHITE);
					titletxt.setTextColor(Color.YELLOW);

				} else if (themnumber == 1) {
					root.setBackgroundResource(R.drawable.second);
					img.setImageResource(R.drawable.pink);
					img2.setBackgroundResource(R.drawable.pinkgyro_animation);
					frameAnimation = (AnimationDrawable) img2.getBackground();
					texttitle.setTextColor(Color.BLACK);
					titletxt.setTextColor(Color.BLUE);
				} else if (themnumber == 2) {
					root.setBackgroundResource(R.drawable.third);
					img.setImageResource(R.drawable.green);
					img2.setBackgroundResource(R.drawable.greengluegyro_animation);
					frameAnimation = (AnimationDrawable) img2.getBackground();
					texttitle.setTextColor(Color.RED);
					titletxt.setTextColor(Color.BLUE);
				} else if (themnumber == 3) {
					root.setBackgroundResource(R.drawable.fourth);
					img.setImageResource(R.drawable.purple);
					img2.setBackgroundResource(R.drawable.pupgyro_animation);
					frameAnimation = (AnimationDrawable) img2.getBackground();
					texttitle.setTextColor(Color.BLUE);
					titletxt.setTextColor(Color.WHITE);
				}

			} catch (Exception e) {

			}

			// Runs for every theme, including unknown numbers.
			img.startAnimation(myanimation);

			// Tapping either image starts voice recognition
			img3 = findViewById(R.id.imageView2);
			img3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Click feedback: 100 ms per pass with repeat count 2 gives three passes
					// (100%, 90%, 100%, 90%) in 300 ms; it replaces the endless pulse, which does
					// not return afterward.
					myanimation = new ScaleAnimation(1.0f, .9f, 1.0f, .9f,
							Animation.RELATIVE_TO_SELF, .5f,
							Animation.RELATIVE_TO_SELF, .5f);
					myanimation.setDuration(100);
					myanimation.setInterpolator(new LinearInterpolator());
					myanimation.setRepeatCount(2);
					myanimation.setRepeatMode(Animation.REVERSE);
					img.startAnimation(myanimation);

					Intent in = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
					in.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
							RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
					in.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
					in.putExtra(RecognizerIntent.EXTRA_PROMPT, "");
					in.putExtra(RecognizerIntent.EXTRA_PROMPT, "");
					// Request code 1 is the only case onActivityResult handles.
					startActivityForResult(in, 1);
				}
			});
			// Same recognizer launch as the img3 handler.
			img.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					myanimation = new ScaleAnimation(1.0f, .9f, 1.0f, .9f,
							Animation.RELATIVE_TO_SELF, .5f,
							Animation.RELATIVE_TO_SELF, .5f);
					myanimation.setDuration(100);
					myanimation.setInterpolator(new LinearInterpolator());
					myanimation.setRepeatCount(2);
					myanimation.setRepeatMode(Animation.REVERSE);
					img.startAnimation(myanimation);

					Intent in = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
					in.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
							RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
					in.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
					in.putExtra(RecognizerIntent.EXTRA_PROMPT, "");
					in.putExtra(RecognizerIntent.EXTRA_PROMPT, "");
					startActivityForResult(in, 1);
				}
			});
		} catch (Exception e) {
		}
	}

	@Override
	public void onBackPressed() {
		// Returns without calling super, so pressing back does not close the screen.
		return;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// The frame animation runs only while the window has focus, for example it stops while the
		// recognizer's prompt is in front. Themes past 3 have none.
		if (frameAnimation == null)
			return;
		if (hasFocus)
			frameAnimation.start();
		else
			frameAnimation.stop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only results for request code 1 from the click handlers are handled.
		switch (requestCode) {
		case 1:
			// A canceled recognizer or missing data does nothing, so the lock screen stays.
			if (resultCode == RESULT_OK && null != data) {
				ArrayList<String> text = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

				// Only the first transcript is compared, matching the single result requested.
				String spokenText = text.get(0);

				SharedPreferences pref = getSharedPreferences(
						"com.midevex.VoiceLock", Context.MODE_PRIVATE);
				String password = pref.getString("voicepassword", "");

				// String.equals is exact and case-sensitive, so "Open Door" does not match a saved
				// "open door".
				if (password.equals(spokenText)) {

					// A match is the only path in this class that closes the lock screen.
					finish();

				} else {
					Toast.makeText(getApplicationContext(), "sorry,try again",
							Toast.LENGTH_LONG).show();
				}
			}
			break;
		}
	}
}
