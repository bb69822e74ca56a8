/*
 * Shows the pictures saved in the app's files directory whose path contains "pic" as a grid of
 * thumbnails, four per row, each drawn over its stored wall background, and lets the user pick one
 * to delete, mail, add to the photo album or open in FridgeEat. onResume clears all lists and
 * views and starts ImageLoad, which decodes files in the background and hands each one to
 * onProgressUpdate on the UI thread; that calls maketable, which builds the rows through
 * createImageView. A thumbnail click sets selectedFile, which every button reads. canvasHeight
 * comes from the intent or saved state and sets the height of the composed pictures.
 */
package com.game.pumpkinmaker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.game.pumpkinmaker.data.DataRepository;
import com.sunstorm.android.library.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Manage the photo eating and displaying logic
 *
 */
public class FridgeHandler extends Activity {

	private ImageButton returnButton;	// return from current activity
	private ImageButton eatButton;		// enter activity to eat photo
	private ImageButton deleteButton;	// delete selected photo in Fridge
	private ImageButton mailButton;		// send photo to mail
	private ImageButton saveTosystem;	// save photo
	/**
	 * Read from the intent extra "canvasHeight" (-1 if absent) or from saved state; save uses it
	 * as the full picture height, thumbnails use a fifth of it, and it is forwarded to FridgeEat.
	 */
	private int canvasHeight;

	/**
	 * Replaced in onCreate by getFilesDir() plus a slash, so paths built later just append a bare
	 * file name.
	 */
	private String savedFilePath = "data/data/com.sunstorm.android.pumpkin/files/";

	/**
	 * External folder that receives the copy attached to mail; savaEatPic creates it when missing.
	 */
	public static String outpath = android.os.Environment
			.getExternalStorageDirectory().toString() + "/pumpkinmaker";
	/**
	 * Stays null until a thumbnail is clicked and is reset after a delete; each button shows a
	 * "Please select a picture" dialog while it is null.
	 */
	private String selectedFile = null;			// file name of the selected picture
	private ScrollView fridgeFoodSelector;
	
	/**
	 * The thumbnail currently framed as selected, so its frame can be switched back when another
	 * is clicked.
	 */
	private View lastSelectedView = null;
	
	/**
	 * BitmapList and filename are parallel: index i in each belongs to the same picture, and
	 * maketable reads the last entry of both, so they must grow together.
	 */
	private List<Bitmap> BitmapList = new ArrayList<Bitmap>();
	private List<String> filename = new ArrayList<String>();
	private TableLayout tableLayout = null;
	private TableRow tableRow = null;
	/**
	 * Count of thumbnails placed; row % 4 decides when a new TableRow starts, e.g. thumbnails 0 to
	 * 3 fill the first row and thumbnail 4 opens the second.
	 */
	private int row = 0;

	/**
	 * True until the current table layout is attached to the scroll view; it must be reset
	 * whenever tableLayout is dropped, or a rebuilt layout never appears.
	 */
	private boolean first = true;
	
	private DataRepository dataRepo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
		View v = inflater.inflate(R.layout.fridge, null);
		setContentView(v);
		
		// The application object serves as the shared DataRepository that plays tones and holds
		// the sound pool.
		dataRepo = (DataRepository) getApplicationContext();
		savedFilePath = getFilesDir() + "/";
		
		returnButton = (ImageButton) findViewById(R.id.returnButton);
		eatButton = (ImageButton) findViewById(R.id.eatButtonInFridge);
		saveTosystem = (ImageButton) findViewById(R.id.saveTosystem);
		deleteButton = (ImageButton) findViewById(R.id.deleteButtonInFridge);
		mailButton = (ImageButton) findViewById(R.id.mailButtonInFridge);

		fridgeFoodSelector = (ScrollView)findViewById(R.id.fridgeFoodSelector);

		// Retrieve passed data
		if(savedInstanceState != null){
		    canvasHeight = savedInstanceState.getInt("canvasHeight");
		    
		    resumeSound();
		} else {
		    canvasHeight = this.getIntent().getIntExtra("canvasHeight", -1);
		}
		fridgeFoodSelector.setBackgroundResource(R.drawable.pink_wall);

		returnButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dataRepo.playTone("button_press");
				finish();
			}

		});

		deleteButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dataRepo.playTone("throw_in_trash");
				// Only an existing file is deleted; then every piece of grid state is reset and
				// the pictures are reloaded, the same steps onResume takes.
				if (null != selectedFile) {
					File file = new File(savedFilePath + selectedFile);
					if(file.exists()){
						file.delete();
						selectedFile = null;
	
						// reload the images in the scrollview
						BitmapList.clear();
						filename.clear();
						tableLayout = null;
						tableRow = null;
						row = 0;
						fridgeFoodSelector.removeAllViews();
						first = true;
						
						new ImageLoad().execute();
					}
				} else {
					new AlertDialog.Builder(FridgeHandler.this)
							.setMessage("Please select a picture")
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialoginterface,
												int i) {
										}
									}).show();
				}
			}
		});

		mailButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dataRepo.playTone("button_press");
				if (null != selectedFile) {
					// The selected picture is first composed with its background and written to
					// outpath/facebook.png; if the name is not listed or the write fails, the
					// click ends without opening mail.
					boolean written = false;
					if (filename.indexOf(selectedFile) != -1) {
						Bitmap store = save(selectedFile);
						written = savaEatPic(store);
					}
					if (!written) {
						return;
					}

					Intent email = new Intent(android.content.Intent.ACTION_SEND);
					final File photoFile = new File(outpath + File.separator
							+ "facebook.png");

					email.putExtra(android.content.Intent.EXTRA_EMAIL,
							new String[] { "recipient@mail.example" });
					email.putExtra(android.content.Intent.EXTRA_TEXT,
							"send the picture to the email");

					// The written file is attached as a file URI stream typed image/png, and a
					// chooser lets the user pick the sending app.
					email.putExtra(Intent.EXTRA_STREAM,
							Uri.fromFile(photoFile));
					email.setType("image/png");

					Intent mailer = Intent.createChooser(email,
							"send to mail");
					startActivity(mailer);

				} else {
					new AlertDialog.Builder(FridgeHandler.this)
							.setMessage("Please select a picture")
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialoginterface,
												int i) {
										}
									}).show();
				}
			}
		});

		saveTosystem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dataRepo.playTone("short_tick");
				if (null != selectedFile) {
					if (filename.indexOf(selectedFile) != -1) {
						Bitmap store = save(selectedFile);
						// store into the system photo album
						String savedname = "pumpkinmaker"
								+ System.currentTimeMillis();
						// insertImage returns null when the album insert fails, which selects the
						// failure message below.
						String stored = MediaStore.Images.Media.insertImage(getContentResolver(),
								store, savedname, "Pumpkin Maker");
						new AlertDialog.Builder(FridgeHandler.this)
								.setMessage(stored != null ?
										"The Pumpkin has been stored into your photo album"
										: "The Pumpkin could not be stored into your photo album")
								.setPositiveButton("OK",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialoginterface,
													int i) {
											}
										}).show();
					}
				} else {
					new AlertDialog.Builder(FridgeHandler.this)
							.setMessage("Please select a picture")
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialoginterface,
												int i) {
										}
									}).show();
				}
			}
		});

		eatButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dataRepo.playTone("button_press");
				if (null == selectedFile) {
					new AlertDialog.Builder(FridgeHandler.this)
							.setMessage("Please select a picture")
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialoginterface,
												int i) {
										}
									}).show();
				} else {
					// FridgeEat receives the selected file name, the current width of the scroll
					// view and canvasHeight.
					Intent i = new Intent(FridgeHandler.this, FridgeEat.class);
					i.putExtra("selectedFile", selectedFile);
					i.putExtra("width", fridgeFoodSelector.getWidth());
					i.putExtra("canvasHeight", canvasHeight);
					startActivity(i);

				}
			}
		});
	}

	@Override
    protected void onResume() {
        // The grid is rebuilt from scratch each time the activity comes forward, including on
        // return from FridgeEat, so the lists are cleared first to avoid duplicate thumbnails.
        BitmapList.clear();
        filename.clear();
        tableLayout = null;
        row = 0;
        fridgeFoodSelector.removeAllViews();
        first = true;
        new ImageLoad().execute();
		super.onResume();
	}
	
    /**
     * Re-activate the sounds if the sound pool has been emptied.
     */
    private void resumeSound() {
        // Sounds are reloaded only when the sound pool map holds no entries.
        if (dataRepo.getSoundPoolMap().size() == 0) {
            dataRepo.resumeSound();
        }
    }
	
	   @Override
	protected void onSaveInstanceState(Bundle outState) {
	    	super.onSaveInstanceState(outState);

	        // Save the canvas height
	    	outState.putInt("canvasHeight", canvasHeight);
	    }
	
	/**
	 * Writes the bitmap as PNG to outpath/facebook.png and tells whether it was written. Failures
	 * are logged. PNG is lossless, so the quality argument has no effect.
	 */
	private boolean savaEatPic(Bitmap storeBitmap) {
		try {
			File file = new File(outpath);

			// if path is not exits then create it
			if (!file.exists()) {
				// mkdir creates only the last folder of the path.
				file.mkdir();
			}

			// The stream is closed in finally even when compress throws; a null bitmap, as save
			// returns on failure, makes compress throw and the catch turns that into false.
			FileOutputStream os = new FileOutputStream(outpath + File.separator
					+ "facebook.png");
			try {
				return storeBitmap.compress(Bitmap.CompressFormat.PNG,
						80, os);
			} finally {
				os.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Decodes pictures off the UI thread. Each decoded file is handed with its name to
	 * onProgressUpdate, which lists it and adds its thumbnail on the UI thread.
	 */
	class ImageLoad extends AsyncTask<Void, Object, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			BitmapFactory.Options opt = new BitmapFactory.Options();
			
			opt.inJustDecodeBounds = false;
			// A sample size of 4 decodes at a quarter of each side: an 800x1200 file becomes a
			// 200x300 bitmap, a sixteenth of the pixels.
			opt.inSampleSize = 4;
			
			File dir = new File(savedFilePath);
			File[] files = dir.listFiles();
			// listFiles returns null when the directory is missing or unreadable; the directory is
			// then created and no thumbnails appear.
			if(files != null) {
				for(int i=0; i< files.length; i++ ) {
					// Only files whose absolute path contains "pic" are treated as pictures.
					if(files[i].getAbsolutePath().contains("pic")) {
						try {
							FileInputStream is = new FileInputStream(files[i].getAbsolutePath());
							Bitmap btp = BitmapFactory.decodeStream(is, null, opt);
							is.close();
							
				            // Bitmap first, name second; onProgressUpdate casts the arguments in
				            // that order. A file that fails to open or decode is logged and
				            // skipped, and the loop goes on.
				            publishProgress(btp, files[i].getName());
				            
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			} else {
				dir.mkdir();
			}
			
			
			return null;
		}

		@Override
		protected void onProgressUpdate(Object... args) {
			try {
				// Runs on the UI thread, so the lists and views are touched only there.
				BitmapList.add((Bitmap) args[0]);
				filename.add((String) args[1]);
				maketable();
			} catch(Exception e) {
				e.printStackTrace();
			}
		}

		protected void onPostExecute() {
		}
	}
	
	private void maketable() {
		// Created lazily for the first thumbnail after each reset.
		if (tableLayout == null) {
			tableLayout = new TableLayout(FridgeHandler.this);
		}
		// set the number of images display in one row
		if (row % 4 == 0) {
			tableRow = new TableRow(FridgeHandler.this);
		}

		tableRow.addView(createImageView(BitmapList.get(BitmapList.size()-1), filename.get(BitmapList.size()-1)));
		// A new row is added to the layout only once, right after it is created, and later
		// thumbnails go into the same row object.
		if (row % 4 == 0) {
			tableLayout.addView(tableRow);
		}
		row++;

		// display images when open fridge
		// scroll to the top
		if (first) {
			fridgeFoodSelector.addView(tableLayout);
			// Scrolling is posted so it runs after the new layout has been measured.
			fridgeFoodSelector.post(new Runnable() {
				public void run() {
					fridgeFoodSelector.fullScroll(View.FOCUS_UP);
				}
			});
			first = false;
		}
	}

	private View createImageView(Bitmap bmp, String fileName) {
		ImageView image = new ImageView(this);
		
		image.setAdjustViewBounds(true);
		image.setPadding(3, 3, 3, 3);

		// The thumbnail is a fresh bitmap the size of the decoded picture with the background
		// drawn first and the picture on top.
		Bitmap newb = Bitmap.createBitmap(bmp.getWidth(),
				bmp.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas tempCanvas = new Canvas(newb);

		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		
		// Each picture's wall is kept in SharedPreferences named after the file, under the file
		// name plus "wallId"; pink_wall is the default when nothing is stored.
		SharedPreferences settings = getSharedPreferences(fileName, MODE_PRIVATE);
		int backgroundID = settings.getInt(fileName + "wallId", -1);
		if (backgroundID == -1) {
			backgroundID = R.drawable.pink_wall;
		}
		Bitmap backgroundBitmap = BitmapFactory.decodeStream(
				getResources().openRawResource(backgroundID), null,
				opt);
		Matrix matrix = new Matrix();
		// resize the background to the same size with scaled canvas
		float scaleX = (float) (bmp.getWidth())
				/ backgroundBitmap.getWidth();
		// Background is scaled to the picture's width and a fifth of canvasHeight: picture 200
		// wide, background 480x800, canvasHeight 1000 gives 200/480 ≈ 0.42 and 200/800 = 0.25, so
		// a 200x200 background.
		float scaleY = canvasHeight / 5f
				/ backgroundBitmap.getHeight();
		matrix.postScale(scaleX, scaleY);
		Bitmap dstbmp = Bitmap.createBitmap(backgroundBitmap, 0, 0,
				backgroundBitmap.getWidth(),
				backgroundBitmap.getHeight(), matrix, true);

		tempCanvas.drawBitmap(dstbmp, 0f, 0f, null);
		tempCanvas.drawBitmap(bmp, 0f, 0f, null);
		tempCanvas.save(Canvas.ALL_SAVE_FLAG);

		tempCanvas.restore();

		// A quarter of the display width matches the four thumbnails per row.
		image.setMaxWidth(getWindowManager()
				.getDefaultDisplay().getWidth() / 4);
		image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		image.setImageBitmap(newb);
		// The tag carries the file name so the click handler knows which file was chosen.
		image.setTag(fileName);
		image.setBackgroundResource(R.drawable.freezer_image_frame_un);

		image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selectedFile = (String) v.getTag();
				Log.i("moto", " click" + selectedFile);

				// The previous thumbnail gets its unselected frame back before the clicked one is
				// framed as selected.
				if(null == lastSelectedView) {
					lastSelectedView = v;
				} else {
					lastSelectedView.setBackgroundResource(R.drawable.freezer_image_frame_un);
					lastSelectedView = v;
				}
				
				v.setBackgroundResource(R.drawable.freezer_image_frame_sel);
			}
		});
		return image;
	}

	// compose the saved pumpkin picture with its background
	private Bitmap save(String selectedFile) {
		// Builds the full-size picture: a canvas as wide as the stored picture and canvasHeight
		// tall, with the background stretched to fill it exactly, e.g. a 240x400 background under
		// a 480-wide picture with canvasHeight 800 scales by 2 and 2. Any exception returns null.
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;

		try {
			FileInputStream is = new FileInputStream(savedFilePath
					+ selectedFile);
			Bitmap bmp = BitmapFactory.decodeStream(is, null, opt);
			is.close();

			Bitmap newb = Bitmap.createBitmap(bmp.getWidth(),
					canvasHeight, Bitmap.Config.ARGB_8888);
			Canvas tempCanvas = new Canvas(newb);

			SharedPreferences settings = getSharedPreferences(selectedFile,
					MODE_PRIVATE);
			int backgroundID = settings.getInt(selectedFile + "wallId", -1);
			if (backgroundID == -1) {
				backgroundID = R.drawable.pink_wall;
			}
			if (backgroundID != -1) {
				InputStream is1 = getResources().openRawResource(
						backgroundID);
				Bitmap backgroundBitmap = BitmapFactory.decodeStream(is1,
						null, opt);

				Matrix matrix = new Matrix();
				// resize the background to the same size with scaled canvas
				float scaleX = (float) (bmp.getWidth())
						/ backgroundBitmap.getWidth();
				float scaleY = (float) (canvasHeight)
						/ backgroundBitmap.getHeight();
				matrix.postScale(scaleX, scaleY);
				Bitmap dstbmp = Bitmap.createBitmap(backgroundBitmap, 0, 0,
						backgroundBitmap.getWidth(),
						backgroundBitmap.getHeight(), matrix, true);

				tempCanvas.drawBitmap(dstbmp, 0f, 0f, null);
				is1.close();
			}

			tempCanvas.drawBitmap(bmp, 0f, 0f, null);
			tempCanvas.save(Canvas.ALL_SAVE_FLAG);

			tempCanvas.restore();

			return newb;

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Back plays a tone, finishes and consumes the key; other keys return false without calling
	 * the superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent msg)	{
		boolean flag = false;
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			dataRepo.playTone("button_press");
			finish();
			flag = true;
			break;
		}
		return flag;
	}
}
