package com.midevex.voicelock;

import android.view.View;

/**
 * OneActivity's Go: stores the code as the lock screens' "password" and closes the screen.
 */
public class GoClickListener implements View.OnClickListener {
	private final OneActivity activity;

	public GoClickListener(OneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.enteredCode == null) {
			activity.statusText.setText(R.string.enter_pin);
			return;
		}
		activity.prefs.edit().putString("password", activity.enteredCode).apply();
		activity.finish();
	}
}
