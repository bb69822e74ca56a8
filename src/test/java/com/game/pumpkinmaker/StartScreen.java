/*
 * Renders the launcher's whole window into an ARGB bitmap with native graphics and saves it as a
 * PNG. The test checks nothing and fails only if setup, drawing or writing throws.
 */
package com.game.pumpkinmaker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the host's part only. It launches the launcher screen and writes a picture of what
 * it shows to target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

	@Test
	public void start() throws Exception {
		PumpkinActivity activity = Robolectric.buildActivity(PumpkinActivity.class).setup().visible().get();
		View screen = activity.getWindow().getDecorView();
		// visible() attaches and lays out the window first; without it the decor view would
		// measure zero, and createBitmap throws on a zero size.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// mkdirs returns false when the folder already exists; the result is ignored, and the
		// write below fails only if the folder could not be made.
		new File("target/screens").mkdirs();
		FileOutputStream out = new FileOutputStream("target/screens/start.png");
		// PNG is lossless, so the quality value 100 has no effect.
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
