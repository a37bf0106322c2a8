package com.midevex.voicelock;

import android.widget.TextView;

public class Digit1ClickListener extends DigitClickListener2 {
	public Digit1ClickListener(ResultPad activity, TextView label) {
		super(activity, label);
	}
}
