package com.garlevel.util;

/**
 * Fixed point maths with 12 fraction bits (4096 = 1.0).
 */
public class MathFP {

	/** Arc tangent of a fixed point value, in radians as fixed point. */
	public static int atan(int value) {
		return (int) Math.round(Math.atan(value / 4096.0) * 4096);
	}
}
