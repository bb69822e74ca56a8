/*
 * Tests FridgeHandler and FridgeEat, starting from an ice cream on wall0 that was stored through
 * the eat page's fridge button. The thumbnails load in the background, so fridge waits for them
 * with idleUntil before any click. The tests check that each action asks for a selection first,
 * then cover delete, mail, album, eating, biting and storing back, throwing away, the facebookBtn1
 * upload, and recreation of both screens.
 */
package com.game.pumpkinmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.facebook.SessionEvents;
import com.game.pumpkinmaker.ui.EatFridgeView;
import com.sunstorm.android.library.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

public class FridgeTest extends AppTest {

	// the stored pumpkin: an ice cream on wall0, whose middle is at x, y
	String stored;

	ActivityController<FridgeHandler> fridge() throws Exception {
		FoodHandler eat = icecreamEatPage(true).get();
		eat.findViewById(R.id.fridgeBtn).performClick();
		stored = pictures(eat)[0];
		PumpkinActivity home = launcher();
		home.findViewById(R.id.fridgeButton).performClick();
		ActivityController<FridgeHandler> fridge = next(home, FridgeHandler.class);
		// The grid fills after background work, so the test waits for at least one thumbnail.
		idleUntil(() -> thumbnails(fridge.get()) > 0);
		return fridge;
	}

	static TableLayout table(FridgeHandler fridge) {
		return (TableLayout) ((ViewGroup) fridge.findViewById(R.id.fridgeFoodSelector)).getChildAt(0);
	}

	static int thumbnails(FridgeHandler fridge) {
		TableLayout table = table(fridge);
		// The table is missing until the first load has finished, so this counts 0 until then.
		return table == null ? 0 : ((TableRow) table.getChildAt(0)).getChildCount();
	}

	static View thumbnail(FridgeHandler fridge) {
		return ((TableRow) table(fridge).getChildAt(0)).getChildAt(0);
	}

	static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	ActivityController<FridgeEat> fridgeEat() throws Exception {
		FridgeHandler fridge = fridge().get();
		thumbnail(fridge).performClick();
		fridge.findViewById(R.id.eatButtonInFridge).performClick();
		return next(fridge, FridgeEat.class);
	}

	static EatFridgeView view(FridgeEat eat) {
		return (EatFridgeView) eat.findViewById(R.id.canvasEatHandler);
	}

	// the file names the grid shows, row by row
	static Set<Object> shown(FridgeHandler fridge) {
		Set<Object> tags = new HashSet<Object>();
		TableLayout table = table(fridge);
		for (int row = 0; table != null && row < table.getChildCount(); row++) {
			for (int i = 0; i < ((TableRow) table.getChildAt(row)).getChildCount(); i++) {
				tags.add(((TableRow) table.getChildAt(row)).getChildAt(i).getTag());
			}
		}
		return tags;
	}

	@Test
	public void listsTheStoredPumpkins() throws Exception {
		ActivityController<FridgeHandler> controller = fridge();
		FridgeHandler fridge = controller.get();
		assertEquals(1, thumbnails(fridge));
		// Each thumbnail's tag is the file name it shows.
		assertEquals(stored, thumbnail(fridge).getTag());
		// several pictures each get their own thumbnail
		for (int i = 1; i < 5; i++) {
			// The copies are named pic1 to pic4, so the "pic" filter and the fridge both pick them
			// up.
			Files.copy(new File(fridge.getFilesDir(), stored).toPath(), new File(fridge.getFilesDir(), "pic" + i + ".png").toPath());
		}
		// Pausing and resuming makes the fridge list its files again.
		controller.pause().resume();
		idleUntil(() -> shown(fridge).size() == 5);
		assertEquals(new HashSet<Object>(Arrays.asList(pictures(fridge))), shown(fridge));
	}

	@Test
	public void selectThenDeleteRemovesIt() throws Exception {
		FridgeHandler fridge = fridge().get();
		thumbnail(fridge).performClick();
		// A selected thumbnail shows the _sel frame.
		assertEquals(R.drawable.freezer_image_frame_sel, shadowOf(thumbnail(fridge).getBackground()).getCreatedFromResId());
		fridge.findViewById(R.id.deleteButtonInFridge).performClick();
		assertFalse(new File(fridge.getFilesDir(), stored).exists());
		idleUntil(() -> thumbnails(fridge) == 0);
		// the deleted picture is no longer the one to mail
		fridge.findViewById(R.id.mailButtonInFridge).performClick();
		// After a delete, no picture is selected any more.
		assertEquals("Please select a picture", message());
		assertEquals(null, shadowOf(fridge).getNextStartedActivity());
	}

	@Test
	public void everyActionAsksForASelection() throws Exception {
		FridgeHandler fridge = fridge().get();
		// With nothing selected, each button shows the same alert, deletes nothing and starts no
		// activity.
		for (int button : new int[] { R.id.deleteButtonInFridge, R.id.mailButtonInFridge, R.id.saveTosystem, R.id.eatButtonInFridge }) {
			// Cleared so that message reads the dialog from this click.
			ShadowAlertDialog.reset();
			fridge.findViewById(button).performClick();
			assertEquals("Please select a picture", message());
		}
		assertTrue(new File(fridge.getFilesDir(), stored).exists());
		assertEquals(null, shadowOf(fridge).getNextStartedActivity());
	}

