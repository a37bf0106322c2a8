package com.midevex.voicelock;

import android.view.View;
import android.widget.TextView;

/**
 * A digit cell of OneActivity's keypad: a tap appends the label's digit to the code being set.
 */
public class DigitClickListener implements View.OnClickListener {
	private final OneActivity activity;
	private final TextView label;

	public DigitClickListener(OneActivity activity, TextView label) {
		this.activity = activity;
		this.label = label;
	}

	@Override
	public void onClick(View v) {
		if (activity.enteredCode == null) {
			activity.enteredCode = label.getText().toString();
		} else {
			activity.enteredCode += label.getText().toString();
		}
		activity.passwordField.setText(activity.enteredCode);
	}
}
