/*
 * A Serializable record of a Picture's resource id, position and canEat flag, holding no bitmap,
 * so that a Picture can be rebuilt later by decoding the resource again. Only setters are defined
 * here.
 */
package com.game.pumpkinmaker.ui;

import java.io.Serializable;

/**
 * What FoodMaker keeps of a Picture in its saved state: no bitmap, only what rebuilds it.
 */
public class StorePicture implements Serializable {

	/**
	 * Kept fixed so that a serialized form stays readable as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private boolean canEat;
	private int rid;
	private int coordX;
	private int coordY;

	public void setCanEat(boolean canEat) {
		this.canEat = canEat;
	}

	public void setRid(int rid) {
		this.rid = rid;
	}

	public void setCoordX(int coordX) {
		this.coordX = coordX;
	}

	public void setCoordY(int coordY) {
		this.coordY = coordY;
	}
}
