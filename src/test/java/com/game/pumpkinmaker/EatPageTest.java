/*
 * Tests FoodHandler against an ice cream composed in the maker, with or without the first dish as
 * its wall. They cover what the page shows, a bite, throwing away, storing in the fridge, mailing,
 * the three ways out, and recreation. Every test starts from icecreamEatPage, and x and y give the
 * ice cream's middle for the pixel checks.
 */
package com.game.pumpkinmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;

import com.game.pumpkinmaker.ui.DrawPicture;
import com.game.pumpkinmaker.ui.ViewForFoodHandler;
import com.sunstorm.android.library.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class EatPageTest extends AppTest {

	/**
	 * The eat view from FoodHandler's layout.
	 */
	static ViewForFoodHandler view(Activity eat) {
		return (ViewForFoodHandler) eat.findViewById(R.id.canvasHandler);
	}

	@Test
	public void composedPumpkinShowsOnItsWall() {
		FoodHandler eat = icecreamEatPage(true).get();
		Bitmap shown = view(eat).getStoreBitmap();
		// The store bitmap is as wide as the screen.
		assertEquals(eat.getResources().getDisplayMetrics().widthPixels, shown.getWidth());
		assertEquals(icecreamColour(eat), shown.getPixel(x, y));
		// The wall is the view's background and not part of the store bitmap, so the corner stays
		// transparent.
		assertEquals(Color.TRANSPARENT, shown.getPixel(2, 2));
		assertEquals(R.drawable.wall0, shadowOf(view(eat).getBackground()).getCreatedFromResId());
	}

	@Test
	public void tapBitesWhereTheEatShapeFalls() {
		FoodHandler eat = icecreamEatPage(false).get();
		// No dish was added, so wallId falls back to the pink wall.
		assertEquals(R.drawable.pink_wall, shadowOf(view(eat).getBackground()).getCreatedFromResId());
		bite(view(eat), x, y);
		Bitmap bitten = view(eat).getStoreBitmap();
		// the 30 pixel square of drawable eat is gone, the rest of the ice cream stays
		assertEquals(Color.TRANSPARENT, bitten.getPixel(x, y));
		// Both points lie inside the bitten square, and x + 20 lies outside it.
		assertEquals(Color.TRANSPARENT, bitten.getPixel(x - 14, y + 14));
		assertEquals(icecreamColour(eat), bitten.getPixel(x + 20, y));
	}

	@Test
	public void garbageStoresNothingAndTheMakerStartsOver() {
		FoodHandler eat = icecreamEatPage(true).get();
		eat.findViewById(R.id.garbageBoxBtn).performClick();
		assertNull(view(eat).getStoreBitmap());
		eat.findViewById(R.id.fridgeBtn).performClick();
		assertEquals(0, pictures(eat).length);
		// back in the maker
		maker.pause().stop().restart().start().resume();
		assertTrue(DrawPicture.allPicBack.isEmpty());
		assertTrue(DrawPicture.allPic.isEmpty());
		assertFalse(FoodMaker.userHasDeleted);
	}

	@Test
	public void fridgeStoresAPictureWithItsWall() {
		FoodHandler eat = icecreamEatPage(true).get();
		eat.findViewById(R.id.fridgeBtn).performClick();
		String name = pictures(eat)[0];
		assertEquals(R.drawable.wall0, eat.getSharedPreferences(name, 0).getInt(name + "wallId", -1));
		Bitmap stored = BitmapFactory.decodeFile(new File(eat.getFilesDir(), name).getPath());
		assertEquals(icecreamColour(eat), stored.getPixel(x, y));
	}

	@Test
	public void mailWritesThePictureOverItsWallAndOpensTheChooser() {
		FoodHandler eat = icecreamEatPage(true).get();
		// Checks first that an unwritable folder starts nothing, then mails for real.
		mailsNothingWhenUnwritable(eat, R.id.mailBtn);
		eat.findViewById(R.id.mailBtn).performClick();
		File mailed = new File(FridgeEat.outpath, "facebook.png");
		Bitmap picture = BitmapFactory.decodeFile(mailed.getPath());
		int wall = BitmapFactory.decodeResource(eat.getResources(), R.drawable.wall0).getPixel(1, 1);
		// Pixel (2, 2) of the mailed file lies outside the ice cream, so it shows the wall drawn
		// beneath it.
		assertEquals(wall, picture.getPixel(2, 2));
		assertEquals(icecreamColour(eat), picture.getPixel(x, y));
		Intent chooser = shadowOf(eat).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.fromFile(mailed), mail.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void backHomeAndBackKeyLeave() {
		FoodHandler eat = icecreamEatPage(false).get();
		eat.findViewById(R.id.adsBtn).performClick();
		Intent home = shadowOf(eat).getNextStartedActivity();
		assertEquals(PumpkinActivity.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(eat.isFinishing());
		// The maker is still alive, so the same canvas opens a new eat page.
		eat = eatPage(maker.get()).get();
		eat.findViewById(R.id.backBtn).performClick();
		assertTrue(eat.isFinishing());
		eat = eatPage(maker.get()).get();
		// A null event is enough, since onKeyDown reads only the key code.
		assertTrue(eat.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertTrue(eat.isFinishing());
	}

	@Test
	public void recreationBringsTheBittenPictureBack() {
		ActivityController<FoodHandler> controller = icecreamEatPage(false);
		bite(view(controller.get()), x, y);
		// recreate goes through onSaveInstanceState, facebook.png and recoverDraw, so the bite has
		// to survive that round trip.
		FoodHandler eat = controller.recreate().get();
		Bitmap shown = view(eat).getStoreBitmap();
		assertEquals(Color.TRANSPARENT, shown.getPixel(x, y));
		assertEquals(icecreamColour(eat), shown.getPixel(x + 20, y));
	}
}
