package com.garlevel.util;

/**
 * Walks a straight line from (x1, y1) to (x2, y2): each update moves the given number of pixels
 * along it and stops at the end point, where isOver becomes true.
 */
public class LineWalker {

	private int startX;
	private int startY;
	private int dx;
	private int dy;
	private int length;
	private int walked;

	public void init(int x1, int y1, int x2, int y2) {
		startX = x1;
		startY = y1;
		dx = x2 - x1;
		dy = y2 - y1;
		length = ProjectileMotionUtil.sqrt(dx * dx + dy * dy);
		walked = 0;
	}

	public void update(int step) {
		walked = Math.min(walked + step, length);
	}

	public boolean isOver() {
		return walked >= length;
	}

	public int getX() {
		return isOver() ? startX + dx : startX + dx * walked / length;
	}

	public int getY() {
		return isOver() ? startY + dy : startY + dy * walked / length;
	}
}
