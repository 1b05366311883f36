package com.garlevel.miniframework;

import java.util.Hashtable;

import android.graphics.Bitmap;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;

/**
 * Numbered slots of images, fonts, corner boxes and sprite sheets. A layout or an effect file
 * names resources by slot number, so its screen fills the slots before loading it and clears
 * them after.
 */
public class ResourceManager {

	private static ResourceManager instance;

	private Hashtable<Integer, Bitmap> images = new Hashtable<Integer, Bitmap>();
	private Hashtable<Integer, GFont> fonts = new Hashtable<Integer, GFont>();
	private Hashtable<Integer, CornersPNGBox> pngBoxes = new Hashtable<Integer, CornersPNGBox>();
	private Hashtable<Integer, GTantra> gTantras = new Hashtable<Integer, GTantra>();

	public static ResourceManager getInstance() {
		if (instance == null) {
			instance = new ResourceManager();
		}
		return instance;
	}

	public void setImageResource(int slot, Bitmap image) {
		put(images, slot, image);
	}

	public Bitmap getImageResource(int slot) {
		return images.get(slot);
	}

	public void setFontResource(int slot, GFont font) {
		put(fonts, slot, font);
	}

	public GFont getFontResource(int slot) {
		return fonts.get(slot);
	}

	public void setPNGBoxResource(int slot, CornersPNGBox box) {
		put(pngBoxes, slot, box);
	}

	public CornersPNGBox getPNGBoxResource(int slot) {
		return pngBoxes.get(slot);
	}

	public void setGTantraResource(int slot, GTantra gTantra) {
		put(gTantras, slot, gTantra);
	}

	public GTantra getGTantraResource(int slot) {
		return gTantras.get(slot);
	}

	/** A null value empties the slot. */
	private static <T> void put(Hashtable<Integer, T> table, int slot, T value) {
		if (value == null) {
			table.remove(slot);
		} else {
			table.put(slot, value);
		}
	}

	public void clear() {
		images.clear();
		fonts.clear();
		pngBoxes.clear();
		gTantras.clear();
	}
}
