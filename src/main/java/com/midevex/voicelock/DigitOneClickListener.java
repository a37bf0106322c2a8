package com.midevex.voicelock;

import android.widget.TextView;

public class DigitOneClickListener extends DigitClickListener {
	public DigitOneClickListener(OneActivity activity, TextView label) {
		super(activity, label);
	}
}
