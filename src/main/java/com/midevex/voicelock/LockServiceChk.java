package com.midevex.voicelock;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.skyfishjy.library.RippleBackground;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Service that draws the lock screen as a full-screen system overlay and unlocks when the typed
 * PIN matches the stored one.
 */
public class LockServiceChk extends Service implements View.OnClickListener {

	Animation slideInFromRight, slideOutToLeft;
	Context appContext;
	RelativeLayout slideLayout;
	public static int screenHeight;
	public static int screenWidth;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	RelativeLayout bgLayout, voiceLayout, textSearchLayout, numSlideLayout;
	TextView titleText, timeText, dateText, swipeText, tapText, digit1Text,
			digit2Text, digit3Text, digit4Text, digit5Text, digit6Text,
			digit7Text, digit8Text, digit9Text, digit0Text, backspaceText,
			goText, numTitleText, numTapText;
	EditText pinField;
	ImageView swipeImage, centerImage, numSwipeImage;
	private WindowManager windowManager;
	private LayoutParams overlayParams;
	View rootView = null;
	LayoutInflater inflater = null;
	String label = "Some";
	private int[] backgrounds = { R.drawable.bg01, R.drawable.bg02, R.drawable.bg03,
			R.drawable.bg04, R.drawable.bg05, R.drawable.bg06, R.drawable.bg07,
			R.drawable.bg08, R.drawable.bg09, R.drawable.bg10 };
	Animation slideOutToRight, slideInFromLeft;

	String enteredPin = null;
	// The two endless hint animators, cancelled when the overlay is removed.
	ValueAnimator swipeAnimator, numSwipeAnimator;
	/**
	 * Builds the PIN one digit at a time; the first digit starts it from null, later digits
	 * append, e.g. "12" + "3" gives "123".
	 */
	private void appendDigit(final TextView digitTextView) {
		if (enteredPin == null) {
			enteredPin = digitTextView.getText().toString();
		} else {
			enteredPin += digitTextView.getText().toString();
		}
		pinField.setText(enteredPin);
	}

	/**
	 * All three must exist, because addView needs both the view and its params, and initMainViews
	 * looks up children of rootView. A view that is already shown is not added again.
	 */
	private void showOverlay() {
		if (windowManager != null && rootView != null && overlayParams != null
				&& rootView.getParent() == null) {
			windowManager.addView(rootView, overlayParams);
			initMainViews();
		}
	}

