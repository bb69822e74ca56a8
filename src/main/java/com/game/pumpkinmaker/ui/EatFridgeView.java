/*
 * A ViewForFoodHandler that shows a picture read from the app's files instead of the maker's
 * groups. initial must run before the view is drawn: it fills the inherited canvasHeight,
 * backgroundID, storeBitmap and eatBitmap fields, and the parent's bite and draw code then work on
 * them. FridgeTest shows a tap on this view removes pixels just as it does on the eat page.
 */
package com.game.pumpkinmaker.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import com.sunstorm.android.library.R;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * The eat view of the fridge: it shows a stored picture instead of the maker's groups and bites
 * it as ViewForFoodHandler does.
 */
public class EatFridgeView extends ViewForFoodHandler {

	public EatFridgeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// loads the stored picture and its wall, which the fridge keeps under the file's name
	public void initial(String file, int canvasHeight, int width) {
		// This height is used in place of the one passed by the launcher.
		this.canvasHeight = canvasHeight;
		// The preferences file and key written by FoodHandler.saveBitmapToFridge; the value is -1
		// when either is missing.
		backgroundID = getContext().getSharedPreferences(file, Context.MODE_PRIVATE).getInt(file + "wallId", -1);
		// With -1 the background is left as the layout set it.
		if (backgroundID != -1) {
			setBackgroundResource(backgroundID);
		}
		try {
			// If the file can't be opened, the exception is logged and storeBitmap keeps its
			// earlier value; decodeStream itself returns null for data it can't decode.
			FileInputStream is = getContext().openFileInput(file);
			storeBitmap = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The bite shape; the tests show a 30 pixel square cleared around the tap.
		eatBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.drawable.eat));
	}
}