	@Test
	public void mailWritesTheSelectedPictureAndOpensTheChooser() throws Exception {
		FridgeHandler fridge = fridge().get();
		thumbnail(fridge).performClick();
		fridge.findViewById(R.id.mailButtonInFridge).performClick();
		Bitmap mailed = BitmapFactory.decodeFile(FridgeHandler.outpath + "/facebook.png");
		// the wall is drawn as decoded, at 16 bits a pixel
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		assertEquals(BitmapFactory.decodeResource(fridge.getResources(), R.drawable.wall0, opt).getPixel(1, 1), mailed.getPixel(2, 2));
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(fridge).getNextStartedActivity().getAction());
	}

	@Test
	public void albumStoresTheSelectedPicture() throws Exception {
		FridgeHandler fridge = fridge().get();
		thumbnail(fridge).performClick();
		fridge.findViewById(R.id.saveTosystem).performClick();
		assertEquals("The Pumpkin has been stored into your photo album", message());
		// The picture is inserted into the external images table of MediaStore.
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				shadowOf(fridge.getContentResolver()).getInsertStatements().get(0).getUri());
	}

	@Test
	public void eatOpensTheSelectedPumpkinOnItsWall() throws Exception {
		FridgeEat eat = fridgeEat().get();
		// The fridge passes the selected file name under "selectedFile".
		assertEquals(stored, eat.getIntent().getStringExtra("selectedFile"));
		assertEquals(R.drawable.wall0, view(eat).getBackgroundID());
		assertEquals(R.drawable.wall0, shadowOf(view(eat).getBackground()).getCreatedFromResId());
		assertEquals(icecreamColour(eat), view(eat).getStoreBitmap().getPixel(x, y));
	}

	@Test
	public void biteThenFridgeStoresTheBittenPictureBack() throws Exception {
		FridgeEat eat = fridgeEat().get();
		bite(view(eat), x, y);
		assertEquals(Color.TRANSPARENT, view(eat).getStoreBitmap().getPixel(x, y));
		// The bitten picture is written back under its old name.
		eat.findViewById(R.id.fridgeBtn1).performClick();
		Bitmap stored = BitmapFactory.decodeFile(new File(eat.getFilesDir(), this.stored).getPath());
		assertEquals(Color.TRANSPARENT, stored.getPixel(x, y));
		assertEquals(icecreamColour(eat), stored.getPixel(x + 20, y));
	}

	@Test
	public void garbageDeletesTheStoredFile() throws Exception {
		FridgeEat eat = fridgeEat().get();
		eat.findViewById(R.id.garbageBoxBtn1).performClick();
		assertTrue(view(eat).isGarbage());
		assertFalse(new File(eat.getFilesDir(), stored).exists());
		// After a throw-away, the fridge button doesn't create the file again.
		eat.findViewById(R.id.fridgeBtn1).performClick();
		assertFalse(new File(eat.getFilesDir(), stored).exists());
	}

	@Test
	public void mailHomeAndBack() throws Exception {
		ActivityController<FridgeEat> controller = fridgeEat();
		FridgeEat eat = controller.get();
		mailsNothingWhenUnwritable(eat, R.id.mailBtn1);
		eat.findViewById(R.id.mailBtn1).performClick();
		Bitmap mailed = BitmapFactory.decodeFile(FridgeEat.outpath + "/facebook.png");
		assertEquals(icecreamColour(eat), mailed.getPixel(x, y));
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(eat).getNextStartedActivity().getAction());
		eat.findViewById(R.id.adsBtn1).performClick();
		assertEquals(PumpkinActivity.class.getName(), shadowOf(eat).getNextStartedActivity().getComponent().getClassName());
		assertTrue(eat.isFinishing());
		// The page made again still has working buttons.
		eat = controller.recreate().get();
		eat.findViewById(R.id.backBtn1).performClick();
		assertTrue(eat.isFinishing());
	}

	@Test
	public void facebookSignsInAndUploadsThePicture() throws Exception {
		ActivityController<FridgeEat> controller = fridgeEat();
		// a page made again leaves no listener of the old one behind
		int listeners = ((List<?>) ReflectionHelpers.getStaticField(SessionEvents.class, "authListeners")).size();
		FridgeEat eat = controller.recreate().get();
		assertEquals(listeners, ((List<?>) ReflectionHelpers.getStaticField(SessionEvents.class, "authListeners")).size());
		eat.findViewById(R.id.facebookBtn1).performClick();
		// the answer is logged with the place the picture went to
		byte[] picture = Files.readAllBytes(new File(FridgeEat.outpath, "facebook.png").toPath());
		idleUntil(() -> {
			for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("test")) {
				// The second line of each log message under the tag "test" is a file path; the
				// test passes once that file's bytes match facebook.png.
				if (Arrays.equals(picture, Files.readAllBytes(new File(log.msg.split("\n")[1]).toPath()))) {
					return true;
				}
			}
			return false;
		});
	}

	@Test
	public void recreationKeepsHeightAndSelectedFile() throws Exception {
		ActivityController<FridgeHandler> controller = fridge();
		int height = controller.get().getIntent().getIntExtra("canvasHeight", 0);
		FridgeHandler fridge = controller.recreate().get();
		idleUntil(() -> thumbnails(fridge) > 0);
		thumbnail(fridge).performClick();
		fridge.findViewById(R.id.eatButtonInFridge).performClick();
		ActivityController<FridgeEat> eat = next(fridge, FridgeEat.class);
		// The height is kept through the fridge's recreation and passed on to the eat page.
		assertEquals(height, eat.get().getIntent().getIntExtra("canvasHeight", -1));
		// A recreated eat page still knows which file to delete.
		eat.recreate().get().findViewById(R.id.garbageBoxBtn1).performClick();
		assertFalse(new File(fridge.getFilesDir(), stored).exists());
		assertTrue(eat.get().onKeyDown(KeyEvent.KEYCODE_BACK, null));
	}
}
