package com.midevex.voicelock;

import android.widget.TextView;

public class Digit6ClickListener extends DigitClickListener2 {
	public Digit6ClickListener(ResultPad activity, TextView label) {
		super(activity, label);
	}
}
