package com.midevex.voicelock;

import android.widget.TextView;

public class DigitFourClickListener extends DigitClickListener {
	public DigitFourClickListener(OneActivity activity, TextView label) {
		super(activity, label);
	}
}
