/*
 * Drives the maker screen through Robolectric and checks what each click leaves behind. It looks
 * at the layers held in DrawPicture's static lists, FoodMaker.backgroundID, the intents started
 * and the log lines written for ad requests. Those lists, the Premium flags in ItemsList and the
 * products marked owned in MGSettings are static and outlive one test. So a test that changes a
 * flag or an owned product puts it back in a finally block.
 */
package com.game.pumpkinmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.game.pumpkinmaker.data.DataRepository;
import com.game.pumpkinmaker.ui.DrawPicture;
import com.game.pumpkinmaker.ui.Picture;
import com.sunstorm.android.library.MGSettings;
import com.sunstorm.android.library.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class MakerTest extends AppTest {

	/**
	 * Product id that, once owned, removes the lock marks and the ad request, as
	 * unlockAllOwnedShowsNoLockAndNoAd checks.
	 */
	static final String UNLOCK_ALL = "com.sunstorm.android.pumpkin.unlockall";

	/**
	 * Fails on an empty list, so call it only after something was added; it returns null when the
	 * list ends in a null entry, as after undoing a dish.
	 */
	static Picture last(List<Picture> layer) {
		return layer.get(layer.size() - 1);
	}

	/**
	 * ChartBoost writes one line under this tag per loadInterstitial call, and Robolectric clears
	 * ShadowLog between tests, so this counts the ad requests of the current test.
	 */
	static int adRequests() {
		return ShadowLog.getLogsForTag("ChartBoost").size();
	}

	@Test
	public void launcherOpensMakerAndFridgeAtDisplayHeight() {
		PumpkinActivity home = launcher();
		int height = home.getResources().getDisplayMetrics().heightPixels;
		home.findViewById(R.id.makeButton).performClick();
		// The default of -1 makes a missing canvasHeight extra fail the check.
		assertEquals(height, next(home, FoodMaker.class).get().getIntent().getIntExtra("canvasHeight", -1));
		home.findViewById(R.id.fridgeButton).performClick();
		assertEquals(height, next(home, FridgeHandler.class).get().getIntent().getIntExtra("canvasHeight", -1));
	}

	@Test
	public void browsingShowsEachCatalogAndFlipsRows() {
		FoodMaker maker = maker().get();
		View selector = maker.findViewById(R.id.materialSelector);
		ViewFlipper flipper = (ViewFlipper) maker.findViewById(R.id.flipper);
		// the dish table shows at the first open: 23 dishes in 6 rows of 4, then a blank row
		assertEquals(View.VISIBLE, selector.getVisibility());
		assertEquals(7, table(maker).getChildCount());
		// every category shows a thumbnail for each catalog row it reads (veg and extras crossed)
		int[] counts = { 23, 18, 83, 55, 55, 37, 31, 44 };
		for (int category = 0; category < counts.length; category++) {
			show(maker, category);
			// (count + 3) / 4 rounds up to whole rows of four, plus one blank row: 83 items give
			// 86 / 4 = 21 rows, so 22 children.
			assertEquals((counts[category] + 3) / 4 + 1, table(maker).getChildCount());
			for (int i = 0; i < counts[category]; i++) {
				// The message names the failing category and cell.
				assertNotNull(category + "/" + i, ((ImageView) cell(maker, i)).getDrawable());
			}
		}
		show(maker, ICECREAM);
		((ViewGroup) flipper.getChildAt(0)).getChildAt(ICECREAM).performClick();
		// With the catalog open, a click on child ICECREAM of the flipper's first page leaves the
		// selector invisible.
		assertEquals(View.INVISIBLE, selector.getVisibility());

		// button5 shows the second row and button1 goes back to the first; button1 on the first
		// row leaves the screen.
		maker.findViewById(R.id.button5).performClick();
		assertEquals(1, flipper.getDisplayedChild());
		maker.findViewById(R.id.button1).performClick();
		assertEquals(0, flipper.getDisplayedChild());
		maker.findViewById(R.id.button1).performClick();
		Intent home = shadowOf(maker).getNextStartedActivity();
		assertEquals(PumpkinActivity.class.getName(), home.getComponent().getClassName());
		// CLEAR_TOP returns to the existing home screen instead of stacking a new one.
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(maker.isFinishing());
	}

	@Test
	public void itemsGoOnTheirLayerAndDishesOnTheWallOrCanvas() {
		FoodMaker maker = maker().get();
		View canvas = maker.findViewById(R.id.canvas);
		add(maker, DISH, 0);
		assertEquals(View.INVISIBLE, maker.findViewById(R.id.materialSelector).getVisibility());
		// The first dish becomes the background: backgroundID and entry 1 of allPic both take
		// wall0, while a later dish is only appended to allPic.
		assertEquals(R.drawable.wall0, FoodMaker.backgroundID);
		assertEquals(R.drawable.wall0, DrawPicture.allPic.get(1).getRid());
		add(maker, DISH, 3);
		assertEquals(R.drawable.wall3, last(DrawPicture.allPic).getRid());
		assertEquals(R.drawable.wall0, FoodMaker.backgroundID);

		add(maker, ICECREAM, 0);
		Picture icecream = last(DrawPicture.allPicBack);
		assertEquals(R.drawable.icecream0, icecream.getRid());
		// centred between the canvas sides, and in the band above its bottom
		assertEquals((canvas.getLeft() + canvas.getRight()) / 2 - icecream.getWidth() / 2, icecream.getCoordX());
		assertEquals(canvas.getBottom() / 2 - icecream.getHeight() / 2, icecream.getCoordY());
		add(maker, TOPPINGS, 54);
		// Each category has its own layer: ice cream in allPicBack, skrups in allPicBack1,
		// toppings in allPicBack2 and goodies in allPicBack3.
		assertEquals(R.drawable.toppings54, last(DrawPicture.allPicBack2).getRid());
	}

	@Test
	public void lockedItemOffersThePurchaseAndYesOpensTheStore() {
		ItemsList.icecreamList[1].Premium = true;
		try {
			FoodMaker maker = maker().get();
			show(maker, ICECREAM);
			// A premium cell is wrapped in a RelativeLayout and a free one is not; the test takes
			// this as the lock mark.
			assertTrue(cell(maker, 1).getParent() instanceof RelativeLayout);
			assertFalse(cell(maker, 0).getParent() instanceof RelativeLayout);
			cell(maker, 1).performClick();
			// Clicking a locked cell adds nothing and asks about the purchase instead.
			assertTrue(DrawPicture.allPicBack.isEmpty());
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			// Runs the work posted to the main thread, so the store activity has been started
			// before it is looked up.
			shadowOf(Looper.getMainLooper()).idle();
			StoreManager store = next(maker, StoreManager.class).get();
			// Opening the store does not make the product owned.
			assertFalse(MGSettings.isProductUnlocked(store, UNLOCK_ALL));
		} finally {
			ItemsList.icecreamList[1].Premium = false;
		}
	}

	@Test
	public void unlockAllOwnedShowsNoLockAndNoAd() {
		ItemsList.icecreamList[1].Premium = true;
		MGSettings.unlockForTest(UNLOCK_ALL, true);
		try {
			FoodMaker maker = maker().get();
			show(maker, ICECREAM);
			// Owning UNLOCK_ALL drops the lock mark and lets the premium item be added like a free
			// one.
			assertFalse(cell(maker, 1).getParent() instanceof RelativeLayout);
			cell(maker, 1).performClick();
			assertEquals(R.drawable.icecream1, last(DrawPicture.allPicBack).getRid());
			maker.findViewById(R.id.button5).performClick();
			assertEquals(0, adRequests());
		} finally {
			ItemsList.icecreamList[1].Premium = false;
			MGSettings.unlockForTest(UNLOCK_ALL, false);
		}
	}

	@Test
	public void adIsAskedForTheFirstTimeTheSecondRowShows() {
		FoodMaker maker = maker().get();
		maker.findViewById(R.id.button5).performClick();
		assertEquals(1, adRequests());
		maker.findViewById(R.id.button1).performClick();
		maker.findViewById(R.id.button5).performClick();
		// Only the first switch to the second row asks for an ad; coming back again adds no
		// request.
		assertEquals(1, adRequests());
	}

	@Test
	public void mirrorUndoAndReset() {
		FoodMaker maker = maker().get();
		ImageView mirror = (ImageView) maker.findViewById(R.id.button3);
		add(maker, ICECREAM, 0);
		// the item is shown on the button at 40 percent: 60 pixels become 24
		Bitmap shown = ((BitmapDrawable) mirror.getDrawable()).getBitmap();
		assertEquals(24, shown.getWidth());
		int pictures = DrawPicture.allPicBack.size();
		// button3 appends another picture of the same resource to the same layer, and button4
		// takes the last one away.
		mirror.performClick();
		assertEquals(pictures + 1, DrawPicture.allPicBack.size());
		assertEquals(R.drawable.icecream0, last(DrawPicture.allPicBack).getRid());

		maker.findViewById(R.id.button4).performClick();
		assertEquals(pictures, DrawPicture.allPicBack.size());
		// a dish put on the canvas is undone too, and the undo goes on past it
		add(maker, DISH, 4);
		maker.findViewById(R.id.button4).performClick();
		// Undoing a dish leaves a null at the end of allPic instead of shrinking the list.
		assertEquals(null, last(DrawPicture.allPic));
		maker.findViewById(R.id.button4).performClick();
		// The next undo reaches back into allPicBack. If pictures was 1, the mirror made it 2, the
		// first undo 1, and this undo 0, removing the ice cream itself.
		assertEquals(pictures - 1, DrawPicture.allPicBack.size());

		add(maker, DISH, 2);
		Picture wall = DrawPicture.allPic.get(1);
		// button2 resets the canvas: it recycles the wall bitmap, empties both lists, sets
		// backgroundID to -1 and shows pink_wall as the canvas background.
		maker.findViewById(R.id.button2).performClick();
		assertTrue(wall.getImg().isRecycled());
		assertTrue(DrawPicture.allPicBack.isEmpty());
		assertTrue(DrawPicture.allPic.isEmpty());
		assertEquals(-1, FoodMaker.backgroundID);
		assertEquals(R.drawable.pink_wall, shadowOf(maker.findViewById(R.id.canvas).getBackground()).getCreatedFromResId());
	}

	@Test
	public void draggingMovesTheTouchedItemWithinBounds() {
		FoodMaker maker = maker().get();
		View canvas = maker.findViewById(R.id.canvas);
		add(maker, SKRUPS, 0);
		Picture item = last(DrawPicture.allPicBack1);
		int x = item.getCoordX(), y = item.getCoordY();
		touch(canvas, MotionEvent.ACTION_DOWN, x + 5, y + 5);
		touch(canvas, MotionEvent.ACTION_MOVE, x + 35, y + 25);
		// The item follows the finger's motion, 30 across and 20 down, so the offset of the grab
		// point is kept.
		assertEquals(x + 30, item.getCoordX());
		assertEquals(y + 20, item.getCoordY());
		// more than 200 pixels past the screen's side is refused
		touch(canvas, MotionEvent.ACTION_MOVE, x + 35 - 1000, y + 25);
		assertEquals(x + 30, item.getCoordX());
		touch(canvas, MotionEvent.ACTION_UP, x + 35, y + 25);
		// a touch beside every item drags nothing
		touch(canvas, MotionEvent.ACTION_DOWN, 1, 1);
		touch(canvas, MotionEvent.ACTION_MOVE, 11, 11);
		assertEquals(x + 30, item.getCoordX());
	}

	@Test
	public void nextOnTheSecondRowSavesTheGroupsAndOpensTheEatPage() {
		FoodMaker maker = maker().get();
		add(maker, ICECREAM, 0);
		FoodHandler eat = eatPage(maker).get();
		assertEquals(maker.getIntent().getIntExtra("canvasHeight", 0), eat.getIntent().getIntExtra("canvasHeight", -1));
		assertEquals("maker", eat.getIntent().getStringExtra("from"));
		// assertSame checks that the application holds the very list allPicBack, not a copy.
		assertSame(DrawPicture.allPicBack, ((DataRepository) eat.getApplication()).getPictureGroup9());
	}

	@Test
	public void buttonsPlayTheirTonesAndKeysWork() {
		FoodMaker maker = maker().get();
		// The pool belongs to the application, so the sounds of every screen land in it.
		SoundPool pool = ReflectionHelpers.getField(maker.getApplication(), "soundPool");
		show(maker, ICECREAM);
		cell(maker, 0).performClick();
		maker.findViewById(R.id.button4).performClick();
		maker.findViewById(R.id.button2).performClick();
		for (int tone : new int[] { R.raw.select_category, R.raw.select_item, R.raw.undo, R.raw.delete }) {
			assertTrue(shadowOf(pool).wasResourcePlayed(tone));
		}
		// The freezer tone is not among the sounds these clicks play.
		assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.freezer));

		AudioManager audio = (AudioManager) maker.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		assertTrue(maker.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null));
		// Each volume key moves the music stream by one step and returns true; other keys return
		// false, and back plays button_press and finishes.
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		maker.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
		maker.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertFalse(maker.onKeyDown(KeyEvent.KEYCODE_A, null));
		assertFalse(maker.isFinishing());
		maker.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.button_press));
		assertTrue(maker.isFinishing());
	}

	@Test
	public void recreationKeepsTheHeightAndTheCanvas() {
		ActivityController<FoodMaker> controller = maker();
		add(controller.get(), GOODIES, 0);
		int height = controller.get().getIntent().getIntExtra("canvasHeight", 0);
		FoodMaker maker = controller.recreate().get();
		// The layers are static fields of DrawPicture, so the goodie outlives the activity being
		// rebuilt, and recreate keeps the intent with its canvasHeight.
		assertEquals(R.drawable.goodies0, last(DrawPicture.allPicBack3).getRid());
		assertEquals(height, eatPage(maker).get().getIntent().getIntExtra("canvasHeight", -1));
	}

	@Test
	public void memoryGuardStopsAddingPastTheLimit() {
		FoodMaker maker = maker().get();
		List<byte[]> held = new ArrayList<byte[]>();
		Runtime runtime = Runtime.getRuntime();
		// Takes 32 MiB arrays until used/100000 reaches max/130000, that is, used memory at about
		// 77 percent of the maximum: with a maximum of 1,300,000,000 bytes it stops at
		// 1,000,000,000 used.
		while ((runtime.totalMemory() - runtime.freeMemory()) / 100000L < runtime.maxMemory() / 130000L) {
			held.add(new byte[32 << 20]);
		}
		add(maker, ICECREAM, 0);
		assertTrue(DrawPicture.stopAddIs);
		assertEquals("Max Limit", ShadowToast.getTextOfLatestToast());
		int pictures = DrawPicture.allPicBack.size();
		add(maker, ICECREAM, 1);
		// Once stopAddIs is set, further adds are refused until the canvas is reset.
		assertEquals(pictures, DrawPicture.allPicBack.size());
		held.clear();
		System.gc();
		maker.findViewById(R.id.button2).performClick();
		// After the memory is freed, the reset clears the guard again.
		assertFalse(DrawPicture.stopAddIs);
	}

	@Test
	public void customToastShowsOnce() {
		FoodMaker maker = maker().get();
		maker.postToast("well done");
		View shown = ShadowToast.getLatestToast().getView();
		assertEquals("well done", ((TextView) shown.findViewById(R.id.oftextpop)).getText().toString());
		maker.postToast("again");
		// The second call shows no new toast, so only one is counted.
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
