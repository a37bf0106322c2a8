package com.midevex.voicelock;

import android.widget.TextView;

public class Digit9ClickListener extends DigitClickListener2 {
	public Digit9ClickListener(ResultPad activity, TextView label) {
		super(activity, label);
	}
}
