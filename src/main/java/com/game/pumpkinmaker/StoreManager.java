/*
 * An activity whose whole content is a single TextView built in code and showing the
 * store_unavailable string; it has no buttons and no purchase flow.
 */
package com.game.pumpkinmaker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.sunstorm.android.library.R;

/**
 * Stand-in for the store screen: billing is an outside service that can't be had here, so it
 * only says that nothing can be bought, and never unlocks anything.
 */
public class StoreManager extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built in code, with no layout resource.
		TextView message = new TextView(this);
		message.setText(R.string.store_unavailable);
		setContentView(message);
	}
}
