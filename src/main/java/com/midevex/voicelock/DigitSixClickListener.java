package com.midevex.voicelock;

import android.widget.TextView;

public class DigitSixClickListener extends DigitClickListener {
	public DigitSixClickListener(OneActivity activity, TextView label) {
		super(activity, label);
	}
}
