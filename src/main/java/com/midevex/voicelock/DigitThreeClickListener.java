package com.midevex.voicelock;

import android.widget.TextView;

public class DigitThreeClickListener extends DigitClickListener {
	public DigitThreeClickListener(OneActivity activity, TextView label) {
		super(activity, label);
	}
}
