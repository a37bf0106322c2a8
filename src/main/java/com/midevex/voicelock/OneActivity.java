/*
 * Builds a four-row, three-column numeric keypad in code and appends it under the panel view of
 * the inflated layout. Each key is a colored LinearLayout cell holding a TextView that fills it,
 * and each TextView gets its own listener object built from this activity, plus the key's TextView
 * for digits. The entry field has its key listener removed, so the keyboard cannot type into it
 * and only the on-screen keys feed it. All sizes come from the display: the keypad spans the full
 * width and half the height. enteredCode and prefs are fields the listeners can reach through the
 * activity they receive.
 */
package com.midevex.voicelock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

public class OneActivity extends Activity{
	
	
	/**
	 * Bound to textView1 of the layout; onCreate only looks it up and never sets its text.
	 */
	TextView statusText;
	LinearLayout panel;
	/**
	 * cellN holds the key labeled N; the index in the name matches the digit shown.
	 */
	LinearLayout cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9;
	/**
	 * The bottom row, left to right: clearButton shows "X", cell0 shows "0", goButton shows "Go".
	 */
	LinearLayout clearButton, cell0, goButton;
	
	EditText passwordField;
	/**
	 * Starts null and is not assigned in onCreate.
	 */
	String enteredCode = null;
	/**
	 * Assigned in onCreate, so it is null until then.
	 */
	SharedPreferences prefs;
	
	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		
		
		// Apply our custom layout:
		setContentView(R.layout.one);
		
