package com.midevex.voicelock;

import android.widget.TextView;

public class Digit2ClickListener extends DigitClickListener2 {
	public Digit2ClickListener(ResultPad activity, TextView label) {
		super(activity, label);
	}
}
