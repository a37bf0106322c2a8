package com.midevex.voicelock;

import android.widget.TextView;

public class Digit5ClickListener extends DigitClickListener2 {
	public Digit5ClickListener(ResultPad activity, TextView label) {
		super(activity, label);
	}
}
