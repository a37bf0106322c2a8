package com.midevex.voicelock;

import android.view.View;

/**
 * OneActivity's X: empties the code being set.
 */
public class ClearClickListener implements View.OnClickListener {
	private final OneActivity activity;

	public ClearClickListener(OneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.enteredCode = null;
		activity.passwordField.setText("");
	}
}
