package com.midevex.voicelock;

import android.widget.TextView;

public class Digit0ClickListener extends DigitClickListener2 {
	public Digit0ClickListener(ResultPad activity, TextView label) {
		super(activity, label);
	}
}
