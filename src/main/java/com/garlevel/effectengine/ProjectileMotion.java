package com.garlevel.effectengine;

/**
 * Sine and cosine of an angle in degrees as fixed point with 14 fraction bits, so 16384 stands
 * for 1; callers shift products right by 14.
 */
public class ProjectileMotion {

	public static int sin(int angle) {
		return (int) Math.round(Math.sin(Math.toRadians(angle)) * 16384);
	}

	public static int cos(int angle) {
		return (int) Math.round(Math.cos(Math.toRadians(angle)) * 16384);
	}
}
