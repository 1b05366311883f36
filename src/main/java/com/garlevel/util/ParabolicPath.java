/*
 * Moves a point from a start to a destination along a straight ground track while a separate
 * height rises and then falls, giving a thrown-ball arc. ballInit must be called first; it stores
 * the endpoints and heights and precomputes per-step increments. Each update then advances by a
 * number of steps. The getters report the ground point (shadow) and the drawn point, which is the
 * ground point raised by the current height. Positions and heights are held in 14-bit fixed point.
 * Once every step is used, the getters snap to the destination with height 0.
 */
package com.garlevel.util;

public class ParabolicPath {

	private int steps = 0;
	private int totalPoints = 0;

	private int heightReducerFirst = 0;
	private int heightAdderFirst = 0;
	private int heightReducerSecond = 0;
	private int heightAdderSecond = 0;
	
	private int currentHeightAdder = 0;
	private int currentHeight = 0;

	private int xAdder = 0;
	private int yAdder = 0;

	private int initialX = 0;
	private int initialY = 0;
	private int finalX = 0;
	private int finalY = 0;

	private int currentX = 0;
	private int currentY = 0;

	private int height = 0;
	private int intialHeight = 0;
	private boolean isOnHalf = false;

	/**
	 * Fixed-point shift: 1 << 14 = 16384 stands for one pixel.
	 */
	private static final int FP = 14;

	public void ballInit(int startX, int startY, int destX, int destY,
			int height, int initialHeight) {
		this.initialX = startX;
		this.initialY = startY;
		this.finalX = destX;
		this.finalY = destY;
		this.height = height;
		this.intialHeight = initialHeight;
		init();
	}

	public boolean hasFall() {
		return steps >= totalPoints;
	}

	/**
	 * Returns how far steps + step would pass totalPoints, or -1 if it would not reach it; with
	 * totalPoints 100, steps 95 and step 8, it returns 3.
	 */
	private int willFall(int step) {
		if (steps + step >= totalPoints) {
			return steps + step - totalPoints;
		} else {
			return -1;
		}
	}

	/**
	 * totalPoints is the longer axis, so that axis moves one pixel per step. For (0,0) to
	 * (100,40): totalPoints 100, xAdder 16384 (1.0) and yAdder 6553 (about 0.4).
	 */
	private void init() {

		steps = 0;
		currentX = 0;
		currentY = 0;

		int rangeX = Math.abs(initialX - finalX);
		int rangeY = Math.abs(initialY - finalY);
		totalPoints = Math.max(rangeX, rangeY);

		// Calculate initial X and Y adder

		xAdder = (rangeX << FP) / totalPoints;
		yAdder = (rangeY << FP) / totalPoints;

		if (finalX < initialX) {
			xAdder = -xAdder;
		}

		if (finalY < initialY) {
			yAdder = -yAdder;
		}

		// Calculate Height Variation

		// For going up

		int heightInt = ((height - intialHeight) * 2) << FP;

		// For height 50, initialHeight 0 and totalPoints 100: heightInt is 1638400, the adder is
		// 1638400 / 49 = 33436 (about 2 pixels per step), and each step shrinks it by 33436 / 50 =
		// 668.
		heightAdderFirst = heightInt / ((totalPoints >> 1) - 1);
		heightReducerFirst = heightAdderFirst / (totalPoints >> 1);

		currentHeightAdder = heightAdderFirst;

		// For going down
		heightInt = (height * 2) << FP;

		heightAdderSecond = (heightInt / ((totalPoints >> 1) - 1));
		heightReducerSecond = heightAdderSecond / (totalPoints >> 1);

		// Set initial value
		currentHeightAdder = heightAdderFirst;
		currentHeight = (intialHeight << FP);

		isOnHalf = false;
	}

	/**
	 * On the rising half, height grows while its increment shrinks. On the falling half, height
	 * drops while the increment grows, giving the arc shape.
	 */
	public void update(int step) {

		if (hasFall()) {
			return;
		}

		int deductStep = willFall(step);

		if (deductStep != -1) {
			step = deductStep;
		}

		currentX = currentX + (xAdder * (step));
		currentY = currentY + (yAdder * (step));

		if (isOnHalf) {
			currentHeight = currentHeight - (currentHeightAdder * (step));
			currentHeightAdder = currentHeightAdder
					+ (heightReducerSecond * (step));
		} else {
			currentHeight = currentHeight + (currentHeightAdder * (step));
			currentHeightAdder = currentHeightAdder
					- (heightReducerFirst * (step));
		}

		steps = steps + (step);

		// Once past the midpoint the arc switches to falling, and the increment restarts from 0 so
		// the descent begins slowly at the peak.
		if (!isOnHalf && steps > (totalPoints >> 1)) {
			isOnHalf = true;
			currentHeightAdder = 0;
		}

		// A step that reaches the end pins steps to totalPoints, so hasFall turns true and the
		// getters return the destination.
		if (deductStep != -1) {
			steps = totalPoints;
		}

		if (hasFall()) {
		}
	}

	public int getShadowX() {

		if (hasFall()) {
			return finalX;
		}

		return getX();
	}

	public int getShadowY() {

		if (hasFall()) {
			return finalY;
		}

		// The shadow follows only the ground track and ignores height.
		return (initialY + (currentY >> FP));
	}

	public int getCurrentHeight() {
		if (hasFall()) {
			return 0;
		}
		return (currentHeight >> FP);
	}

	public int getX() {

		if (hasFall()) {
			return finalX;
		}

		return (initialX + (currentX >> FP));
	}

	public int getY() {

		if (hasFall()) {
			return finalY;
		}

		// Height is subtracted from the ground y, so a higher ball is drawn further up the screen.
		return (initialY + ((currentY - currentHeight) >> FP));
	}
}
