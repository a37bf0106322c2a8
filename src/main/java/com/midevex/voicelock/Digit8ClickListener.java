package com.midevex.voicelock;

import android.widget.TextView;

public class Digit8ClickListener extends DigitClickListener2 {
	public Digit8ClickListener(ResultPad activity, TextView label) {
		super(activity, label);
	}
}
