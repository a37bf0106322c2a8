package com.midevex.voicelock;

import android.widget.TextView;

public class Digit4ClickListener extends DigitClickListener2 {
	public Digit4ClickListener(ResultPad activity, TextView label) {
		super(activity, label);
	}
}
