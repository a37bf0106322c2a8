package com.midevex.voicelock;

import android.widget.TextView;

public class DigitSevenClickListener extends DigitClickListener {
	public DigitSevenClickListener(OneActivity activity, TextView label) {
		super(activity, label);
	}
}
