package com.midevex.voicelock;

import android.widget.TextView;

public class DigitEightClickListener extends DigitClickListener {
	public DigitEightClickListener(OneActivity activity, TextView label) {
		super(activity, label);
	}
}
