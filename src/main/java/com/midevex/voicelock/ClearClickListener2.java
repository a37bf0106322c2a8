package com.midevex.voicelock;

import android.view.View;

/**
 * ResultPad's X: empties the PIN being typed.
 */
public class ClearClickListener2 implements View.OnClickListener {
	private final ResultPad activity;

	public ClearClickListener2(ResultPad activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pendingText = null;
		activity.inputField.setText("");
	}
}
