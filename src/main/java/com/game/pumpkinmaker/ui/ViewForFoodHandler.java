/*
 * Shows a stack of pictures that the user bites into by touch. getPictureGroup fetches eight
 * Picture lists from the application's DataRepository and must run first. firstDraw then paints
 * them into storeBitmap, or recoverDraw loads storeBitmap from a saved PNG; either one also sets
 * the bite stamp, the dish image and the dish bounds. Each touch-down records a point and
 * invalidates the view. onDraw then cuts the stamp's shape out of a copy of storeBitmap, sparing
 * the opaque pixels of a dish that cannot be eaten, and keeps the copy so that bites add up.
 * resetAll recycles the bitmaps, after which onDraw draws nothing.
 */
package com.game.pumpkinmaker.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.game.pumpkinmaker.data.DataRepository;
import com.sunstorm.android.library.R;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

public class ViewForFoodHandler extends View {

	/**
	 * In allPic, index 0 is the dish and index 1 supplies backgroundID. firstDraw paints index 2
	 * onward, and the image at index 2 also becomes back_storeBitmap.
	 */
	private ArrayList<Picture> allPic = new ArrayList<Picture>();
	/**
	 * The other seven groups: recoverDraw can take the dish from index 0 and the fill image from
	 * index 2, and firstDraw paints index 1 onward.
	 */
	private ArrayList<Picture> allPicBack = new ArrayList<Picture>();
	
	private ArrayList<Picture> allPicBack1 = new ArrayList<Picture>();
	private ArrayList<Picture> allPicBack2 = new ArrayList<Picture>();
	private ArrayList<Picture> allPicBack3 = new ArrayList<Picture>();
	private ArrayList<Picture> allPicBack4 = new ArrayList<Picture>();
	private ArrayList<Picture> allPicBack5 = new ArrayList<Picture>();
	private ArrayList<Picture> allPicBack6 = new ArrayList<Picture>();

	/**
	 * Only stored and handed out through its getter and setter; nothing else in this class reads
	 * it.
	 */
	private ArrayList<Integer> allClick = new ArrayList<Integer>();
	
	private DataRepository dataRepo;
	
	protected Bitmap eatBitmap;
	private Bitmap dishBitmap;
	private Bitmap back_storeBitmap;
	/**
	 * When true, a bite can erase any pixel; when false, the opaque pixels inside the dish
	 * rectangle are protected. It defaults to true, so nothing is protected until a dish Picture
	 * is read.
	 */
	private boolean dishEat = true;
	
	private int eatColor;
	protected Bitmap storeBitmap;
	public static int screenHeight;
	/**
	 * The dish rectangle in view pixels, where right is left plus width and bottom is top plus
	 * height. onDraw counts both of those edges as inside.
	 */
	private int dishTop;
	private int dishButtom;
	private int dishLeft;
	private int dishRight;
	protected int backgroundID;
	/**
	 * Set by onTouchEvent and cleared by onDraw after one stamp each.
	 */
	private boolean click = false;
	private boolean clickUp = false;
	private int clickX;
	private int clickY;
	private String objName;
	private boolean garbage = false;
	/**
	 * The height of the bitmap that onDraw builds. Only firstDraw and recoverDraw set it, and
	 * storeBitmap is non-null only after one of them runs, so onDraw never uses the default of
	 * zero.
	 */
	protected int canvasHeight;
	

	private int resID = -1;
	private int resID1 = -1;
	private int resID2 = -1;
	private int resID3 = -1;
	private int resID4 = -1;
	private int resID5 = -1;

	public ViewForFoodHandler(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The application object must be a DataRepository, or this cast throws ClassCastException
		// when the view is inflated.
		dataRepo = (DataRepository) context.getApplicationContext();
	}

	public ViewForFoodHandler(Context context) {
		super(context);
	}
	
	/**
	 * Sets the flag that isGarbage reports, then frees the bitmaps through resetAll.
	 */
	public void garbageHandle(){
		garbage = true;
		resetAll();
	}

