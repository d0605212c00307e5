/*
 * Shows the home layout, and its start button leads on to FlagsActivity.
 */
package com.lanvedor.spypro2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class HomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(HomeActivity.this, FlagsActivity.class);
				startActivity(i);
				// Finishing here takes home off the back stack, so Back from FlagsActivity does
				// not return to this screen.
				finish();
			}
		});
	}
}
