package com.midevex.voicelock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.widget.Toast;

/**
 * Takes the speech input for LockServiceChk, which can take no activity result: the stored
 * "voicepassword" stops the service, whose onDestroy removes the overlay.
 */
public class CllCheckVoiceActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent in = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		in.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
				RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		in.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
		startActivityForResult(in, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			String spokenText = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
			String password = getSharedPreferences(getPackageName(), MODE_PRIVATE)
					.getString("voicepassword", "");
			if (password.equals(spokenText)) {
				stopService(new Intent(this, LockServiceChk.class));
			} else {
				Toast.makeText(getApplicationContext(), "sorry,try again", Toast.LENGTH_LONG).show();
			}
		}
		finish();
	}
}
