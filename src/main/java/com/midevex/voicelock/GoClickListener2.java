package com.midevex.voicelock;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * ResultPad's Go: the stored "password" closes the lock; anything else is refused and cleared.
 */
public class GoClickListener2 implements View.OnClickListener {
	private final ResultPad activity;

	public GoClickListener2(ResultPad activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String password = activity.getSharedPreferences("com.midevex.VoiceLock", Context.MODE_PRIVATE)
				.getString("password", "");
		if (password.equals(activity.pendingText)) {
			ResultPad.currentActivity.finish();
		} else {
			Toast.makeText(activity.getApplicationContext(), "sorry,try again", Toast.LENGTH_LONG)
					.show();
			activity.pendingText = null;
			activity.inputField.setText("");
		}
	}
}