		// Get a reference to some of the UI elements we'll be working with:
		statusText = findViewById(R.id.textView1);
		// Every row built below is appended here in order, so rows appear top to bottom as 1-2-3,
		// 4-5-6, 7-8-9, X-0-Go.
		panel = findViewById(R.id.pannel);
		passwordField = findViewById(R.id.editText1);
		// Disable the entry of text from the keyboard, since we'll be providing
		// numeric input from the on-screen digit buttons:
		passwordField.setKeyListener(null);
		// The file that MainActivity and the lock screens use.
		prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);

		
		int width;
		int height;
		
		DisplayMetrics metrics = new DisplayMetrics();
		// For example, a 1080 by 1920 display gives width 1080 and height 960, so the keypad takes
		// half the screen height.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		width = metrics.widthPixels;
		// Halving the height before dividing by four makes each row an eighth of the screen; in
		// the example each row is 240 pixels tall.
		height = metrics.heightPixels/2;
	
		LinearLayout lay1 = new LinearLayout(this);
		lay1.setOrientation(LinearLayout.HORIZONTAL);  
		// A row is as wide as the screen and a quarter of the keypad's height, and its cells are
		// laid out side by side.
		LayoutParams p = new LayoutParams(width,height/4);
		lay1.setLayoutParams(p);
		
		
		cell1 = new LinearLayout(this);
		// Integer division sets each cell to a third of the width, 360 in the example; any
		// remainder is dropped, so 1081 also gives 360.
		LayoutParams p1 = new LayoutParams(width/3,height/4); //instantiating LayoutParams
		cell1.setLayoutParams(p1);
		// Every cell uses the same bb color; the 1-pixel margins between cells let whatever lies
		// behind them show as grid lines.
		cell1.setBackgroundColor(getResources().getColor(R.color.bb));
		
			
			TextView txt = new TextView(this);
			// FILL_PARENT on both axes makes the TextView, and so the tap area, cover the whole
			// cell rather than just the digit.
			LayoutParams paramstxt = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT); //instantiating LayoutParams
			
			txt.setLayoutParams(paramstxt);
			txt.setTextColor(Color.parseColor("#FFFFFF"));
			// setTextSize with a plain float is in scaled pixels, so the label follows the user's
			// font scale.
			txt.setTextSize(23);
			txt.setGravity(Gravity.CENTER);
			txt.setText("1");
			cell1.addView(txt);
			// The listener holds this activity and the tapped TextView; the same pattern repeats
			// for every digit key.
			txt.setOnClickListener(new DigitOneClickListener(this, txt));
			
		cell2 = new LinearLayout(this);
		LayoutParams p2 = new LayoutParams(width/3,height/4); //instantiating LayoutParams 
		// The 1-pixel left margin separates this cell from the one before it; the first cell of
		// each row has none.
		p2.setMargins(1, 0, 0, 0);
		cell2.setLayoutParams(p2);
		cell2.setBackgroundColor(getResources().getColor(R.color.bb));
			
		TextView txt1 = new TextView(this);
		LayoutParams paramstxt1 = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT); //instantiating LayoutParams
		txt1.setLayoutParams(paramstxt1);
		txt1.setTextColor(Color.parseColor("#FFFFFF"));
		txt1.setTextSize(23);
		txt1.setGravity(Gravity.CENTER);
		txt1.setText("2");
		cell2.addView(txt1);
		txt1.setOnClickListener(new DigitTwoClickListener(this, txt1));
			
		cell3 = new LinearLayout(this);
		LayoutParams p3 = new LayoutParams(width/3,height/4); //instantiating LayoutParams 
		p3.setMargins(1, 0, 0, 0);
		cell3.setLayoutParams(p3);
		cell3.setBackgroundColor(getResources().getColor(R.color.bb));
		
		
		TextView txt2 = new TextView(this);
		LayoutParams paramstxt2 = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT); //instantiating LayoutParams
		txt2.setLayoutParams(paramstxt2);
		txt2.setTextColor(Color.parseColor("#FFFFFF"));
		txt2.setTextSize(23);
		txt2.setGravity(Gravity.CENTER);
		txt2.setText("3");
		cell3.addView(txt2);
		txt2.setOnClickListener(new DigitThreeClickListener(this, txt2));
		
		lay1.addView(cell1);
		lay1.addView(cell2);
		lay1.addView(cell3);
		// Adding the cells before the row gives the left-to-right order 1, 2, 3.
		panel.addView(lay1);
		
		
		
		LinearLayout lay2 = new LinearLayout(this);
		lay2.setOrientation(LinearLayout.HORIZONTAL);  
		LayoutParams p4 = new LayoutParams(width,height/4); //instantiating LayoutParams 
		// The 1-pixel top margin from the second row onward draws the horizontal gaps between
		// rows.
		p4.setMargins(0, 1, 0, 0);
		lay2.setLayoutParams(p4);
		
		// Second row repeats the first row's cell recipe for digits 4 to 6.
		cell4 = new LinearLayout(this);
		LayoutParams p5 = new LayoutParams(width/3,height/4); //instantiating LayoutParams
		cell4.setLayoutParams(p5);
		cell4.setBackgroundColor(getResources().getColor(R.color.bb));
		
		TextView txt3 = new TextView(this);
		LayoutParams paramstxt3 = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT); //instantiating LayoutParams
		txt3.setLayoutParams(paramstxt3);
		txt3.setTextColor(Color.parseColor("#FFFFFF"));
		txt3.setTextSize(23);
		txt3.setGravity(Gravity.CENTER);
		txt3.setText("4");
		cell4.addView(txt3);
		// Same listener pattern as the other digits, with the TextView showing 4.
		txt3.setOnClickListener(new DigitFourClickListener(this, txt3));
		
			
		cell5 = new LinearLayout(this);
		LayoutParams p6 = new LayoutParams(width/3,height/4); //instantiating LayoutParams 
		p6.setMargins(1, 0, 0, 0);
		cell5.setLayoutParams(p6);
		cell5.setBackgroundColor(getResources().getColor(R.color.bb));
		
		TextView txt4 = new TextView(this);
		LayoutParams paramstxt4 = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT); //instantiating LayoutParams
		txt4.setLayoutParams(paramstxt4);
		txt4.setTextColor(Color.parseColor("#FFFFFF"));
		txt4.setTextSize(23);
		txt4.setGravity(Gravity.CENTER);
		txt4.setText("5");
		cell5.addView(txt4);
		txt4.setOnClickListener(new DigitFiveClickListener(this, txt4));
		
			
		cell6 = new LinearLayout(this);
		LayoutParams p7 = new LayoutParams(width/3,height/4); //instantiating LayoutParams 
		p7.setMargins(1, 0, 0, 0);
		cell6.setLayoutParams(p7);
		cell6.setBackgroundColor(getResources().getColor(R.color.bb));
			
		TextView txt5 = new TextView(this);
		LayoutParams paramstxt5 = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT); //instantiating LayoutParams
		txt5.setLayoutParams(paramstxt5);
		txt5.setTextColor(Color.parseColor("#FFFFFF"));
		txt5.setTextSize(23);
		txt5.setGravity(Gravity.CENTER);
		txt5.setText("6");
		cell6.addView(txt5);
		txt5.setOnClickListener(new DigitSixClickListener(this, txt5));
		
		
		lay2.addView(cell4);
		lay2.addView(cell5);
		lay2.addView(cell6);
		// Second row goes under the first because panel receives rows in call order.
		panel.addView(lay2);
		
		
		// Third row, same sizes and margins, holds digits 7 to 9.
		LinearLayout lay3 = new LinearLayout(this);
		lay3.setOrientation(LinearLayout.HORIZONTAL);  
		LayoutParams p8 = new LayoutParams(width,height/4); //instantiating LayoutParams 
		p8.setMargins(0, 1, 0, 0);
		lay3.setLayoutParams(p8);
		
		cell7 = new LinearLayout(this);
		LayoutParams p9 = new LayoutParams(width/3,height/4); //instantiating LayoutParams
		cell7.setLayoutParams(p9);
		cell7.setBackgroundColor(getResources().getColor(R.color.bb));
		
		TextView txt6 = new TextView(this);
		LayoutParams paramstxt6 = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT); //instantiating LayoutParams
		txt6.setLayoutParams(paramstxt6);
		txt6.setTextColor(Color.parseColor("#FFFFFF"));
		txt6.setTextSize(23);
		txt6.setGravity(Gravity.CENTER);
		txt6.setText("7");
		cell7.addView(txt6);
		// Listener for 7, given this activity and its TextView like the other digits.
		txt6.setOnClickListener(new DigitSevenClickListener(this, txt6));
		
			
		cell8 = new LinearLayout(this);
		LayoutParams p10 = new LayoutParams(width/3,height/4); //instantiating LayoutParams 
		p10.setMargins(1, 0, 0, 0);
		cell8.setLayoutParams(p10);
		cell8.setBackgroundColor(getResources().getColor(R.color.bb));
		
		TextView txt7 = new TextView(this);
		LayoutParams paramstxt7 = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT); //instantiating LayoutParams
		txt7.setLayoutParams(paramstxt7);
		txt7.setTextColor(Color.parseColor("#FFFFFF"));
		txt7.setTextSize(23);
		txt7.setGravity(Gravity.CENTER);
		txt7.setText("8");
		cell8.addView(txt7);
		txt7.setOnClickListener(new DigitEightClickListener(this, txt7));
		
			
		cell9 = new LinearLayout(this);
		LayoutParams p11 = new LayoutParams(width/3,height/4); //instantiating LayoutParams 
		p11.setMargins(1, 0, 0, 0);
		cell9.setLayoutParams(p11);
		cell9.setBackgroundColor(getResources().getColor(R.color.bb));
		
		TextView txt8 = new TextView(this);
		LayoutParams paramstxt8 = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT); //instantiating LayoutParams
		txt8.setLayoutParams(paramstxt8);
		txt8.setTextColor(Color.parseColor("#FFFFFF"));
		txt8.setTextSize(23);
		txt8.setGravity(Gravity.CENTER);
		txt8.setText("9");
		cell9.addView(txt8);
		txt8.setOnClickListener(new DigitNineClickListener(this, txt8));
		
		
		lay3.addView(cell7);
		lay3.addView(cell8);
		lay3.addView(cell9);
		// Third row is appended under the second.
		panel.addView(lay3);


		// Fourth row mixes two command keys around the zero key.
		LinearLayout lay4 = new LinearLayout(this);
		lay4.setOrientation(LinearLayout.HORIZONTAL);  
		LayoutParams p12 = new LayoutParams(width,height/4); //instantiating LayoutParams 
		p12.setMargins(0, 1, 0, 0);
		lay4.setLayoutParams(p12);
		
		// Clear key sits in the left column with no left margin, like the first cell of every row.
		clearButton = new LinearLayout(this);
		LayoutParams p13 = new LayoutParams(width/3,height/4); //instantiating LayoutParams
		clearButton.setLayoutParams(p13);
		clearButton.setBackgroundColor(getResources().getColor(R.color.bb));
		
		TextView txt9 = new TextView(this);
		LayoutParams paramstxt9 = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT); //instantiating LayoutParams
		txt9.setLayoutParams(paramstxt9);
		txt9.setTextColor(Color.parseColor("#FFFFFF"));
		txt9.setTextSize(23);
		txt9.setGravity(Gravity.CENTER);
		txt9.setText("X");
		clearButton.addView(txt9);
		// Hook up the CLEAR button:
		txt9.setOnClickListener(new ClearClickListener(this));
		
		
		
		cell0 = new LinearLayout(this);
		LayoutParams p14 = new LayoutParams(width/3,height/4); //instantiating LayoutParams 
		p14.setMargins(1, 0, 0, 0);
		cell0.setLayoutParams(p14);
		cell0.setBackgroundColor(getResources().getColor(R.color.bb));
		

		TextView txt10 = new TextView(this);
		LayoutParams paramstxt10 = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT); //instantiating LayoutParams
		txt10.setLayoutParams(paramstxt10);
		txt10.setTextColor(Color.parseColor("#FFFFFF"));
		txt10.setTextSize(23);
		txt10.setGravity(Gravity.CENTER);
		txt10.setText("0");
		cell0.addView(txt10);
		// Zero sits in the middle column of the last row, below 8.
		txt10.setOnClickListener(new DigitZeroClickListener(this, txt10));
		
			
		goButton = new LinearLayout(this);
		LayoutParams p15 = new LayoutParams(width/3,height/4); //instantiating LayoutParams 
		p15.setMargins(1, 0, 0, 0);
		goButton.setLayoutParams(p15);
		goButton.setBackgroundColor(getResources().getColor(R.color.bb));
		
		// The Go key's listener, like Clear's, is built from the activity alone.
		TextView txt11 = new TextView(this);
		LayoutParams paramstxt11 = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT); //instantiating LayoutParams
		txt11.setLayoutParams(paramstxt11);
		txt11.setTextColor(Color.parseColor("#FFFFFF"));
		txt11.setTextSize(23);
		txt11.setGravity(Gravity.CENTER);
		txt11.setText("Go");
		goButton.addView(txt11);
		// Hook up the GO button:
		txt11.setOnClickListener(new GoClickListener(this));
		
		
		
		lay4.addView(clearButton);
		lay4.addView(cell0);
		lay4.addView(goButton);
		// After this the panel holds exactly four rows; nothing else is added to it in onCreate.
		panel.addView(lay4);
		
	}
	

	

}
