package com.midevex.voicelock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Keypad screen whose twelve cells are built in code rather than in the layout file. They form
 * four rows of three and fill half the screen height. The Back key is swallowed, Home is consumed,
 * and the window is raised to a keyguard window type.
 */
public class ResultPad  extends Activity {
	LinearLayout panel;
	LinearLayout key1Cell;
	LinearLayout key2Cell;
	LinearLayout key3Cell;
	LinearLayout key4Cell;
	LinearLayout key5Cell;
	LinearLayout key6Cell;
	LinearLayout key7Cell;
	LinearLayout key8Cell;
	LinearLayout key9Cell;
	LinearLayout clearCell;
	LinearLayout key0Cell;
	LinearLayout goCell;
	EditText inputField;
	String pendingText = null;
	TextView headerText;
	int themeNumber;
	RelativeLayout backgroundLayout;
	/**
	 * Points at the most recently created instance; each onCreate overwrites it.
	 */
	static Activity currentActivity;

	/**
	 * Super is never called, so no key event is passed on to the window's views or to the default
	 * key handling. The return value only reports whether the event counts as consumed.
	 */
	@Override
	public boolean dispatchKeyEvent (KeyEvent event){
		boolean isHandled =false; 
		//power button
		if((event.getKeyCode() == KeyEvent.KEYCODE_POWER)){


		}
		//volume down button
		else if(	(event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN)){

		}
		//power button again (already handled above)
		else if(	(event.getKeyCode() == KeyEvent.KEYCODE_POWER)){

		}
		//home button: consume the event
		else if(	(event.getKeyCode() == KeyEvent.KEYCODE_HOME)){
			System.out.println("samkkkkkkkkkkkkkkkkk");
			// True marks the Home key as consumed; every other key falls through to false.
			isHandled = true;

		}

		return isHandled;	
	}

	/**
	 * The window type can only be changed here, once the window exists and before it is shown.
	 */
	@Override
	public void onAttachedToWindow() {

		 // Super must run first so the window is attached before its type is changed.
		 super.onAttachedToWindow();
		// 2004: keyguard window type
		this.getWindow().setType(2004);

		}


	//Dont want to close this activity when back pressed	
	@Override
	public void onBackPressed() {


	}

