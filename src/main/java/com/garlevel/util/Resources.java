package com.garlevel.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Picks the folder of images made for the screen, loads them from the assets as
 * "&lt;folder&gt;/&lt;name&gt;" (for example "hres/gem.png") and keeps them by name.
 *
 * Each folder holds images made for one landscape screen: lres 320x240, mres 480x320, hres 800x480,
 * xres 1280x800, xhres 1920x1200, xlarges 2560x1600. init picks the largest whose height fits the
 * screen's shorter side, so an 800x480 or 1024x600 screen reads hres, and lres is the floor.
 */
public class Resources {
	private static final String[] DIRECTORIES = { "lres", "mres", "hres", "xres", "xhres", "xlarges" };
	private static final int[][] DIRECTORY_SIZES = { { 320, 240 }, { 480, 320 }, { 800, 480 }, { 1280, 800 },
			{ 1920, 1200 }, { 2560, 1600 } };

	/** Size of the screen the chosen folder's images were made for. */
	public static int ACTUL_IMAGE_WIDTH_RESOLUTION;
	public static int ACTUL_IMAGE_HEIGHT_RESOLUTION;
	/** Screen height as a percentage of ACTUL_IMAGE_HEIGHT_RESOLUTION. */
	public static int resizePercentY;

	private static Resources instance;
	private static Context context;
	private static String resDirectory;
	private static int screenWidth;
	private static int screenHeight;

	private final HashMap<String, Bitmap> images = new HashMap<String, Bitmap>();

	public static Resources getInstance() {
		if (instance == null) {
			instance = new Resources();
		}
		return instance;
	}

	/** Reads the screen size, landscape (longer side as width), and picks the folder. */
	public static void init(Context ctx) {
		context = ctx;
		DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
		screenWidth = Math.max(dm.widthPixels, dm.heightPixels);
		screenHeight = Math.min(dm.widthPixels, dm.heightPixels);
		int i = DIRECTORIES.length - 1;
		while (i > 0 && DIRECTORY_SIZES[i][1] > screenHeight) {
			i--;
		}
		resDirectory = DIRECTORIES[i];
		ACTUL_IMAGE_WIDTH_RESOLUTION = DIRECTORY_SIZES[i][0];
		ACTUL_IMAGE_HEIGHT_RESOLUTION = DIRECTORY_SIZES[i][1];
		resizePercentY = screenHeight * 100 / ACTUL_IMAGE_HEIGHT_RESOLUTION;
	}

	/** One of the literals "lres" … "xlarges", so callers may compare it with ==; null before init. */
	public static String getResDirectory() {
		return resDirectory;
	}

	public Bitmap getImage(String name) {
		return images.get(name);
	}

	/** null drops the image, so the next ImageLoadInfo.getImage loads it again. */
	public void setImage(String name, Bitmap image) {
		if (image == null) {
			images.remove(name);
		} else {
			images.put(name, image);
		}
	}

	/**
	 * Loads the image and scales its width by screen width / width and its height by screen height /
	 * height. A width or height of -1 leaves that side as it is. Returns null if it cannot be read.
	 */
	public static Bitmap loadResizeImage(String name, int width, int height) {
		Bitmap image = load(name);
		if (image == null) {
			return null;
		}
		int w = width > 0 ? image.getWidth() * screenWidth / width : image.getWidth();
		int h = height > 0 ? image.getHeight() * screenHeight / height : image.getHeight();
		return scale(image, w, h);
	}

	/**
	 * Loads the image stretched to width x height, -1 meaning the screen's width or height. With
	 * keepAspect it is scaled evenly to fit inside that size instead.
	 */
	public static Bitmap loadResizeImageFitToScreen(String name, int width, int height, boolean keepAspect) {
		Bitmap image = load(name);
		if (image == null) {
			return null;
		}
		int w = width > 0 ? width : screenWidth;
		int h = height > 0 ? height : screenHeight;
		if (keepAspect) {
			float s = Math.min((float) w / image.getWidth(), (float) h / image.getHeight());
			w = Math.round(image.getWidth() * s);
			h = Math.round(image.getHeight() * s);
		}
		return scale(image, w, h);
	}

	private static Bitmap scale(Bitmap image, int width, int height) {
		if (width == image.getWidth() && height == image.getHeight()) {
			return image;
		}
		return Bitmap.createScaledBitmap(image, Math.max(width, 1), Math.max(height, 1), true);
	}

	private static Bitmap load(String name) {
		try (InputStream in = context.getAssets().open(resDirectory + "/" + name)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
