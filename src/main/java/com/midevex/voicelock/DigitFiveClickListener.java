package com.midevex.voicelock;

import android.widget.TextView;

public class DigitFiveClickListener extends DigitClickListener {
	public DigitFiveClickListener(OneActivity activity, TextView label) {
		super(activity, label);
	}
}
