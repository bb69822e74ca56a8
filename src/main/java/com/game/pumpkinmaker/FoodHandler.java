/*
 * Shows a freshly composed picture on its wall and lets the user bite, throw away, store or mail
 * it. onCreate takes the shared DataRepository, has the ViewForFoodHandler gather its picture
 * groups, then either draws fresh at the height passed in the intent or rebuilds the saved drawing
 * after a recreation. The buttons then act on the view's store bitmap. onSaveInstanceState writes
 * that bitmap to facebook.png in the app's files so that recoverDraw can bring it back. Throwing
 * the picture away sets FoodMaker.userHasDeleted, which makes the maker start over when the user
 * returns to it.
 */
package com.game.pumpkinmaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.game.pumpkinmaker.data.DataRepository;
import com.game.pumpkinmaker.ui.ViewForFoodHandler;
import com.sunstorm.android.library.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/*
 * The eat page of a pumpkin just made: the user can eat, discard, store or mail it
 */
public class FoodHandler extends Activity {

	/**
	 * The application object, cast once in onCreate; every button plays its tone through it.
	 */
	private DataRepository dataRepo;
	private ViewForFoodHandler handlerView;
	/**
	 * The display height in pixels from the launcher's intent, or -1 when the intent carries no
	 * such extra; it is saved in the bundle so a recreation draws at the same height.
	 */
	private int canvasHeight;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated with no parent and set as the whole content view.
		View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.foodhandler, null);
		setContentView(v);

		// The cast holds only because the application object is a DataRepository; any other class
		// would make it throw ClassCastException.
		dataRepo = (DataRepository) getApplicationContext();
		handlerView = (ViewForFoodHandler) findViewById(R.id.canvasHandler);
		handlerView.getPictureGroup();
		// on recreation the picture comes back as it was saved, bites and all
		if (savedInstanceState != null) {
			canvasHeight = savedInstanceState.getInt("canvasHeight");
			handlerView.recoverDraw(canvasHeight);
			// The tones are reloaded only when the map is empty, so a recreation in a live process
			// does not load them a second time.
			if (dataRepo.getSoundPoolMap().size() == 0) {
				dataRepo.resumeSound();
			}
		} else {
			canvasHeight = getIntent().getIntExtra("canvasHeight", -1);
			handlerView.firstDraw(canvasHeight);
		}
		// Set after the draw path so the wall id comes from the view as it now stands.
		handlerView.setBackgroundResource(wallId());

		findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dataRepo.playTone("button_press");
				finish();
			}
		});

		findViewById(R.id.adsBtn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dataRepo.playTone("button_press");
				Intent i = new Intent(FoodHandler.this, PumpkinActivity.class);
				// CLEAR_TOP brings the launcher forward and drops the activities above it, and
				// finish also removes this page; the test checks both.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			}
		});

		// thrown away: the maker starts over when the user goes back to it
		findViewById(R.id.garbageBoxBtn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dataRepo.playTone("throw_in_trash");
				handlerView.garbageHandle();
				handlerView.invalidate();
				// A static flag: on restart the maker empties its canvas and clears the flag
				// again, as EatPageTest shows.
				FoodMaker.userHasDeleted = true;
			}
		});

		findViewById(R.id.fridgeBtn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dataRepo.playTone("freezer");
				// After a throw-away the view reports garbage, so the tone still plays but no file
				// is written.
				if (!handlerView.isGarbage()) {
					saveBitmapToFridge();
				}
			}
		});

		findViewById(R.id.mailBtn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dataRepo.playTone("short_tick");
				// savaEatPic returns false when there is no picture or the file can't be written,
				// and then no chooser is opened.
				if (savaEatPic()) {
					Intent intent = new Intent(Intent.ACTION_SEND);
					// The same path savaEatPic has just written to.
					File file = new File(FridgeEat.outpath + File.separator + "facebook.png");
					intent.putExtra(Intent.EXTRA_TEXT, "send picture to email");
					intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
					intent.setType("image/png");
					// The send intent travels inside the chooser; tests read it back through
					// EXTRA_INTENT.
					startActivity(Intent.createChooser(intent, "send to mail"));
				}
			}
		});
	}

	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// Kept so that recoverDraw sizes the canvas as it was before.
		bundle.putInt("canvasHeight", canvasHeight);
		// recoverDraw reads the picture back from this file
		if (handlerView.getStoreBitmap() != null) {
			try {
				writePicture("facebook.png");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	// the chosen wall, or the pink one when there is none
	private int wallId() {
		// -1 means no wall was chosen in the maker, so the pink wall is used for display and for
		// the mailed picture.
		return handlerView.getBackgroundID() == -1 ? R.drawable.pink_wall : handlerView.getBackgroundID();
	}

	// writes the picture as a PNG in the app's files
	private void writePicture(String name) throws IOException {
		// MODE_PRIVATE replaces a file of the same name, so each save overwrites facebook.png.
		FileOutputStream os = openFileOutput(name, MODE_PRIVATE);
		// PNG is lossless, so the quality of 80 has no effect, and transparent bitten areas stay
		// transparent in the file.
		handlerView.getStoreBitmap().compress(Bitmap.CompressFormat.PNG, 80, os);
		os.close();
	}

	/*
	 * stores the picture as a new file of the fridge, with its wall under the file's name
	 */
	protected void saveBitmapToFridge() {
		// Names start with "pic" followed by the current milliseconds; the fridge picks out its
		// files by the "pic" in their names.
		String name = "pic" + System.currentTimeMillis() + ".png";
		try {
			writePicture(name);
			// Each picture gets its own preferences file named after it, with the key name +
			// "wallId"; EatFridgeView.initial reads the same pair. The raw view id is stored, so
			// -1 is saved when no wall was chosen.
			getSharedPreferences(name, MODE_PRIVATE).edit().putInt(name + "wallId", handlerView.getBackgroundID()).commit();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/*
	 * draws the picture over its wall and saves it as facebook.png under the export folder
	 */
	private boolean savaEatPic() {
		Bitmap storeBitmap = handlerView.getStoreBitmap();
		if (storeBitmap == null) {
			return false;
		}
		// A fresh ARGB_8888 bitmap the size of the picture, so the wall is scaled to fill it
		// entirely.
		Bitmap newb = Bitmap.createBitmap(storeBitmap.getWidth(), storeBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas tempCanvas = new Canvas(newb);
		// A null source rect draws the whole wall bitmap scaled into the destination rect.
		tempCanvas.drawBitmap(BitmapFactory.decodeResource(getResources(), wallId()), null,
				new Rect(0, 0, newb.getWidth(), newb.getHeight()), null);
		// The picture is drawn over the wall, so bitten, transparent spots show the wall beneath
		// them.
		tempCanvas.drawBitmap(storeBitmap, 0, 0, null);
		try {
			// mkdir creates only the last folder and its result is ignored; when a parent folder
			// is missing, opening the stream throws and the method returns false.
			new File(FridgeEat.outpath).mkdir();
			FileOutputStream fos = new FileOutputStream(FridgeEat.outpath + File.separator + "facebook.png");
			newb.compress(Bitmap.CompressFormat.PNG, 80, fos);
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back plays the tone and finishes the page; true consumes the key. Other keys are
		// reported as unhandled without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dataRepo.playTone("button_press");
			finish();
			return true;
		}
		return false;
	}
}
