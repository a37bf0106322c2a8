package com.midevex.voicelock;

import android.widget.TextView;

public class Digit3ClickListener extends DigitClickListener2 {
	public Digit3ClickListener(ResultPad activity, TextView label) {
		super(activity, label);
	}
}
