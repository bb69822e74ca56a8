/*
 * The base of the Robolectric tests, run with native graphics so that reading bitmap pixels
 * returns real colours. The helpers walk the screens the way a player does: they click a button,
 * take the intent that click started from the shadow, and build the target activity from that same
 * intent. freshApp resets the static state of DrawPicture and FoodMaker before each test.
 * icecreamEatPage leaves the maker in a field and the ice cream's middle in x and y, for
 * subclasses to use in pixel checks.
 */
package com.game.pumpkinmaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.game.pumpkinmaker.ui.DrawPicture;
import com.game.pumpkinmaker.ui.Picture;
import com.game.pumpkinmaker.ui.ViewForFoodHandler;
import com.sunstorm.android.library.R;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Walks the app as a player does: from the launcher through the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

	/**
	 * Category indices: show puts four buttons on each flipper page, so TOPPINGS (3) is page 0,
	 * button 3, and GOODIES (4) is page 1, button 0.
	 */
	static final int DISH = 0, ICECREAM = 1, SKRUPS = 2, TOPPINGS = 3, GOODIES = 4;

	/**
	 * Set by icecreamEatPage, so a test can go back to the same maker.
	 */
	ActivityController<FoodMaker> maker;
	// where the ice cream's middle is drawn
	int x, y;

	// the app's static state outlives an activity, and so a test
	@Before
	public void freshApp() {
		// Runs before the loop so the layer lists the loop clears are the ones buildArray sets up.
		DrawPicture.buildArray();
		for (ArrayList<?> layer : DrawPicture.allPicArray) {
			layer.clear();
		}
		DrawPicture.allPicHistory.clear();
		DrawPicture.stopAddIs = false;
		FoodMaker.sawAd = 0;
		FoodMaker.backgroundID = 0;
		FoodMaker.userHasDeleted = false;
	}

	static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// A click that started nothing leaves a null intent here, and the test fails with a
		// NullPointerException.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// setup runs create, start and resume; visible attaches the window so the views get sizes
		// and can draw.
		return Robolectric.buildActivity(screen, intent).setup().visible();
	}

	static PumpkinActivity launcher() {
		return Robolectric.buildActivity(PumpkinActivity.class).setup().visible().get();
	}

	static ActivityController<FoodMaker> maker() {
		PumpkinActivity home = launcher();
		home.findViewById(R.id.makeButton).performClick();
		return next(home, FoodMaker.class);
	}

	// opens a category's table (a tap on the open one closes it)
	static void show(FoodMaker maker, int category) {
		ViewGroup flipper = (ViewGroup) maker.findViewById(R.id.flipper);
		View button = ((ViewGroup) flipper.getChildAt(category / 4)).getChildAt(category % 4);
		button.performClick();
		// The button toggles the table, so if the first click closed a table that was already
		// open, the second click opens it again.
		if (maker.findViewById(R.id.materialSelector).getVisibility() != View.VISIBLE) {
			button.performClick();
		}
	}

	static TableLayout table(FoodMaker maker) {
		return (TableLayout) ((ViewGroup) maker.findViewById(R.id.materialSelector)).getChildAt(0);
	}

	// the thumbnail at a position of the open table, under its lock if it has one
	static View cell(FoodMaker maker, int position) {
		// Four cells per row: position 5 is row 1, column 1.
		View cell = ((TableRow) table(maker).getChildAt(position / 4)).getChildAt(position % 4);
		return cell instanceof RelativeLayout ? ((RelativeLayout) cell).getChildAt(0) : cell;
	}

	static void add(FoodMaker maker, int category, int position) {
		show(maker, category);
		cell(maker, position).performClick();
	}

	// Next on both rows: the eat page of what is on the canvas
	static ActivityController<FoodHandler> eatPage(FoodMaker maker) {
		maker.findViewById(R.id.button5).performClick();
		maker.findViewById(R.id.button5).performClick();
		return next(maker, FoodHandler.class);
	}

	// the eat page of an ice cream, on wall0 when asked
	ActivityController<FoodHandler> icecreamEatPage(boolean onWall) {
		maker = maker();
		if (onWall) {
			add(maker.get(), DISH, 0);
		}
		add(maker.get(), ICECREAM, 0);
		// The last entry of allPicBack is the item just added; with coordX 100 and width 60, for
		// example, x is 130.
		Picture icecream = DrawPicture.allPicBack.get(DrawPicture.allPicBack.size() - 1);
		x = icecream.getCoordX() + icecream.getWidth() / 2;
		y = icecream.getCoordY() + icecream.getHeight() / 2;
		return eatPage(maker.get());
	}

	static int icecreamColour(Activity activity) {
		// A single sample of the resource's pixels that the tests compare canvas pixels against.
		return BitmapFactory.decodeResource(activity.getResources(), R.drawable.icecream0).getPixel(30, 30);
	}

	// nothing is mailed when the export can't be written
	static void mailsNothingWhenUnwritable(Activity eat, int mailButton) {
		String outpath = FridgeEat.outpath;
		// A folder under one that doesn't exist: FoodHandler's mkdir creates only the last level,
		// so the write fails.
		FridgeEat.outpath = outpath + "/unmounted/sundaemaker";
		try {
			eat.findViewById(mailButton).performClick();
			assertEquals(null, shadowOf(eat).getNextStartedActivity());
		} finally {
			// Restored in finally so that later steps of the same test write to the real folder.
			FridgeEat.outpath = outpath;
		}
	}

	// the fridge's pictures in the app's files
	static String[] pictures(Activity activity) {
		// Matches any file whose name contains "pic", which covers the "pic" + millis + ".png"
		// names FoodHandler gives stored pictures.
		return activity.getFilesDir().list((dir, name) -> name.contains("pic"));
	}

	static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The last argument is the meta state; recycle returns the event to the pool once it has
		// been dispatched.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	// a tap, then the frame the screen draws after it
	static void bite(ViewForFoodHandler view, int x, int y) {
		touch(view, MotionEvent.ACTION_DOWN, x, y);
		touch(view, MotionEvent.ACTION_UP, x, y);
		Bitmap frame = view.getStoreBitmap();
		// Draws into a throwaway bitmap the size of the store bitmap so the view's draw runs;
		// tests then read the result from getStoreBitmap.
		view.draw(new Canvas(Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	// runs the main looper until background work has answered
	static void idleUntil(Callable<Boolean> done) throws Exception {
		// Up to 500 rounds of about 10 ms each; the final assert makes a timeout fail the test.
		for (int i = 0; i < 500 && !done.call(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertEquals(true, done.call());
	}
}
