package com.garlevel.util;

/**
 * Flight of a thrown object: init takes the start point, the speed in pixels per update and the
 * launch angle in degrees (0 = right, 90 = straight up the screen); each update moves it one step
 * and adds 1/GRAVITY_DIVIDER of the launch speed to its falling speed. Callers scale the speed to
 * the screen, so the arc keeps its shape at every screen size. Positions have 14 fraction bits.
 */
public class ProjectileMotion {

	private static final int FP = 14;
	private static final int GRAVITY_DIVIDER = 16;

	private int x;
	private int y;
	private int speedX;
	private int speedY;
	private int gravity;

	public void init(int startX, int startY, int speed, int angle) {
		x = startX << FP;
		y = startY << FP;
		speedX = speed * cos(angle);
		// screen y grows downward
		speedY = -speed * sin(angle);
		gravity = (speed << FP) / GRAVITY_DIVIDER;
	}

	public void update() {
		x += speedX;
		y += speedY;
		speedY += gravity;
	}

	public int getX() {
		return x >> FP;
	}

	public int getY() {
		return y >> FP;
	}

	/** sin of an angle in degrees, any int, as fixed point x16384. */
	public static int sin(int angle) {
		return Utility.sin(toTableAngle(angle));
	}

	/** cos of an angle in degrees, any int, as fixed point x16384. */
	public static int cos(int angle) {
		return Utility.cos(toTableAngle(angle));
	}

	private static int toTableAngle(int angle) {
		angle %= 360;
		return angle < 0 ? angle + 360 : angle;
	}
}
