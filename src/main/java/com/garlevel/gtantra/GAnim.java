package com.garlevel.gtantra;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Plays one animation of a GTantra. The cycle is the position in the animation's frame sequence
 * (0 for its first frame); callers compare it with attack and landing steps and index per-step
 * tables with it. An animation played without looping is over once its last frame has been shown
 * for its updates; it then keeps that frame until reInit or reset.
 */
public class GAnim {
	private final GTantra gTantra;
	private int animId;
	private int cycle;
	private int updates;
	private boolean over;

	public GAnim(GTantra gTantra, int animId) {
		this.gTantra = gTantra;
		reInit(animId);
	}

	/** Switches to animId and starts it from its first frame. */
	public void reInit(int animId) {
		this.animId = animId;
		reset();
	}

	public void reset() {
		cycle = 0;
		updates = 0;
		over = false;
	}

	/**
	 * Advances one update. After the last frame a looping animation starts again at cycle 0; one
	 * that does not loop is over.
	 */
	public void updateFrame(boolean loop) {
		if (++updates < gTantra.animUpdates[animId][cycle]) {
			return;
		}
		updates = 0;
		if (cycle < gTantra.animFrames[animId].length - 1) {
			cycle++;
		} else if (loop) {
			cycle = 0;
			over = false;
		} else {
			over = true;
		}
	}

	public boolean isAnimationOver() {
		return over;
	}

	public int getAnimationCurrentCycle() {
		return cycle;
	}

	public int getAnimId() {
		return animId;
	}

	/** The GTantra frame id shown at the current cycle. */
	public int getCurrentFrame() {
		return gTantra.animFrames[animId][cycle];
	}

	/**
	 * Draws the current frame with its bottom centre at (x, y), then advances one update. Callers
	 * that advance the animation themselves draw through GTantra.DrawFrame with getCurrentFrame.
	 */
	public void render(Canvas canvas, int x, int y, int flags, boolean loop, Paint paint) {
		gTantra.DrawFrame(canvas, getCurrentFrame(), x, y, flags, paint);
		updateFrame(loop);
	}
}