	/**
	 * Background and keypad are set up only here, so a theme change shows up the next time the
	 * activity is created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		
		//Setting up background based on theme number
		backgroundLayout = findViewById(R.id.baclay);
		// The name and key must match wherever the theme number is saved, or the default of 0
		// (first theme) is always used.
		SharedPreferences themePrefs = getSharedPreferences("com.midevex.VoiceLock", MODE_PRIVATE);
		themeNumber = themePrefs.getInt("themnumber", 0);

		// Values outside 0 to 3 leave whatever background the layout file gives.
		if(themeNumber ==0){
			backgroundLayout.setBackgroundResource(R.drawable.first);

		} else if(themeNumber ==1){

			backgroundLayout.setBackgroundResource(R.drawable.second);

		} else if(themeNumber ==2){

			backgroundLayout.setBackgroundResource(R.drawable.third);
		} else if(themeNumber ==3){

			backgroundLayout.setBackgroundResource(R.drawable.fourth);
		}



		// Set before the keypad is built, so listeners created below can already reach this
		// instance through the static field.
		currentActivity =this;

		headerText = findViewById(R.id.textView1);
		panel = findViewById(R.id.pannel);
		inputField = findViewById(R.id.editText1);
		// With no key listener the field cannot be typed into, so text can only come from the
		// keypad cells.
		inputField.setKeyListener(null);
		DisplayMetrics  outMetrics = new DisplayMetrics();		
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

		int phoneScreenWidth = outMetrics.widthPixels ;
		// The keypad gets half the screen height, split into four rows. On a 1080x1920 screen that
		// gives 960 / 4 = 240 px per row.
		int phoneScreenHeight = outMetrics.heightPixels/2 ;



		//First Row
		LinearLayout row1 = new LinearLayout(this);
		// The three cells sit side by side.
		row1.setOrientation(LinearLayout.HORIZONTAL);
		row1.setLayoutParams(new LayoutParams( phoneScreenWidth,phoneScreenHeight/4));
		key1Cell = new LinearLayout(this);
		// Integer division drops any remainder. On a 1080 px wide screen each cell is 360 px; on
		// 1000 px it is 333.
		LayoutParams params1 = new LayoutParams( phoneScreenWidth/3,phoneScreenHeight/4);
		key1Cell.setLayoutParams(params1);
		key1Cell.setBackgroundColor(getResources().getColor(R.color.bb));
		TextView key1Label = new TextView(this);
		key1Label.setLayoutParams(new LayoutParams( LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		key1Label.setTextColor(Color.parseColor("#FFFFFF"));
		key1Label.setTextSize(23f);
		key1Label.setGravity(Gravity.CENTER);
		key1Label.setText("1");
		key1Cell.addView(key1Label);
		key1Label.setOnClickListener(new Digit1ClickListener(this, key1Label));


		key2Cell = new LinearLayout(this);

		LayoutParams params2 = new LayoutParams( phoneScreenWidth/3,phoneScreenHeight/4);
		// The 1 px left margin lets the background show as a thin divider between cells. The first
		// cell of each row has no margin.
		params2.setMargins(1, 0, 0, 0);
		key2Cell.setLayoutParams(params2);
		key2Cell.setBackgroundColor(getResources().getColor(R.color.bb));
		TextView key2Label = new TextView(this);
		key2Label.setLayoutParams(new LayoutParams( LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		key2Label.setTextColor(Color.parseColor("#FFFFFF"));
		key2Label.setTextSize(23f);
		key2Label.setGravity(Gravity.CENTER);
		key2Label.setText("2");
		key2Cell.addView(key2Label);
		key2Label.setOnClickListener(new Digit2ClickListener(this, key2Label));
		key3Cell = new LinearLayout(this);
		LayoutParams params3 = new LayoutParams( phoneScreenWidth/3,phoneScreenHeight/4);
		params3.setMargins(1, 0, 0, 0);
		key3Cell.setLayoutParams(params3);

		key3Cell.setBackgroundColor(getResources().getColor(R.color.bb));
		TextView key3Label = new TextView(this);
		key3Label.setLayoutParams(new LayoutParams( LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		key3Label.setTextColor(Color.parseColor("#FFFFFF"));
		key3Label.setTextSize(23f);
		key3Label.setGravity(Gravity.CENTER);
		key3Label.setText("3");
		key3Cell.addView(key3Label);
		key3Label.setOnClickListener(new Digit3ClickListener(this, key3Label));
		row1.addView(key1Cell);
		row1.addView(key2Cell);
		row1.addView(key3Cell);
		panel.addView(row1);


		//Second Row
		LinearLayout row2 = new LinearLayout(this);
		row2.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams row2Params = new LayoutParams(phoneScreenWidth,phoneScreenHeight/4);
		// A 1 px top margin on rows 2 to 4 gives a horizontal divider under the row above.
		row2Params.setMargins(0, 1, 0, 0);
		row2.setLayoutParams(row2Params);
		key4Cell = new LinearLayout(this);
		LayoutParams params4 = new LayoutParams(phoneScreenWidth/3,phoneScreenHeight/4);
		key4Cell.setLayoutParams(params4);
		key4Cell.setBackgroundColor(getResources().getColor(R.color.bb));

		TextView key4Label = new TextView(this);
		key4Label.setLayoutParams(new LayoutParams( LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		key4Label.setTextColor(Color.parseColor("#FFFFFF"));
		key4Label.setTextSize(23f);
		key4Label.setGravity(Gravity.CENTER);
		key4Label.setText("4");
		key4Cell.addView(key4Label);
		key4Label.setOnClickListener(new Digit4ClickListener(this, key4Label));

		key5Cell = new LinearLayout(this);
		LayoutParams params5 = new LayoutParams(phoneScreenWidth/3,phoneScreenHeight/4);
		params5.setMargins(1, 0, 0, 0);
		key5Cell.setLayoutParams(params5);
		key5Cell.setBackgroundColor(getResources().getColor(R.color.bb));
		TextView key5Label = new TextView(this);
		key5Label.setLayoutParams(new LayoutParams( LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		key5Label.setTextColor(Color.parseColor("#FFFFFF"));
		key5Label.setTextSize(23f);
		key5Label.setGravity(Gravity.CENTER);
		key5Label.setText("5");
		key5Cell.addView(key5Label);
		key5Label.setOnClickListener(new Digit5ClickListener(this, key5Label));
		key6Cell = new LinearLayout(this);

		LayoutParams params6 = new LayoutParams(phoneScreenWidth/3,phoneScreenHeight/4);
		params6.setMargins(1, 0, 0, 0);
		key6Cell.setLayoutParams(params6);
		key6Cell.setBackgroundColor(getResources().getColor(R.color.bb));
		TextView key6Label = new TextView(this);
		key6Label.setLayoutParams(new LayoutParams( LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		key6Label.setTextColor(Color.parseColor("#FFFFFF"));
		key6Label.setTextSize(23f);
		key6Label.setGravity(Gravity.CENTER);
		key6Label.setText("6");
		key6Cell.addView(key6Label);
		key6Label.setOnClickListener(new Digit6ClickListener(this, key6Label));
		row2.addView(key4Cell);
		row2.addView(key5Cell);
		row2.addView(key6Cell);
		panel.addView(row2);



		//Third Row

		LinearLayout row3 = new LinearLayout(this);
		row3.setOrientation(LinearLayout.HORIZONTAL);



		LayoutParams row3Params = new LayoutParams(phoneScreenWidth,phoneScreenHeight/4);
		row3Params.setMargins(0, 1, 0, 0);

		row3.setLayoutParams(row3Params);
		key7Cell = new LinearLayout(this);
		LayoutParams params7 = new LayoutParams(phoneScreenWidth/3,phoneScreenHeight/4);
		key7Cell.setLayoutParams(params7);
		key7Cell.setBackgroundColor(getResources().getColor(R.color.bb));
		TextView key7Label = new TextView(this);
		key7Label.setLayoutParams(new LayoutParams( LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		key7Label.setTextColor(Color.parseColor("#FFFFFF"));
		key7Label.setTextSize(23f);
		key7Label.setGravity(Gravity.CENTER);
		key7Label.setText("7");
		key7Cell.addView(key7Label);
		key7Label.setOnClickListener(new Digit7ClickListener(this, key7Label));


		key8Cell = new LinearLayout(this);
		LayoutParams params8 = new LayoutParams(phoneScreenWidth/3,phoneScreenHeight/4);
		params8.setMargins(1, 0, 0, 0);
		key8Cell.setLayoutParams(params8);
		key8Cell.setBackgroundColor(getResources().getColor(R.color.bb));
		TextView key8Label = new TextView(this);
		key8Label.setLayoutParams(new LayoutParams( LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		key8Label.setTextColor(Color.parseColor("#FFFFFF"));
		key8Label.setTextSize(23f);
		key8Label.setGravity(Gravity.CENTER);
		key8Label.setText("8");
		key8Cell.addView(key8Label);
		key8Label.setOnClickListener(new Digit8ClickListener(this, key8Label));


		key9Cell = new LinearLayout(this);
		LayoutParams params9 = new LayoutParams(phoneScreenWidth/3,phoneScreenHeight/4);
		params9.setMargins(1, 0, 0, 0);
		key9Cell.setLayoutParams(params9);
		key9Cell.setBackgroundColor(getResources().getColor(R.color.bb));
		TextView key9Label = new TextView(this);
		key9Label.setLayoutParams(new LayoutParams( LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		key9Label.setTextColor(Color.parseColor("#FFFFFF"));
		key9Label.setTextSize(23f);
		key9Label.setGravity(Gravity.CENTER);
		key9Label.setText("9");
		key9Cell.addView(key9Label);
		key9Label.setOnClickListener(new Digit9ClickListener(this, key9Label));

		row3.addView(key7Cell);
		row3.addView(key8Cell);
		row3.addView(key9Cell);

		panel.addView(row3);




		//Fourth Row

		LinearLayout row4 = new LinearLayout(this);
		row4.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams row4Params = new LayoutParams(phoneScreenWidth,phoneScreenHeight/4);
		row4Params.setMargins(0, 1, 0, 0);
		row4.setLayoutParams(row4Params);
		clearCell = new LinearLayout(this);
		LayoutParams clearParams = new LayoutParams(phoneScreenWidth/3,phoneScreenHeight/4);

		clearCell.setLayoutParams(clearParams);
		clearCell.setBackgroundColor(getResources().getColor(R.color.bb));

		TextView clearLabel = new TextView(this);
		clearLabel.setLayoutParams(new LayoutParams( LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		clearLabel.setTextColor(Color.parseColor("#FFFFFF"));
		clearLabel.setTextSize(23f);
		clearLabel.setGravity(Gravity.CENTER);
		clearLabel.setText("X");
		clearCell.addView(clearLabel);
		// The clear cell gets only the activity, not its label, unlike the digit cells.
		clearLabel.setOnClickListener(new ClearClickListener2(this));


		key0Cell = new LinearLayout(this);
		LayoutParams params0 = new LayoutParams(phoneScreenWidth/3,phoneScreenHeight/4);
		params0.setMargins(1, 0, 0, 0);
		key0Cell.setLayoutParams(params0);
		key0Cell.setBackgroundColor(getResources().getColor(R.color.bb));

		TextView key0Label = new TextView(this);
		key0Label.setLayoutParams(new LayoutParams( LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		key0Label.setTextColor(Color.parseColor("#FFFFFF"));
		key0Label.setTextSize(23f);
		key0Label.setGravity(Gravity.CENTER);
		key0Label.setText("0");
		key0Cell.addView(key0Label);
		key0Label.setOnClickListener(new Digit0ClickListener(this, key0Label));
		goCell = new LinearLayout(this);
		LayoutParams goParams = new LayoutParams(phoneScreenWidth/3,phoneScreenHeight/4);
		goParams.setMargins(1, 0, 0, 0);
		goCell.setLayoutParams(goParams);
		goCell.setBackgroundColor(getResources().getColor(R.color.bb));

		TextView goLabel = new TextView(this);
		goLabel.setLayoutParams(new LayoutParams( LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		goLabel.setTextColor(Color.parseColor("#FFFFFF"));
		goLabel.setTextSize(23f);
		goLabel.setGravity(Gravity.CENTER);
		goLabel.setText("Go");
		goCell.addView(goLabel);
		// Go sits in the bottom-right cell, after 0. Rows are added to the panel top to bottom in
		// the order they are built.
		goLabel.setOnClickListener(new GoClickListener2(this));

		row4.addView(clearCell);
		row4.addView(key0Cell);
		row4.addView(goCell);
		panel.addView(row4);


	}

}
