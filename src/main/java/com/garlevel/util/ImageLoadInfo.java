/*
 * Names one image and its resize mode and loads it lazily into the shared Resources cache under
 * that name. getImage loads it on first use; when clear is set, it returns the bitmap and then
 * drops it from the cache, so the next call loads it again.
 */
package com.garlevel.util;

import android.graphics.Bitmap;

public class ImageLoadInfo {
	String imageName;
	private boolean clear;
	/**
	 * 0 keeps native size, 1 scales width, 2 scales height, 3 scales both, 4 fits to screen; any
	 * other value leaves the image unloaded.
	 */
	private byte resizeOption;

	public ImageLoadInfo(String imageName, byte resizeOption, boolean clear) {
		this(imageName, resizeOption);
		this.clear = clear;
	}

	public ImageLoadInfo(String imageName, byte resizeOption) {
		this.imageName = imageName;
		this.resizeOption = resizeOption;
	}

	public void clear() {
		Resources.getInstance().setImage(imageName, null);
	}

	public boolean isNull() {
		return Resources.getInstance().getImage(imageName) == null;
	}

	public Bitmap getImage() {
		if (Resources.getInstance().getImage(imageName) == null) {
			loadImage();

		}
		if (clear) {
			Bitmap image = Resources.getInstance().getImage(imageName);
			clear();
			return image;
		} else {
			return Resources.getInstance().getImage(imageName);
		}
	}

	/**
	 * With clear set, each size query loads the image afresh and drops it again.
	 */
	public int getWidth() {
		return getImage().getWidth();

	}

	public int getHeight() {
		return getImage().getHeight();

	}

	public void loadImage() {
		// Already cached images are kept as they are, so repeated calls load only once.
		if (!isNull()) {
			return;
		}

		switch (resizeOption) {
		case 3: { // scale width and height
			Resources.getInstance().setImage(
					imageName,
					Resources.loadResizeImage(imageName,
							Resources.ACTUL_IMAGE_WIDTH_RESOLUTION,
							Resources.ACTUL_IMAGE_HEIGHT_RESOLUTION));

		}
			break;

		case 1: { // scale width
			Resources.getInstance().setImage(
					imageName,
					Resources.loadResizeImage(imageName,
							Resources.ACTUL_IMAGE_WIDTH_RESOLUTION, -1));

		}
			break;

		case 2: { // scale height
			Resources.getInstance().setImage(
					imageName,
					Resources.loadResizeImage(imageName, -1,
							Resources.ACTUL_IMAGE_HEIGHT_RESOLUTION));

		}
			break;

		case 0: { // no scaling
			Resources.getInstance().setImage(imageName,
					Resources.loadResizeImage(imageName, -1, -1));

		}
			break;

		case 4: { // fit to screen
			Resources.getInstance().setImage(
					imageName,
					Resources.loadResizeImageFitToScreen(imageName, -1, -1,
							false));

		}
			break;

		}

	}

}
