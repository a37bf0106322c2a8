package com.midevex.voicelock;

import android.view.View;
import android.widget.TextView;

/**
 * A digit cell of ResultPad's keypad: a tap appends the label's digit to the PIN being typed.
 */
public class DigitClickListener2 implements View.OnClickListener {
	private final ResultPad activity;
	private final TextView label;

	public DigitClickListener2(ResultPad activity, TextView label) {
		this.activity = activity;
		this.label = label;
	}

	@Override
	public void onClick(View v) {
		if (activity.pendingText == null) {
			activity.pendingText = label.getText().toString();
		} else {
			activity.pendingText += label.getText().toString();
		}
		activity.inputField.setText(activity.pendingText);
	}
}