	/**
	 * Replaces all eight lists with the repository's current groups. Call this before firstDraw or
	 * recoverDraw, since both read the lists.
	 */
	public void getPictureGroup() {
		DataRepository dataRepo = (DataRepository) getContext()
				.getApplicationContext();
		allPic = dataRepo.getPictureGroup();
		allPicBack = dataRepo.getPictureGroup9();
		allPicBack1 = dataRepo.getPictureGroup2();
		allPicBack2 = dataRepo.getPictureGroup3();
		allPicBack3 = dataRepo.getPictureGroup4();
		allPicBack4 = dataRepo.getPictureGroup5();
		allPicBack5 = dataRepo.getPictureGroup6();
		allPicBack6 = dataRepo.getPictureGroup7();
		
		// allPic needs at least two entries here. A null second entry gives backgroundID -1;
		// otherwise backgroundID is that Picture's resource id.
		if(allPic.get(1) == null ){
			backgroundID = -1;
		}else if(allPic.get(1) != null){
			backgroundID = allPic.get(1).getRid();
		}else{
			backgroundID = -1;
		}

	}

	/**
	 * The composite is as wide as the display and screenHeight pixels tall. It becomes
	 * storeBitmap, which onDraw copies and edits.
	 */
	public void firstDraw(int screenHeight) {
		int w = getContext().getResources().getDisplayMetrics().widthPixels;
		int h = screenHeight;
		this.canvasHeight = h;
		Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888); // 背景图
		
		Canvas tempCanvas = new Canvas(newb);
		
		Picture tempPic;
		// Index 0 (the dish) and index 1 (the background id) are skipped here; the dish is painted
		// last, further down.
		if (!allPic.isEmpty() && allPic.size() > 1) {
			for (int i = 2; i < allPic.size(); i++) {
				tempPic = allPic.get(i);
				if (tempPic != null) {
					tempCanvas.drawBitmap(tempPic.getImg(),
							tempPic.getCoordX(), tempPic.getCoordY(), null);
				}
			}
		}
		
		// Each remaining group starts at index 1, so firstDraw never paints its index-0 entry.
		// Null entries are skipped, and later groups paint over earlier ones.
		if (!allPicBack.isEmpty() && allPicBack.size() > 0) {
			for (int i = 1; i < allPicBack.size(); i++) {
				tempPic = allPicBack.get(i);
				if (tempPic != null) {
					tempCanvas.drawBitmap(tempPic.getImg(),
							tempPic.getCoordX(), tempPic.getCoordY(), null);
				}
			}
		}
		
		if (!allPicBack1.isEmpty() && allPicBack1.size() > 0) {
			for (int i = 1; i < allPicBack1.size(); i++) {
				tempPic = allPicBack1.get(i);
				if (tempPic != null) {
					tempCanvas.drawBitmap(tempPic.getImg(),
							tempPic.getCoordX(), tempPic.getCoordY(), null);
				}
			}
		}
		
		if (!allPicBack2.isEmpty() && allPicBack2.size() > 0) {
			for (int i = 1; i < allPicBack2.size(); i++) {
				tempPic = allPicBack2.get(i);
				if (tempPic != null) {
					tempCanvas.drawBitmap(tempPic.getImg(),
							tempPic.getCoordX(), tempPic.getCoordY(), null);
				}
			}
		}
		
		if (!allPicBack3.isEmpty() && allPicBack3.size() > 0) {
			for (int i = 1; i < allPicBack3.size(); i++) {
				tempPic = allPicBack3.get(i);
				if (tempPic != null) {
					tempCanvas.drawBitmap(tempPic.getImg(),
							tempPic.getCoordX(), tempPic.getCoordY(), null);
				}
			}
		}
		
		if (!allPicBack4.isEmpty() && allPicBack4.size() > 0) {
			for (int i = 1; i < allPicBack4.size(); i++) {
				tempPic = allPicBack4.get(i);
				if (tempPic != null) {
					tempCanvas.drawBitmap(tempPic.getImg(),
							tempPic.getCoordX(), tempPic.getCoordY(), null);
				}
			}
		}
		
		if (!allPicBack5.isEmpty() && allPicBack5.size() > 0) {
			for (int i = 1; i < allPicBack5.size(); i++) {
				tempPic = allPicBack5.get(i);
				if (tempPic != null) {
					tempCanvas.drawBitmap(tempPic.getImg(),
							tempPic.getCoordX(), tempPic.getCoordY(), null);
				}
			}
		}
		
