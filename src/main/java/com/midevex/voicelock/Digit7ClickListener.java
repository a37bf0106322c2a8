package com.midevex.voicelock;

import android.widget.TextView;

public class Digit7ClickListener extends DigitClickListener2 {
	public Digit7ClickListener(ResultPad activity, TextView label) {
		super(activity, label);
	}
}
