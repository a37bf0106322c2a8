package com.midevex.voicelock;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * Settings: the voice password and theme that the lock screens read. Set PIN opens OneActivity and
 * Lock starts the overlay lock.
 */
public class MainActivity extends Activity implements View.OnClickListener {
	SharedPreferences prefs;
	EditText voicePasswordField;
	NumberPicker themePicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		voicePasswordField = findViewById(R.id.voice_password);
		voicePasswordField.setText(prefs.getString("voicepassword", ""));
		// Ten themes, one for each of Show_MyScreen's backgrounds.
		themePicker = findViewById(R.id.theme_picker);
		themePicker.setMinValue(0);
		themePicker.setMaxValue(9);
		themePicker.setValue(prefs.getInt("themnumber", 0));
		findViewById(R.id.save).setOnClickListener(this);
		findViewById(R.id.set_pin).setOnClickListener(this);
		findViewById(R.id.lock).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.save) {
			prefs.edit().putString("voicepassword", voicePasswordField.getText().toString())
					.putInt("themnumber", themePicker.getValue()).apply();
		} else if (id == R.id.set_pin) {
			startActivity(new Intent(this, OneActivity.class));
		} else if (id == R.id.lock) {
			startService(new Intent(this, LockServiceChk.class));
		}
	}
}
