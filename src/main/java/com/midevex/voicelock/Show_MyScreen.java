/*
 * Full-screen activity shown over the keyguard that stays up until the user gives a matching voice
 * phrase or numeric PIN, then finishes. Two panels share the screen. The voice panel's centre
 * image starts speech recognition, and a swipe left on its slide area brings in the PIN pad. A
 * swipe right on the pad's own slide area brings the voice panel back. Typed digits build up in
 * enteredPassword and are compared with the "password" preference. The first recognition result is
 * compared with "voicepassword". A self-rescheduling runnable updates the clock each second, and
 * onDestroy stops it along with the two endless hint animators and the ripple.
 */
package com.midevex.voicelock;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Show_MyScreen extends Activity implements View.OnClickListener {

    /**
     * Keypad keys: ten digits, txt_numx as backspace and txt_numgo as submit. initNumberViews
     * routes all twelve to onClick.
     */
    TextView txt_num1, txt_num2, txt_num3, txt_num4, txt_num5, txt_num6, txt_num7, txt_num8, txt_num9, txt_num0, txt_numx, txt_numgo;
    /**
     * Private preferences named after the package. They hold "themnumber", "password" and
     * "voicepassword".
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    TextView titltxt_num;
    ImageView img_swipe_clk_num;

    /**
     * Pixel size of the default display, filled in onCreate. Most text and icon sizes below are
     * computed from screenWidth.
     */
    public static int screenWidth, screenHeight;
    ImageView centerImage, img_swipe_clk;
    RelativeLayout bg_setrel, show_for_txtsrn_rel, show_for_voice_rel, rel_lay_slidetch,
            rel_lay_slidetch_num;
    EditText edit_txt_num;
    TextView titltxt, time_txt, date_txt, txt_swp, tap_txt, tap_txt_num;

    /**
     * Created at field initialisation on the main thread, so runnables posted here, such as
     * clockRunnable, may touch views.
     */
    Handler handler = new Handler();
    String logTag = "Some";


    /**
     * Digits typed so far. It stays null until the first digit, and becomes "" after a wrong
     * submit.
     */
    String enteredPassword = null;
    // The two endless hint animators, cancelled in onDestroy.
    ValueAnimator swipeAnimator, numSwipeAnimator;

    /**
     * Follows the device's 12/24-hour setting. Locale.US fixes the digits and the AM/PM marker, so
     * 14:05 gives "14:05" or "02:05 PM".
     */
    public static String getTime(Context context) {
        String date = null;
        if (DateFormat.is24HourFormat(context)) {
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.US);
            date = formatter.format(new Date());
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.US);
            date = formatter.format(new Date());
        }

        return date;
    }

    /**
     * Indexed by the "themnumber" preference, which defaults to 0, so valid stored values are 0 to
     * 9.
     */
    private int[] backgroundIds = {R.drawable.bg01, R.drawable.bg02, R.drawable.bg03,
            R.drawable.bg04, R.drawable.bg05, R.drawable.bg06,
            R.drawable.bg07, R.drawable.bg08, R.drawable.bg09,
            R.drawable.bg10};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SHOW_WHEN_LOCKED lets this window appear above the keyguard, and
        // FLAG_DISMISS_KEYGUARD asks the system to dismiss a non-secure keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        View v = getWindow().getDecorView();
        // Immersive-sticky mode hides the status and navigation bars. An edge swipe only shows
        // them briefly before they hide again.
        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE // 256
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // 512
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 1024
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 2
                | View.SYSTEM_UI_FLAG_FULLSCREEN // 4
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); // hide nav bar

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        // These params are given to setContentView below. There they act as the inflated view's
        // layout params.
        WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();

        localLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;


        localLayoutParams.gravity = Gravity.TOP;
        localLayoutParams.flags = -1;
        // The content fills the whole window in both directions.
        localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        localLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        localLayoutParams.format = PixelFormat.TRANSLUCENT;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            localLayoutParams.flags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        }
        localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;


        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent. Its layout params come from setContentView instead.
        View localView = inflater.inflate(R.layout.show_screen, null);

        // The same bars are hidden again on the content view itself, this time adding
        // SYSTEM_UI_FLAG_IMMERSIVE.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        localView.setSystemUiVisibility(uiOptions);

        this.setContentView(localView, localLayoutParams);


        // Example: a display 1080 px wide gives a 180 px swipe icon, a 216 px centre image and
        // text sizes of 54, 43, 40, 36 and 27 sp (integer division).
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        prefsEditor = prefs.edit();

        bg_setrel = findViewById(R.id.bg_setrel);
        show_for_txtsrn_rel = findViewById(R.id.show_for_txtsrn_rel);
        show_for_voice_rel = findViewById(R.id.show_for_voice_rel);
        // Only the voice panel is visible at start. The PIN panel appears after a left swipe.
        show_for_txtsrn_rel.setVisibility(View.GONE);

        titltxt = findViewById(R.id.titltxt);
        time_txt = findViewById(R.id.time_txt);
        date_txt = findViewById(R.id.date_txt);
        txt_swp = findViewById(R.id.txt_swp);
        tap_txt = findViewById(R.id.tap_txt);
        img_swipe_clk = findViewById(R.id.img_swipe_clk);
        centerImage = findViewById(R.id.centerImage);
        rel_lay_slidetch = findViewById(R.id.rel_lay_slidetch);

        img_swipe_clk.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth / 6,
                screenWidth / 6));
        // Wobble view animation stretched to 10 s, reversing forever. It runs on top of the
        // translation set by the ValueAnimator below.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.wobble);

        animation.reset();
        animation.setFillAfter(true);
        animation.setDuration(10000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);

        // Runs from 0 to 1 linearly over 3 s and restarts from 0 on each repeat, so the icon jumps
        // back to its start.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        // Animate with an INFINITE Value Animator

        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(3000);


        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {


                float fraction = (float) animation.getAnimatedValue();

                // The icon moves left by up to twice its height. Example: with a height of 180 px
                // and a fraction of 0.5, translationX is -180; at the end of a cycle it reaches
                // -360, then snaps back to 0.
                float offset = fraction * img_swipe_clk.getHeight();

                img_swipe_clk.setTranslationX(-offset * 2f);


            }
        });


        valueAnimator.start();
        // Kept so onDestroy can cancel it. An infinite animator keeps running and holding the view
        // until cancelled.
        swipeAnimator = valueAnimator;

        img_swipe_clk.startAnimation(animation);


        // Full-width horizontal slides lasting 500 ms. The opposite pair is built in
        // initNumberViews.
        slideInRightAnim = new TranslateAnimation(screenWidth, 0, 0, 0);
        slideInRightAnim.setDuration(500);

        slideOutLeftAnim = new TranslateAnimation(0, -screenWidth, 0, 0);
        slideOutLeftAnim.setDuration(500);

        // Swipe handling for the voice panel. A left swipe swaps it for the PIN panel and animates
        // both. Visibility is set first, so the incoming panel is already shown when its animation
        // starts.
        rel_lay_slidetch.setOnTouchListener(new SwipeTouchListener(this) {

            public void onSwipeLeft() {
                super.onSwipeLeft();

                show_for_voice_rel.setVisibility(View.GONE);
                show_for_txtsrn_rel.setVisibility(View.VISIBLE);

                Animation right_in = AnimationUtils.loadAnimation(Show_MyScreen.this,
                        R.anim.themslide_in_up);
                show_for_txtsrn_rel.startAnimation(right_in);
                Animation right_out = AnimationUtils.loadAnimation(Show_MyScreen.this,
                        R.anim.themslide_out_up);
                show_for_voice_rel.startAnimation(right_out);
            }

        });

        // A tap on the centre image reaches onClick, which calls startVoiceRecognition.
        centerImage.setOnClickListener(this);
        centerImage
                .setLayoutParams(new RelativeLayout.LayoutParams(
                                screenWidth / 5, screenWidth / 5)
                );

        // An out-of-range stored theme number throws here.
        bg_setrel.setBackgroundResource(backgroundIds[prefs.getInt("themnumber", 0)]);
        // A zero delay runs the clock on the next pass of the message loop. From then on it
        // reposts itself every second.
        handler.postDelayed(clockRunnable, 0);
        // Started here and stopped in onDestroy through the same view id.
        RippleBackground rippleBackground = findViewById(R.id.rippleBackground);
        rippleBackground.startRippleAnimation();

        titltxt.setTextSize(screenWidth / 20);
        time_txt.setTextSize(screenWidth / 25);
        date_txt.setTextSize(screenWidth / 27);
        txt_swp.setTextSize(screenWidth / 30);
        tap_txt.setTextSize(screenWidth / 40);

        // Must follow setContentView, because it looks up the PIN panel views inside the inflated
        // layout.
        initNumberViews();

    }


    /**
     * Sets up the PIN panel: key sizes and click listeners, a right swipe back to the voice panel,
     * and a second endless hint animator stored in numSwipeAnimator.
     */
    void initNumberViews() {

        titltxt_num = findViewById(R.id.titltxt_num);
        tap_txt_num = findViewById(R.id.tap_txt_num);
        img_swipe_clk_num = findViewById(R.id.img_swipe_clk_num);
        rel_lay_slidetch_num = findViewById(R.id.rel_lay_slidetch_num);
        edit_txt_num = findViewById(R.id.edit_txt_num);
        titltxt_num.setTextSize(screenWidth / 20);
        tap_txt_num.setTextSize(screenWidth / 40);

        // With no key listener the field takes no typing. Its text changes only through setText
        // from appendDigit, the submit branch and backspace.
        edit_txt_num.setKeyListener(null);
        txt_num1 = findViewById(R.id.txt_num1);
        txt_num2 = findViewById(R.id.txt_num2);
        txt_num3 = findViewById(R.id.txt_num3);
        txt_num4 = findViewById(R.id.txt_num4);
        txt_num5 = findViewById(R.id.txt_num5);
        txt_num6 = findViewById(R.id.txt_num6);
        txt_num7 = findViewById(R.id.txt_num7);
        txt_num8 = findViewById(R.id.txt_num8);
        txt_num9 = findViewById(R.id.txt_num9);
        txt_num0 = findViewById(R.id.txt_num0);
        txt_numx = findViewById(R.id.txt_numx);
        txt_numgo = findViewById(R.id.txt_numgo);
        // All twelve keys get the same size. Example: 1080 px wide gives 43 sp.
        txt_num1.setTextSize(screenWidth / 25);
        txt_num2.setTextSize(screenWidth / 25);
        txt_num3.setTextSize(screenWidth / 25);
        txt_num4.setTextSize(screenWidth / 25);
        txt_num5.setTextSize(screenWidth / 25);
        txt_num6.setTextSize(screenWidth / 25);
        txt_num7.setTextSize(screenWidth / 25);
        txt_num8.setTextSize(screenWidth / 25);
        txt_num9.setTextSize(screenWidth / 25);
        txt_num0.setTextSize(screenWidth / 25);
        txt_numx.setTextSize(screenWidth / 25);
        txt_numgo.setTextSize(screenWidth / 25);

        txt_num1.setOnClickListener(this);
        txt_num2.setOnClickListener(this);
        txt_num3.setOnClickListener(this);
        txt_num4.setOnClickListener(this);
        txt_num5.setOnClickListener(this);
        txt_num6.setOnClickListener(this);
        txt_num7.setOnClickListener(this);
        txt_num8.setOnClickListener(this);
        txt_num9.setOnClickListener(this);
        txt_num0.setOnClickListener(this);
        txt_numx.setOnClickListener(this);
        txt_numgo.setOnClickListener(this);

        // Same square size as the voice panel's swipe icon: one sixth of the screen width.
        img_swipe_clk_num.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth / 6, screenWidth / 6));

        slideInLeftAnim = new TranslateAnimation(-screenWidth, 0, 0, 0);
        slideInLeftAnim.setDuration(500);

        slideOutRightAnim = new TranslateAnimation(0, screenWidth, 0, 0);
        slideOutRightAnim.setDuration(500);

        // A right swipe on the PIN slide area restores the voice panel. Here the animations start
        // before visibility changes, the reverse of the left-swipe order.
        rel_lay_slidetch_num.setOnTouchListener(new SwipeTouchListener(this) {

            public void onSwipeRight() {
                super.onSwipeRight();
                final Animation rightSwipe = AnimationUtils.loadAnimation(Show_MyScreen.this,
                        R.anim.themslide_in_up);
                show_for_voice_rel.startAnimation(rightSwipe);
                Animation anim = AnimationUtils.loadAnimation(Show_MyScreen.this,
                        R.anim.themslide_out_up);
                show_for_txtsrn_rel.startAnimation(anim);
                show_for_voice_rel.setVisibility(View.VISIBLE);
                show_for_txtsrn_rel.setVisibility(View.GONE);
            }


        });

        //animation for num swipe
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.wobble);

        animation.reset();
        animation.setFillAfter(true);
        animation.setDuration(10000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);

        // Mirrors the voice panel's hint: a 3 s linear sweep that restarts at 0, but moving right
        // instead of left.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        // Animate with an INFINITE Value Animator

        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(3000);


        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {


                float fraction = (float) animation.getAnimatedValue();

                float offset = fraction * img_swipe_clk_num.getHeight();

                // offset + offset equals twice the offset. Example: with a height of 180 px and a
                // fraction of 0.25, the icon sits 90 px to the right.
                img_swipe_clk_num.setTranslationX(offset + offset);


            }
        });


        valueAnimator.start();
        // Stored so onDestroy can cancel this animator too.
        numSwipeAnimator = valueAnimator;

        img_swipe_clk_num.startAnimation(animation);


    }

    /**
     * Starts speech input in two ways. A SpeechRecognizer whose listener only logs, and the
     * recognizer activity under request code 1. Only the activity result can unlock, so the
     * SpeechRecognizer is destroyed before the activity starts and leaves the microphone to it.
     */
    private void startVoiceRecognition() {

        final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        // The language is fixed to US English whatever the device locale, so the spoken phrase is
        // matched as English text.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en");
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());

        // optional params
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        // Asks for at least 5 s of input. Recognizers may treat this only as a hint.
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 5000);
        intent.putExtra("android.speech.extra.DICTATION_MODE", true);

        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(getApplicationContext());

        final RecognitionListener listener = new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle bundle) {
                Log.d(logTag, "Ready for speech");
            }

            @Override
            public void onBeginningOfSpeech() {
                Log.d(logTag, "Speech starting");
            }

            @Override
            public void onRmsChanged(float v) {

            }

            @Override
            public void onBufferReceived(byte[] bytes) {


            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onError(int i) {
                Log.d(logTag, "Error listening for speech: " + i);
            }

            @Override
            public void onResults(Bundle bundle) {
                ArrayList<String> matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (matches == null) {
                    Log.e(logTag, "No voice results");
                } else {
                    Log.d(logTag, "Printing matches: ");
                    for (String match : matches) {
                        Log.d(logTag, match);
                    }
                }
            }

            @Override
            public void onPartialResults(Bundle bundle) {

            }

            @Override
            public void onEvent(int i, Bundle bundle) {

            }
        };

        recognizer.setRecognitionListener(listener);
        recognizer.startListening(intent);
        recognizer.destroy();

        // The prompt is added only after the SpeechRecognizer call, so it reaches just the
        // recognizer activity.
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Hi speak something");
        try {
            // Request code 1 is the only case onActivityResult handles.
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException ex) {
            // Thrown when no installed app handles ACTION_RECOGNIZE_SPEECH. The user only gets a
            // toast and the screen stays locked.
            Toast.makeText(getApplicationContext(),
                    "Opps! Your device doesn't support Speech to Text",
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Unlocks only on RESULT_OK with data. Cancelled or empty-data results do nothing, and the
     * screen stays up for another try.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> text = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    String voicepassword_string = prefs.getString("voicepassword", "");
                    // Only the top match counts, compared by exact case-sensitive equality. A
                    // stored "open sesame" fails against a heard "Open sesame".
                    if (voicepassword_string.equals(text.get(0))) {
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "sorry,try again", Toast.LENGTH_LONG)
                                .show();
                    }
                }
                break;
            }
        }

    }

    /**
     * Clock updater that runs on the main thread through handler and fills time_txt and date_txt
     * on each run.
     */
    private Runnable clockRunnable = new Runnable() {


        // Two-digit day of month in the default locale, such as "07".
        private String dayOfMonthText() {
            SimpleDateFormat format = new SimpleDateFormat("dd");
            return format.format(new Date());
        }

        private String yearText() {
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            return format.format(new Date());
        }

        @Override
        public void run() {
            time_txt.setText(getTime(getApplicationContext()));
            String day_txt;
            String monthName;


            // Abbreviated weekday name in the default locale.
            final SimpleDateFormat sdf1 = new SimpleDateFormat("EEE");
            Date d = new Date();
            day_txt = sdf1.format(d);

            String dayNumber = dayOfMonthText();

            String year = yearText();


            Calendar now = Calendar.getInstance();
            final SimpleDateFormat sdf4 = new SimpleDateFormat("MMM");
            monthName = sdf4.format(now.getTime());


            // The date text follows the pattern "EEE, dd MMM yyyy", built from four separate
            // formatter calls.
            date_txt.setText(day_txt + ", " + dayNumber + " " + monthName + " " + year);

            // Reschedules itself one second later, so the clock keeps ticking until onDestroy
            // removes it.
            handler.postDelayed(this, 1000);
        }


    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Back is swallowed: the body is empty and super is not called, so the screen is left only by
     * unlocking.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Digit keys only choose txt_num, which is appended after the switch. Submit and backspace act
     * inline and leave txt_num null.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        TextView txt_num = null;
        switch (id) {
            case R.id.centerImage:
                startVoiceRecognition();
                break;

            case R.id.txt_num1:
                txt_num = txt_num1;
                break;
            case R.id.txt_num2:
                txt_num = txt_num2;
                break;
            case R.id.txt_num3:
                txt_num = txt_num3;
                break;
            case R.id.txt_num4:
                txt_num = txt_num4;
                break;
            case R.id.txt_num5:
                txt_num = txt_num5;
                break;
            case R.id.txt_num6:
                txt_num = txt_num6;
                break;
            case R.id.txt_num7:
                txt_num = txt_num7;
                break;
            case R.id.txt_num8:
                txt_num = txt_num8;
                break;
            case R.id.txt_num9:
                txt_num = txt_num9;
                break;
            case R.id.txt_num0:
                txt_num = txt_num0;
                break;
            case R.id.txt_numgo:
                String txtpassword_string = prefs.getString("password", "");
                // Exact string match against the stored PIN, which defaults to "" when none is
                // saved. A null enteredPassword, with nothing yet typed, never matches.
                if (txtpassword_string.equals(enteredPassword)) {

                    show_for_voice_rel.setVisibility(View.VISIBLE);
                    show_for_txtsrn_rel.setVisibility(View.GONE);
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "sorry,try again", Toast.LENGTH_LONG)
                            .show();
                    // Clears the field and reads it back, so enteredPassword becomes "" rather
                    // than null.
                    edit_txt_num.setText("");
                    enteredPassword = edit_txt_num.getText().toString();
                }
                break;
            case R.id.txt_numx:
                // Backspace removes the last digit, for example "1234" becomes "123". It does
                // nothing when nothing is typed.
                if (enteredPassword != null && enteredPassword.length() != 0) {

                    enteredPassword = enteredPassword.substring(0, enteredPassword.length() - 1);
                    edit_txt_num.setText(enteredPassword);
                }
                break;
        }

        if (txt_num != null) {
            appendDigit(txt_num);
        }

    }

    /**
     * Appends the key's label text. Example: null plus "4" gives "4", then pressing "2" gives
     * "42". The field then shows the full string.
     */
    private void appendDigit(TextView digitTxt) {
        if (enteredPassword == null) {
            enteredPassword = digitTxt.getText().toString();
        } else {
            enteredPassword += digitTxt.getText().toString();
        }

        edit_txt_num.setText(enteredPassword);
    }

    //slide pic and text
   Animation slideInLeftAnim, slideOutRightAnim, slideInRightAnim, slideOutLeftAnim;

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Stops every repeating job started in onCreate and initNumberViews: the clock callback, both
     * hint animators and the ripple.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(clockRunnable);
        swipeAnimator.cancel();
        numSwipeAnimator.cancel();
        ((RippleBackground) findViewById(R.id.rippleBackground)).stopRippleAnimation();
    }

    /**
     * Call-state listener whose off-hook and ringing cases both break without action.
     */
    public PhoneStateListener phoneListener = new PhoneStateListener() {

        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_OFFHOOK:

                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    break;

            }
        }

    };


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.d("Focus debug", "Focus changed !");

        // When another window takes focus, ACTION_CLOSE_SYSTEM_DIALOGS asks the system to close
        // open system dialogs, such as the notification shade, so this screen stays in front.
        if (!hasFocus) {
            Log.d("Focus debug", "Lost focus !");
            Intent closeDialog = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            sendBroadcast(closeDialog);
        }
    }


}