	private void initMainViews() {
		bgLayout = rootView.findViewById(R.id.bg_setrel);
		textSearchLayout = rootView
				.findViewById(R.id.show_for_txtsrn_rel);
		voiceLayout = rootView
				.findViewById(R.id.show_for_voice_rel);
		textSearchLayout.setVisibility(View.GONE);
		titleText = rootView.findViewById(R.id.titltxt);
		timeText = rootView.findViewById(R.id.time_txt);
		dateText = rootView.findViewById(R.id.date_txt);
		swipeText = rootView.findViewById(R.id.txt_swp);
		tapText = rootView.findViewById(R.id.tap_txt);
		swipeImage = rootView.findViewById(R.id.img_swipe_clk);
		centerImage = rootView.findViewById(R.id.centerImage);
		slideLayout = rootView
				.findViewById(R.id.rel_lay_slidetch);

		// The swipe hint is square and one sixth of the screen width, e.g. 180x180 px on a 1080 px
		// wide screen.
		RelativeLayout.LayoutParams imagesParams = new RelativeLayout.LayoutParams(screenWidth / 6,
				screenWidth / 6);
		swipeImage.setLayoutParams(imagesParams);

		// Load animation
		Animation swingAnimation = AnimationUtils.loadAnimation(appContext,
				R.anim.wobble);
		// Tell the animation to stay in its final state when it is done.
		swingAnimation.reset();
		swingAnimation.setFillAfter(true);
		// These override the values loaded from R.anim.wobble: a 10 s swing that repeats forever
		// and reverses each cycle.
		swingAnimation.setDuration(10000);
		swingAnimation.setRepeatCount(ObjectAnimator.INFINITE);
		swingAnimation.setRepeatMode(ObjectAnimator.REVERSE);

		// Every 3 s this moves the hint left from 0 to twice its height, then jumps back, e.g.
		// height 100 sweeps 0 to -200 px.
		ValueAnimator mAnimator1 = ValueAnimator.ofFloat(0f, 1f);
		mAnimator1.setRepeatCount(ValueAnimator.INFINITE);
		mAnimator1.setInterpolator(new LinearInterpolator());
		mAnimator1.setDuration(3000);
		mAnimator1
				.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						float val = (Float) animation.getAnimatedValue();
						float offset = -(swipeImage.getHeight() * val);
						swipeImage.setTranslationX(offset + offset);
					}
				});
		mAnimator1.start();
		swipeAnimator = mAnimator1;
		swipeImage.startAnimation(swingAnimation);

		slideInFromRight = new TranslateAnimation(screenWidth, 0, 0, 0);
		slideInFromRight.setDuration(500);

		slideOutToLeft = new TranslateAnimation(0, (-1) * (screenWidth), 0, 0);
		slideOutToLeft.setDuration(500);

		// A left swipe hides the voice panel and brings up the number pad.
		slideLayout.setOnTouchListener(new SwipeTouchListener(appContext) {
			@Override
			public void onSwipeLeft() {
				super.onSwipeLeft();
				voiceLayout.setVisibility(View.GONE);

				textSearchLayout.setVisibility(View.VISIBLE);

				Animation a_in = AnimationUtils.loadAnimation(appContext,
						R.anim.themslide_in_up);
				textSearchLayout.startAnimation(a_in);

				Animation a_out = AnimationUtils.loadAnimation(appContext,
						R.anim.themslide_out_up);
				voiceLayout.startAnimation(a_out);
			}

		});

		centerImage.setOnClickListener(this);
		RelativeLayout.LayoutParams imageParams2 = new RelativeLayout.LayoutParams(screenWidth / 5,
				screenWidth / 5);
		centerImage.setLayoutParams(imageParams2);

		// The "themnumber" preference must be 0..9, since it indexes the ten backgrounds; any
		// other value throws.
		bgLayout.setBackgroundResource(backgrounds[prefs.getInt("themnumber", 0)]);

		RippleBackground rippleBackground = rootView
				.findViewById(R.id.rippleBackground);
		rippleBackground.startRippleAnimation();

		// setTextSize takes sp, so sizes grow with width, e.g. 1080 px gives 54, 43, 40, 36 and
		// 27.
		titleText.setTextSize(screenWidth / 20);
		timeText.setTextSize(screenWidth / 25);
		dateText.setTextSize(screenWidth / 27);
		swipeText.setTextSize(screenWidth / 30);
		tapText.setTextSize(screenWidth / 40);
		initNumberPad();
	}

	/**
	 * Nulling rootView and windowManager means a second call skips removeView, which matters
	 * because stopService leads to onDestroy calling this again.
	 */
	private void removeOverlayAndStop() {
		if (windowManager != null && rootView != null) {
			if (swipeAnimator != null) {
				swipeAnimator.cancel();
				numSwipeAnimator.cancel();
			}
			((RippleBackground) rootView.findViewById(R.id.rippleBackground)).stopRippleAnimation();
			windowManager.removeView(rootView);
			rootView = null;
			windowManager = null;
		}
		Intent serviceIntent = new Intent(appContext, LockServiceChk.class);
		serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		appContext.stopService(serviceIntent);
	}

	private void onCenterClick() {
		Toast.makeText(appContext, "center click", Toast.LENGTH_SHORT).show();
		Intent voiceIntent = new Intent(appContext, CllCheckVoiceActivity.class);
		voiceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(voiceIntent);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onClick(View v) {

		TextView clickedTextView = null;
		int id = v.getId();
		if (id == R.id.txt_num0) {
			clickedTextView = digit0Text;
		} else if (id == R.id.txt_num1) {
			clickedTextView = digit1Text;
		} else if (id == R.id.txt_num2) {
			clickedTextView = digit2Text;
		} else if (id == R.id.txt_num3) {
			clickedTextView = digit3Text;
		} else if (id == R.id.txt_num4) {
			clickedTextView = digit4Text;
		} else if (id == R.id.txt_num5) {
			clickedTextView = digit5Text;
		} else if (id == R.id.txt_num6) {
			clickedTextView = digit6Text;
		} else if (id == R.id.txt_num7) {
			clickedTextView = digit7Text;
		} else if (id == R.id.txt_num8) {
			clickedTextView = digit8Text;
		} else if (id == R.id.txt_num9) {
			clickedTextView = digit9Text;
		} else if (id == R.id.txt_numgo) {
			// A null entry never matches, because equals(null) is false.
			if (prefs.getString("password", "").equals(enteredPin)) {
				// Restores the voice panel before the overlay is removed and the service stopped.
				voiceLayout.setVisibility(View.VISIBLE);
				textSearchLayout.setVisibility(View.GONE);
				removeOverlayAndStop();
				return;
			} else {
				Toast.makeText(getApplicationContext(), "sorry,try again",
						Toast.LENGTH_LONG).show();
				// A wrong PIN clears both the field and the buffer, so the next try starts over.
				pinField.setText("");
				enteredPin = pinField.getText().toString();
				return;
			}
		} else if (id == R.id.txt_numx) {
			// Backspace on an empty entry does nothing, so substring never gets a negative end.
			if (enteredPin == null || enteredPin.length() == 0) {
				return;
			}
			// Drops the last digit, e.g. "1234" becomes "123".
			enteredPin = enteredPin.substring(0, (enteredPin.length()) - 1);
			pinField.setText(enteredPin);
			return;
		} else if (id == R.id.centerImage) {
			onCenterClick();
		}
		if (clickedTextView != null) {
			appendDigit(clickedTextView);
		}

	}

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this;
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) appContext
				.getSystemService(WINDOW_SERVICE);
		// Screen size is kept in static fields and used for all overlay sizing.
		wm.getDefaultDisplay().getMetrics(metrics);
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
		// The same file holds "password" and "themnumber".
		prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		prefsEditor = prefs.edit();
	}

	@Override
	public void onDestroy() {

		removeOverlayAndStop();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		overlayParams = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT,
				LayoutParams.TYPE_SYSTEM_ERROR, LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		// Plain assignment replaces FLAG_NOT_FOCUSABLE set above, leaving only
		// FLAG_TRANSLUCENT_STATUS.
		overlayParams.flags = LayoutParams.FLAG_TRANSLUCENT_STATUS;
		// Created only once, so later start commands reuse the same manager, inflater and view, and
		// showOverlay leaves a shown view as it is.
		if (windowManager == null) {
			windowManager = (WindowManager) appContext
					.getSystemService(WINDOW_SERVICE);
		}
		if (inflater == null) {
			inflater = (LayoutInflater) getBaseContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
		}
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.show_screen, null);
		}
		
		// From API 23 on, the overlay needs the draw-over-apps grant, so the settings screen opens
		// first and the overlay appears only once PermissionActivity emits.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& !Settings.canDrawOverlays(appContext)) {
			Intent permissionActivity = new Intent(appContext, PermissionActivity.class);
			permissionActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(permissionActivity);
			OverlayPermissionBus
					.subject()
					.subscribeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<Boolean>() {
						@Override
						public void call(Boolean granted) {
							// Runs on any emitted value; PermissionActivity only ever sends true.
							showOverlay();
						}
					});
		} else {
			showOverlay();
		}
		// A killed service is not restarted on its own.
		return START_NOT_STICKY;
	}

	void initNumberPad() {
		numTitleText = rootView.findViewById(R.id.titltxt_num);
		numTapText = rootView.findViewById(R.id.tap_txt_num);
		numSwipeImage = rootView
				.findViewById(R.id.img_swipe_clk_num);
		numSlideLayout = rootView
				.findViewById(R.id.rel_lay_slidetch_num);
		pinField = rootView.findViewById(R.id.edit_txt_num);
		numTitleText.setTextSize(screenWidth / 20);
		numTapText.setTextSize(screenWidth / 40);

		// With no key listener the field takes no keyboard input; only the on-screen keys change
		// it.
		pinField.setKeyListener(null);
		digit1Text = rootView.findViewById(R.id.txt_num1);
		digit2Text = rootView.findViewById(R.id.txt_num2);
		digit3Text = rootView.findViewById(R.id.txt_num3);
		digit4Text = rootView.findViewById(R.id.txt_num4);
		digit5Text = rootView.findViewById(R.id.txt_num5);
		digit6Text = rootView.findViewById(R.id.txt_num6);
		digit7Text = rootView.findViewById(R.id.txt_num7);
		digit8Text = rootView.findViewById(R.id.txt_num8);
		digit9Text = rootView.findViewById(R.id.txt_num9);
		digit0Text = rootView.findViewById(R.id.txt_num0);
		backspaceText = rootView.findViewById(R.id.txt_numx);
		goText = rootView.findViewById(R.id.txt_numgo);

		// Every key uses one size, e.g. 1080 / 25 = 43 sp.
		digit1Text.setTextSize(screenWidth / 25);
		digit2Text.setTextSize(screenWidth / 25);
		digit3Text.setTextSize(screenWidth / 25);
		digit4Text.setTextSize(screenWidth / 25);
		digit5Text.setTextSize(screenWidth / 25);
		digit6Text.setTextSize(screenWidth / 25);
		digit7Text.setTextSize(screenWidth / 25);
		digit8Text.setTextSize(screenWidth / 25);
		digit9Text.setTextSize(screenWidth / 25);
		digit0Text.setTextSize(screenWidth / 25);
		backspaceText.setTextSize(screenWidth / 25);
		goText.setTextSize(screenWidth / 25);
		digit1Text.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(appContext, "i m in click ", Toast.LENGTH_SHORT)
						.show();
				appendDigit(digit1Text);
			}
		});
		// This replaces the listener set just above, so digit 1 goes through onClick like the
		// other keys.
		digit1Text.setOnClickListener(this);
		digit2Text.setOnClickListener(this);
		digit3Text.setOnClickListener(this);
		digit4Text.setOnClickListener(this);
		digit5Text.setOnClickListener(this);
		digit6Text.setOnClickListener(this);
		digit7Text.setOnClickListener(this);
		digit8Text.setOnClickListener(this);
		digit9Text.setOnClickListener(this);
		digit0Text.setOnClickListener(this);
		backspaceText.setOnClickListener(this);
		goText.setOnClickListener(this);

		RelativeLayout.LayoutParams imagesParams = new RelativeLayout.LayoutParams(screenWidth / 6,
				screenWidth / 6);
		numSwipeImage.setLayoutParams(imagesParams);

		// Number Slide
		slideInFromLeft = new TranslateAnimation((-1) * (screenWidth), 0, 0, 0);
		slideInFromLeft.setDuration(500);
		slideOutToRight = new TranslateAnimation(0, (screenWidth), 0, 0);
		slideOutToRight.setDuration(500);

		// A right swipe goes back from the number pad to the voice panel.
		numSlideLayout.setOnTouchListener(new SwipeTouchListener(appContext) {
			@Override
			public void onSwipeRight() {
				super.onSwipeRight();
				Animation a_in = AnimationUtils.loadAnimation(appContext,
						R.anim.themslide_in_up);
				voiceLayout.startAnimation(a_in);
				Animation a_out = AnimationUtils.loadAnimation(appContext,
						R.anim.themslide_out_up);
				textSearchLayout.startAnimation(a_out);
				voiceLayout.setVisibility(View.VISIBLE);
				textSearchLayout.setVisibility(View.GONE);
			}
		});

		// Load animation
		Animation swingAnimation = AnimationUtils.loadAnimation(appContext,
				R.anim.wobble);
		// Tell the animation to stay in its final state when it is done.
		swingAnimation.reset();
		swingAnimation.setFillAfter(true);
		swingAnimation.setDuration(10000);
		swingAnimation.setRepeatCount(ObjectAnimator.INFINITE);
		swingAnimation.setRepeatMode(ObjectAnimator.REVERSE);

		ValueAnimator mAnimator1 = ValueAnimator.ofFloat(0f, 1f);
		mAnimator1.setRepeatCount(ValueAnimator.INFINITE);
		mAnimator1.setInterpolator(new LinearInterpolator());
		mAnimator1.setDuration(3000);
		mAnimator1
				.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						float val = (Float) animation.getAnimatedValue();
						// Unlike the main hint, this offset is positive, so the number pad hint
						// moves right, up to twice its height.
						float offset = numSwipeImage.getHeight() * val;
						numSwipeImage.setTranslationX(offset + offset);
					}
				});
		mAnimator1.start();
		numSwipeAnimator = mAnimator1;

		numSwipeImage.startAnimation(swingAnimation);
	}
}
