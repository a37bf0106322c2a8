package com.midevex.voicelock;

import android.widget.TextView;

public class DigitNineClickListener extends DigitClickListener {
	public DigitNineClickListener(OneActivity activity, TextView label) {
		super(activity, label);
	}
}
