/*
 * One item on the maker's canvas: a bitmap decoded from a drawable resource, plus the top-left
 * corner it is drawn at. Width and height come from the decoded bitmap, so the middle of an item
 * is coordX + getWidth() / 2, as AppTest computes it. The position can move through the setters,
 * but the image and resource id are fixed at construction.
 */
package com.game.pumpkinmaker.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

/**
 * One item on the canvas: the decoded drawable and the top-left corner it is drawn at.
 */
public class Picture {

	private Bitmap img;
	private int rid;
	private int coordX;
	private int coordY;
	/**
	 * Starts true and has no setter in this class.
	 */
	private boolean canEat = true;

	public Picture(Context context, Resources res, int rid, Point point) {
		this.rid = rid;
		// decodeResource scales the image to the screen density, so sizes are in device pixels
		// rather than the file's own pixels.
		this.img = BitmapFactory.decodeResource(res, rid);
		this.coordX = point.x;
		this.coordY = point.y;
	}

	public Bitmap getImg() {
		return img;
	}

	public int getWidth() {
		return img.getWidth();
	}

	public int getHeight() {
		return img.getHeight();
	}

	public int getCoordX() {
		return coordX;
	}

	public void setCoordX(int coordX) {
		this.coordX = coordX;
	}

	public int getCoordY() {
		return coordY;
	}

	public void setCoordY(int coordY) {
		this.coordY = coordY;
	}

	public int getRid() {
		return rid;
	}

	public boolean isCanEat() {
		return canEat;
	}

	public void clearImg() {
		// After this call the bitmap is recycled and can no longer be drawn.
		img.recycle();
	}
}
