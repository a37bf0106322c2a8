package com.midevex.voicelock;

import android.widget.TextView;

public class DigitZeroClickListener extends DigitClickListener {
	public DigitZeroClickListener(OneActivity activity, TextView label) {
		super(activity, label);
	}
}
