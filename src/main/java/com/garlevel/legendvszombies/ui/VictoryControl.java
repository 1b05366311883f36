/*
 * Shows the victory image and its row of stars. In animated mode initForImage starts the image at
 * 200% scale; update shrinks it by 25 per call until it reaches 100, then reveals the stars one at
 * a time, each WinStarsControl starting its own shrink only after the one before has finished, and
 * sets isAllStarsOver when the last is done. In direct mode the image is drawn at 100% and the
 * stars appear at once, already complete. Star positions come from effect-group shapes offset from
 * the screen centre or the control centre.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.SoundController;

import java.util.Vector;

public class VictoryControl extends CustomControl {

	private int victoryX;
	private int victoryY;
	/**
	 * Shape ids for the star positions; initForImage reads one per star, so stars must not exceed
	 * three.
	 */
	private int[] colliArr = { 3, 4, 5 };

	private ImageLoadInfo imgIcon;
	/**
	 * Cached by getPreferredHeight and getPreferredWidth; direct mode in initForImage places stars
	 * around half of these, so those getters must run first or the stars sit around 0.
	 */
	private int cHeight;
	private int cWidth;
	/** contains WinStarsControl's */
	private Vector starVect = new Vector();

	private int victoryScalePer;
	private boolean isVictoryScaleDone;
	private boolean isAnimShowOrDirectShow;
	private boolean isAllStarsOver;

	/**
	 * The star revealed most recently and its index; null and -1 mean none has started.
	 */
	private WinStarsControl prevStarControl;
	private int prevIndex;

	public VictoryControl() {
		imgIcon = Constant.VICTORY_IMG;
	}

	public void initForImage(int stars, boolean isAnimShowOrDirectShow,
			int victoryPopX, int victoryPopY) {
		this.isAnimShowOrDirectShow = isAnimShowOrDirectShow;

		prevStarControl = null;
		prevIndex = -1;

		// Stars from an earlier call are removed so repeated calls do not accumulate them.
		removePrevAll();

		this.victoryX = victoryPopX;
		this.victoryY = victoryPopY;

		for (int i = 0; i < stars; i++) {
			WinStarsControl starControl = new WinStarsControl(i);
			EShape eshapeStar = EffectUtil.findShape(
					Constant.HEALTHBAR_EFFECTS_GROUP, colliArr[i]);
			int starControlX = 0;
			int starControlY = 0;

			// Animated mode places stars around the screen centre, direct mode around the centre
			// of this control's own size.
			if (this.isAnimShowOrDirectShow) {
				starControlX = (Constant.SCREEN_WIDTH >> 1)
						+ eshapeStar.getX();
				starControlY = (Constant.SCREEN_HEIGHT >> 1)
						+ eshapeStar.getY();
			} else {
				starControlX = (cWidth >> 1) + eshapeStar.getX();
				starControlY = (cHeight >> 1) + eshapeStar.getY();
			}
			starControl.init(false, starControlX, starControlY,
					this.isAnimShowOrDirectShow);

			starVect.addElement(starControl);
		}

		if (this.isAnimShowOrDirectShow) {
			victoryScalePer = 200;
			isAllStarsOver = false;
		} else {
			victoryScalePer = 100;
			isAllStarsOver = true;
		}

		isVictoryScaleDone = false;
	}

	public void setVictoryY(int victoryY) {
		// Moves the image and re-places every star relative to the image's vertical centre; star x
		// positions are left unchanged.
		this.victoryY = victoryY;

		for (int i = 0; i < starVect.size(); i++) {
			EShape eshapeStar = EffectUtil.findShape(
					Constant.HEALTHBAR_EFFECTS_GROUP, colliArr[i]);
			int starControlY = victoryY + (imgIcon.getHeight() >> 1)
					+ eshapeStar.getY();
			((WinStarsControl) starVect.elementAt(i)).setStarsY(starControlY);
		}
	}

	private void removePrevAll() {
		if (starVect == null || starVect.size() < 0)
			return;
		starVect.removeAllElements();
	}

	public void paint(Canvas g, Paint paint) {
		paint.setAlpha(255);

		GraphicsUtil.drawBitmap(g, imgIcon.getImage(), victoryX, victoryY, 0, true, victoryScalePer, paint);

		// start painting
		for (int j = 0; j < starVect.size(); j++) {
			((WinStarsControl) starVect.elementAt(j)).paint(g, paint);
		}

	}

	public void update() {
		if (isAnimShowOrDirectShow) {
			if (!isVictoryScaleDone) {
				// From 200 the scale passes 175, 150 and 125 and reaches 100 after four calls; the
				// fifth call marks the scale done, so stars begin on the sixth.
				if (victoryScalePer != 100) {
					victoryScalePer -= 25;
				} else {
					victoryScalePer = 100;
					isVictoryScaleDone = true;
				}
			} else {
				if (starVect.size() > 0) {
					if (prevStarControl == null) {
						prevStarControl = (WinStarsControl) starVect
								.elementAt(0);
						prevIndex = 0;
					}

					for (int i = 0; i < starVect.size(); i++) {
						WinStarsControl starControl = (WinStarsControl) starVect
								.elementAt(i);
						starControl.update();

						// Since && binds before ||, a star starts either when it is the next index
						// and the previous star has started and finished scaling, or when it is
						// the first star and nothing has started yet. Starting a star moves
						// prevStarControl to it, so at most one new star starts per call.
						if (prevStarControl.checkIsEffectOver()
								&& prevStarControl.isIsPrevEffectOver()
								&& i == prevIndex + 1 || i == 0
								&& !prevStarControl.isIsPrevEffectOver()) {
							SoundController.playStarsWinSound();
							starControl.setIsPrevEffectOver(true);
							prevStarControl = (WinStarsControl) starVect
									.elementAt(i);
							prevIndex = i;
						}
					}
					// Once the last star has started, isAllStarsOver waits for its scaling to
					// finish; with no stars it is set right after the image scale.
					if (prevIndex == starVect.size() - 1) {
						prevStarControl = (WinStarsControl) starVect
								.elementAt(starVect.size() - 1);
						if (prevStarControl.checkIsEffectOver()
								&& !isAllStarsOver) {
							isAllStarsOver = true;
						}
					}
				} else {
					if (!isAllStarsOver) {
						isAllStarsOver = true;
					}
				}
			}
		}
	}

	public boolean isAllStarsOver() {
		return isAllStarsOver;
	}

	@Override
	public int getClassCode() {
		return -1;
	}

	@Override
	public int getPreferredHeight() {
		// Falls back to 10 when no image is set, without caching it in cHeight.
		if (imgIcon == null) {
			return 10;
		}
		cHeight = imgIcon.getHeight();
		return cHeight;
	}

	@Override
	public int getPreferredWidth() {
		if (imgIcon == null) {
			return 10;
		}
		cWidth = imgIcon.getWidth();
		return cWidth;
	}

}
