/*
 * The launcher screen. Its two buttons open the maker or the fridge through open, which plays the
 * press tone and passes the display height in pixels under "canvasHeight". That is the same key
 * FoodHandler reads, and it defaults to -1 there.
 */
package com.game.pumpkinmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.game.pumpkinmaker.data.DataRepository;
import com.sunstorm.android.library.R;

/**
 * The launcher: from here the player makes a pumpkin or opens the fridge.
 */
public class PumpkinActivity extends Activity {

	// set by FoodMaker when it starts
	public static String state;

	/**
	 * The application object, cast as in the other screens.
	 */
	private DataRepository dataRepo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pumpkin);
		dataRepo = (DataRepository) getApplicationContext();

		((ImageButton) findViewById(R.id.makeButton)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				open(FoodMaker.class);
			}
		});
		((ImageButton) findViewById(R.id.fridgeButton)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				open(FridgeHandler.class);
			}
		});
	}

	// both screens draw at the display's height
	private void open(Class<?> screen) {
		dataRepo.playTone("button_press");
		Intent i = new Intent(this, screen);
		// Read at click time, so it follows the current orientation's height.
		i.putExtra("canvasHeight", getResources().getDisplayMetrics().heightPixels);
		startActivity(i);
	}
}