		if (!allPicBack6.isEmpty() && allPicBack6.size() > 0) {
			for (int i = 1; i < allPicBack6.size(); i++) {
				tempPic = allPicBack6.get(i);
				if (tempPic != null) {
					tempCanvas.drawBitmap(tempPic.getImg(),
							tempPic.getCoordX(), tempPic.getCoordY(), null);
				}
			}
		}
		
		// RGB_565 uses two bytes per pixel. inPurgeable and inInputShareable let older Android
		// releases reclaim the decoded pixels, and newer releases ignore them.
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;

		eatBitmap = BitmapFactory.decodeStream(getResources().openRawResource(
				R.drawable.eat), null, opt);// 创建bitmap
		
		// When index 0 is set, allPic needs at least three entries, because get(2) is called
		// below.
		if (!allPic.isEmpty() && allPic.get(0) != null) {
			Picture tempPic0 = allPic.get(0);
			dishBitmap = tempPic0.getImg();
			dishEat = tempPic0.isCanEat();
			// Bounds are recorded only for a dish that cannot be eaten. An edible dish keeps the
			// earlier bounds, and onDraw ignores them while dishEat is true.
			if (!dishEat) {
				dishTop = tempPic0.getCoordY();
				dishLeft = tempPic0.getCoordX();
				dishRight = tempPic0.getCoordX() + tempPic0.getWidth();
				dishButtom = tempPic0.getCoordY() + tempPic0.getHeight();
				Log.i("test", "draw Top is--->" + dishTop);
			}
			if (allPic.get(2) != null) {
				back_storeBitmap = allPic.get(2).getImg();
			}
			
			// The dish goes on top of everything else, at its own coordinates, where the bite
			// tests above expect it.
			tempCanvas.drawBitmap(tempPic0.getImg(), tempPic0.getCoordX(), tempPic0.getCoordY(), null);
		}
		
