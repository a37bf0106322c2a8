package com.midevex.voicelock;

import android.widget.TextView;

public class DigitTwoClickListener extends DigitClickListener {
	public DigitTwoClickListener(OneActivity activity, TextView label) {
		super(activity, label);
	}
}
