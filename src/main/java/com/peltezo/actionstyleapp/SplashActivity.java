/*
 * Shows the activity_splash layout; the base onCreate has to run before setContentView.
 */
package com.peltezo.actionstyleapp;

import android.app.Activity;
import android.os.Bundle;

public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
	}
}
