/*
 * The process-wide Application that every activity reaches by casting getApplicationContext. It
 * carries the picture-group lists from the maker to the eat page, and a SoundPool whose tones are
 * looked up by name. onCreate loads the tones once per process, and FoodHandler loads them again
 * only if the name map is empty. The setters store the list they are given and the getters return
 * that same list, so the maker and the eat page share those lists by reference rather than by
 * copy.
 */
package com.game.pumpkinmaker.data;

import android.app.Application;
import android.media.AudioManager;
import android.media.SoundPool;

import com.game.pumpkinmaker.ui.Picture;
import com.sunstorm.android.library.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The application: it hands the picture groups from the maker to the eat page and plays the
 * button tones.
 */
public class DataRepository extends Application {

	// picture groups saved by DrawPicture.savePictureGroup
	private ArrayList<Picture> pictureGroup = new ArrayList<Picture>();
	/**
	 * Each group is a separate list, filled and replaced in the same way as pictureGroup.
	 */
	private ArrayList<Picture> pictureGroup2 = new ArrayList<Picture>();
	private ArrayList<Picture> pictureGroup3 = new ArrayList<Picture>();
	private ArrayList<Picture> pictureGroup4 = new ArrayList<Picture>();
	private ArrayList<Picture> pictureGroup5 = new ArrayList<Picture>();
	private ArrayList<Picture> pictureGroup6 = new ArrayList<Picture>();
	private ArrayList<Picture> pictureGroup7 = new ArrayList<Picture>();
	private ArrayList<Picture> pictureGroup9 = new ArrayList<Picture>();

	/**
	 * Replaced by a new pool on every call to resumeSound.
	 */
	private SoundPool soundPool;
	// tone name to SoundPool sound id
	private HashMap<String, Integer> soundPoolMap = new HashMap<String, Integer>();

	@Override
	public void onCreate() {
		super.onCreate();
		resumeSound();
	}

	// loads every tone into a new SoundPool
	public void resumeSound() {
		// At most four tones play at once on the music stream; the last argument is the source
		// quality.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		// load returns a sound id at once, while decoding happens asynchronously, so a tone played
		// straight after loading may be silent.
		soundPoolMap.put("select_category", soundPool.load(this, R.raw.select_category, 1));
		soundPoolMap.put("button_press", soundPool.load(this, R.raw.button_press, 1));
		soundPoolMap.put("short_tick", soundPool.load(this, R.raw.short_tick, 1));
		soundPoolMap.put("delete", soundPool.load(this, R.raw.delete, 1));
		soundPoolMap.put("undo", soundPool.load(this, R.raw.undo, 1));
		soundPoolMap.put("select_item", soundPool.load(this, R.raw.select_item, 1));
		soundPoolMap.put("throw_in_trash", soundPool.load(this, R.raw.throw_in_trash, 1));
		soundPoolMap.put("freezer", soundPool.load(this, R.raw.freezer, 1));
	}

	public void playTone(String name) {
		// Plays at full volume on both channels, at priority 1, with no loop and at normal rate. A
		// name not in the map returns null, and unboxing it throws NullPointerException.
		soundPool.play(soundPoolMap.get(name), 1f, 1f, 1, 0, 1f);
	}

	public HashMap<String, Integer> getSoundPoolMap() {
		return soundPoolMap;
	}

	/**
	 * The live list, not a copy, so callers that change it change the repository's state.
	 */
	public ArrayList<Picture> getPictureGroup() {
		return pictureGroup;
	}

	public void setPictureGroup(ArrayList<Picture> pictureGroup) {
		this.pictureGroup = pictureGroup;
	}

	public ArrayList<Picture> getPictureGroup2() {
		return pictureGroup2;
	}

	public void setPictureGroup2(ArrayList<Picture> pictureGroup2) {
		this.pictureGroup2 = pictureGroup2;
	}

	public ArrayList<Picture> getPictureGroup3() {
		return pictureGroup3;
	}

	public void setPictureGroup3(ArrayList<Picture> pictureGroup3) {
		this.pictureGroup3 = pictureGroup3;
	}

	public ArrayList<Picture> getPictureGroup4() {
		return pictureGroup4;
	}

	public void setPictureGroup4(ArrayList<Picture> pictureGroup4) {
		this.pictureGroup4 = pictureGroup4;
	}

	public ArrayList<Picture> getPictureGroup5() {
		return pictureGroup5;
	}

	public void setPictureGroup5(ArrayList<Picture> pictureGroup5) {
		this.pictureGroup5 = pictureGroup5;
	}

	public ArrayList<Picture> getPictureGroup6() {
		return pictureGroup6;
	}

	public void setPictureGroup6(ArrayList<Picture> pictureGroup6) {
		this.pictureGroup6 = pictureGroup6;
	}

	public ArrayList<Picture> getPictureGroup7() {
		return pictureGroup7;
	}

	public void setPictureGroup7(ArrayList<Picture> pictureGroup7) {
		this.pictureGroup7 = pictureGroup7;
	}

	public ArrayList<Picture> getPictureGroup9() {
		return pictureGroup9;
	}

	public void setPictureGroup9(ArrayList<Picture> pictureGroup9) {
		this.pictureGroup9 = pictureGroup9;
	}
}