		// The save and restore are paired, so they leave newb unchanged; storeBitmap then holds
		// the finished composite.
		tempCanvas.save(Canvas.ALL_SAVE_FLAG);
		tempCanvas.restore();
		this.storeBitmap = newb;

	}

	/**
	 * Rebuilds the drawing state without repainting the groups: the saved composite becomes
	 * storeBitmap, and the dish and fill image are chosen again from the lists.
	 */
	public void recoverDraw(int canvasHeight) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		this.canvasHeight = canvasHeight;
		try {
			// A missing file throws before storeBitmap is assigned, so storeBitmap keeps its
			// earlier value. A file that decodes to null sets it to null, and onDraw then draws
			// nothing.
			FileInputStream is = new FileInputStream(
					getContext().getFilesDir() + "/facebook.png");
			Bitmap btp = BitmapFactory.decodeStream(is, null, opt);
			is.close();
			storeBitmap = btp;

			InputStream is1 = getResources().openRawResource(R.drawable.eat);
			eatBitmap = BitmapFactory.decodeStream(is1, null, opt);// 创建bitmap
			is1.close();
			// Only allPic's dish sets dishEat; the groups below never change it.
			if (!allPic.isEmpty() && allPic.get(0) != null) {
				Picture tempPic = allPic.get(0);
				dishBitmap = tempPic.getImg();
				dishEat = tempPic.isCanEat();
				if (!dishEat) {
					dishTop = tempPic.getCoordY();
					dishLeft = tempPic.getCoordX();
					dishRight = tempPic.getCoordX() + tempPic.getWidth();
					dishButtom = tempPic.getCoordY() + tempPic.getHeight();
				}
				if (allPic.get(2) != null) {
					back_storeBitmap = allPic.get(2).getImg();
				}
			}
			
			// Each group with a non-null index 0 replaces the dish image and bounds in turn, from
			// allPicBack through allPicBack6, so the last such group wins. Its bounds are taken
			// whatever dishEat says, and get(2) needs three entries.
			if (!allPicBack.isEmpty() && allPicBack.get(0) != null) {
				Picture tempPic1 = allPicBack.get(0);
				dishBitmap = tempPic1.getImg();
				dishTop = tempPic1.getCoordY();
				dishLeft = tempPic1.getCoordX();
				dishRight = tempPic1.getCoordX() + tempPic1.getWidth();
				dishButtom = tempPic1.getCoordY() + tempPic1.getHeight();
				if (allPicBack.get(2) != null) {
					back_storeBitmap = allPicBack.get(2).getImg();
				}
			}
			
			if (!allPicBack1.isEmpty() && allPicBack1.get(0) != null) {
				Picture tempPic1 = allPicBack1.get(0);
				dishBitmap = tempPic1.getImg();
				dishTop = tempPic1.getCoordY();
				dishLeft = tempPic1.getCoordX();
				dishRight = tempPic1.getCoordX() + tempPic1.getWidth();
				dishButtom = tempPic1.getCoordY() + tempPic1.getHeight();
				if (allPicBack1.get(2) != null) {
					back_storeBitmap = allPicBack1.get(2).getImg();
				}
			}
			
			if (!allPicBack2.isEmpty() && allPicBack2.get(0) != null) {
				Picture tempPic1 = allPicBack2.get(0);
				dishBitmap = tempPic1.getImg();
				dishTop = tempPic1.getCoordY();
				dishLeft = tempPic1.getCoordX();
				dishRight = tempPic1.getCoordX() + tempPic1.getWidth();
				dishButtom = tempPic1.getCoordY() + tempPic1.getHeight();
				if (allPicBack2.get(2) != null) {
					back_storeBitmap = allPicBack2.get(2).getImg();
				}
			}
			
			if (!allPicBack3.isEmpty() && allPicBack3.get(0) != null) {
				Picture tempPic1 = allPicBack3.get(0);
				dishBitmap = tempPic1.getImg();
				dishTop = tempPic1.getCoordY();
				dishLeft = tempPic1.getCoordX();
				dishRight = tempPic1.getCoordX() + tempPic1.getWidth();
				dishButtom = tempPic1.getCoordY() + tempPic1.getHeight();
				if (allPicBack3.get(2) != null) {
					back_storeBitmap = allPicBack3.get(2).getImg();
				}
			}
			
			if (!allPicBack4.isEmpty() && allPicBack4.get(0) != null) {
				Picture tempPic1 = allPicBack4.get(0);
				dishBitmap = tempPic1.getImg();
				dishTop = tempPic1.getCoordY();
				dishLeft = tempPic1.getCoordX();
				dishRight = tempPic1.getCoordX() + tempPic1.getWidth();
				dishButtom = tempPic1.getCoordY() + tempPic1.getHeight();
				if (allPicBack4.get(2) != null) {
					back_storeBitmap = allPicBack4.get(2).getImg();
				}
			}
			
			if (!allPicBack5.isEmpty() && allPicBack5.get(0) != null) {
				Picture tempPic1 = allPicBack5.get(0);
				dishBitmap = tempPic1.getImg();
				dishTop = tempPic1.getCoordY();
				dishLeft = tempPic1.getCoordX();
				dishRight = tempPic1.getCoordX() + tempPic1.getWidth();
				dishButtom = tempPic1.getCoordY() + tempPic1.getHeight();
				if (allPicBack5.get(2) != null) {
					back_storeBitmap = allPicBack5.get(2).getImg();
				}
			}
			if (!allPicBack6.isEmpty() && allPicBack6.get(0) != null) {
				Picture tempPic1 = allPicBack6.get(0);
				dishBitmap = tempPic1.getImg();
				dishTop = tempPic1.getCoordY();
				dishLeft = tempPic1.getCoordX();
				dishRight = tempPic1.getCoordX() + tempPic1.getWidth();
				dishButtom = tempPic1.getCoordY() + tempPic1.getHeight();
				if (allPicBack6.get(2) != null) {
					back_storeBitmap = allPicBack6.get(2).getImg();
				}
			}

		} catch (Exception e) {
			// Any failure skips the remaining steps, while fields already assigned keep their new
			// values.
			e.printStackTrace();
		}

	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (storeBitmap != null) {

			// Works on a fresh bitmap as wide as the canvas and canvasHeight tall, so bites can be
			// written pixel by pixel with setPixel.
			Bitmap newb = Bitmap.createBitmap(canvas.getWidth(), canvasHeight,
					Bitmap.Config.ARGB_8888);

			Canvas tempCanvas = new Canvas(newb);
			tempCanvas.drawBitmap(storeBitmap, 0, 0, null);
			if (click) {
				click = false;

				Paint tempPaint = new Paint();

				// eatColor is fully transparent, so every branch below erases pixels rather
				// than tinting them. tempPaint is only configured; setPixel writes eatColor
				// directly.
				eatColor = Color.TRANSPARENT;
				tempPaint.setColor(eatColor);
				tempPaint.setAlpha(64);
				// The stamp is centered on the touch. For a 40 by 40 stamp touched at (100, 200),
				// x runs 80 to 119 and y runs 180 to 219, and each reads stamp pixel (x+20-100,
				// y+20-200), from 0 to 39. An odd size loses its last column or row, because twice
				// half of 41 is 40.
				int eatWidth = eatBitmap.getWidth();
				int eatHeight = eatBitmap.getHeight();
				for (int x = clickX - eatWidth / 2; x < clickX + eatWidth / 2; x++) {
					for (int y = clickY - eatHeight / 2; y < clickY + eatHeight
							/ 2; y++) {
						// 除去已经画到dish上的部分
						if (eatBitmap.getPixel(x + eatWidth / 2 - clickX, y
								+ eatHeight / 2 - clickY) != Color.TRANSPARENT
								&& dishEat && x > 0 && y > 0 && x < newb.getWidth() && y < newb.getHeight()) {
							// Edible dish: each non-transparent stamp pixel inside the bitmap
							// clears the pixel under it. Row 0 and column 0 are excluded, since x
							// and y must be greater than zero.
							newb.setPixel(x, y, eatColor);
						} else if (eatBitmap
								.getPixel(x + eatWidth / 2 - clickX, y
										+ eatHeight / 2 - clickY) != Color.TRANSPARENT
								&& (x < dishLeft || x > dishRight
										|| y < dishTop || y > dishButtom)
								&& !dishEat && x > 0 && y > 0 && x < newb.getWidth() && y < newb.getHeight()) {
							// Dish that cannot be eaten, with the pixel outside its rectangle: the
							// pixel is cleared just as in the edible case.
							newb.setPixel(x, y, eatColor);
						} else if (eatBitmap
								.getPixel(x + eatWidth / 2 - clickX, y
										+ eatHeight / 2 - clickY) != Color.TRANSPARENT
								&& (x >= dishLeft && x <= dishRight) && (y >= dishTop && y <= dishButtom)
								&& !dishEat && (x - dishLeft < (dishBitmap.getWidth()))
								&& y - dishTop < (dishBitmap.getHeight())
								&& dishBitmap.getPixel(x - dishLeft, y - dishTop) == Color.TRANSPARENT 
								&& back_storeBitmap != null && x >0 && y > 0)  {
							// Inside the rectangle, where the dish image is transparent, the pixel
							// is refilled from back_storeBitmap at the same offset from the dish
							// corner. For a dish at left 50 and top 60, pixel (70, 90) reads (20,
							// 30). Opaque dish pixels match no branch and stay as they are.
							newb.setPixel(x, y, back_storeBitmap.getPixel(x - dishLeft, y - dishTop));
						}else if (eatBitmap
								.getPixel(x + eatWidth / 2 - clickX, y
										+ eatHeight / 2 - clickY) != Color.TRANSPARENT
								&& (x >= dishLeft && x <= dishRight) && (y >= dishTop && y <= dishButtom)
								&& !dishEat && (x - dishLeft < (dishBitmap.getWidth()))
								&& y - dishTop < (dishBitmap.getHeight())
								&& dishBitmap.getPixel(x - dishLeft, y - dishTop) == Color.TRANSPARENT 
								&& back_storeBitmap == null && x >0 && y > 0)  {
							// The same case without a fill image: the pixel is cleared.
							newb.setPixel(x, y, eatColor);
						}

					}
				}
				// A lift recorded before this frame stamps the same area again. The writes depend
				// only on the stamp, dish and fill images, not on newb, so this pass repeats the
				// first pass's results.
				if (clickUp) {
					clickUp = false;

					eatColor = Color.TRANSPARENT;
					tempPaint.setColor(eatColor);
					tempPaint.setAlpha(64);
					for (int x = clickX - eatWidth / 2; x < clickX + eatWidth / 2; x++) {
						for (int y = clickY - eatHeight / 2; y < clickY
								+ eatHeight / 2; y++) {
							if (eatBitmap.getPixel(x + eatWidth / 2 - clickX, y
									+ eatHeight / 2 - clickY) != Color.TRANSPARENT
									&& dishEat && x > 0 && y > 0 && x < newb.getWidth() && y < newb.getHeight()) {
								newb.setPixel(x, y, eatColor);
							} else if (eatBitmap.getPixel(x + eatWidth / 2
									- clickX, y + eatHeight / 2 - clickY) != Color.TRANSPARENT
									&& (x < dishLeft || x > dishRight
											|| y < dishTop || y > dishButtom)
									&& !dishEat && x > 0 && y > 0 && x < newb.getWidth() && y < newb.getHeight()) {
								newb.setPixel(x, y, eatColor);
							} else if (eatBitmap.getPixel(x + eatWidth / 2
									- clickX, y + eatHeight / 2 - clickY) != Color.TRANSPARENT
									&& (x >= dishLeft && x <= dishRight) && (y >= dishTop && y <= dishButtom)
									&& !dishEat && (x - dishLeft < (dishBitmap.getWidth()))
									&& y - dishTop < (dishBitmap.getHeight())
									&& dishBitmap.getPixel(x - dishLeft, y - dishTop) == Color.TRANSPARENT
									&& back_storeBitmap != null 
									&& x >0 && y > 0) {
								newb.setPixel(x, y, back_storeBitmap.getPixel(x - dishLeft, y - dishTop));
							}else if (eatBitmap
									.getPixel(x + eatWidth / 2 - clickX, y
											+ eatHeight / 2 - clickY) != Color.TRANSPARENT
									&& (x >= dishLeft && x <= dishRight) && (y >= dishTop && y <= dishButtom)
									&& !dishEat && (x - dishLeft < (dishBitmap.getWidth()))
									&& y - dishTop < (dishBitmap.getHeight())
									&& dishBitmap.getPixel(x - dishLeft, y - dishTop) == Color.TRANSPARENT 
									&& back_storeBitmap == null && x >0 && y > 0)  {
								newb.setPixel(x, y, eatColor);
							}

						}
					}

				}
			}
			tempCanvas.save(Canvas.ALL_SAVE_FLAG);
			tempCanvas.restore();
			canvas.drawBitmap(newb, 0, 0, null);
			// The edited copy becomes storeBitmap, so each bite stays in later frames and in what
			// getStoreBitmap returns.
			storeBitmap = newb;
		}

	}

	/**
	 * Returning true for every event keeps this view receiving the rest of the gesture, including
	 * ACTION_UP.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// a press takes a bite at the touch point, the lift stamps it once more on the next press
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			clickX = (int) event.getX();
			clickY = (int) event.getY();
			click = true;
			// The redraw that invalidate schedules is what reads and clears click.
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			clickUp = true;
			break;
		}
		return true;
	}

	/**
	 * Returns the current bitmap, which each onDraw replaces with a new one and resetAll recycles.
	 */
	public Bitmap getStoreBitmap() {
		return storeBitmap;
	}
	
	public boolean isDishEat() {
		return dishEat;
	}

	/**
	 * These dish bounds reflect the last firstDraw or recoverDraw.
	 */
	public int getDishTop() {
		return dishTop;
	}
	
	public int getDishButtom() {
		return dishButtom;
	}
	
	public int getDishLeft() {
		return dishLeft;
	}
	
	public int getDishRight() {
		return dishRight;
	}

	/**
	 * Returns -1 when allPic's second entry was null.
	 */
	public int getBackgroundID() {
		return backgroundID;
	}
	
	public boolean isGarbage(){
		return garbage;
	}

	public ArrayList<Integer> getAllClick() {
		return allClick;
	}

	public void setAllClick(ArrayList<Integer> allClick) {
		this.allClick = allClick;
	}
	
	/**
	 * After this, storeBitmap is null, so onDraw skips drawing until firstDraw or recoverDraw runs
	 * again. The null checks make a second call do nothing.
	 */
	public void resetAll() {
		if(storeBitmap != null){
			storeBitmap.recycle();
		}
		storeBitmap = null;
		
		if(eatBitmap != null){
			eatBitmap.recycle();
		}
		eatBitmap = null;
		
		if(back_storeBitmap != null){
			back_storeBitmap.recycle();
		}
		back_storeBitmap = null;
	}

}
