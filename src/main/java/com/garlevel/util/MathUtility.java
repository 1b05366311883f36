package com.garlevel.util;

/**
 * Quarter-wave table for Utility.sin/cos: Table_Sin_Cos[a] = sin(a degrees) * 16384 for a = 0..90.
 */
public class MathUtility {

	public static int kMath_BinAngle90 = 90;
	public static int kMath_BinAngle180 = 180;
	public static int kMath_BinAngle270 = 270;
	public static int kMath_BinAngle360 = 360;
	/** Power of two above 360, so Utility can mask an angle that is already below it. */
	public static int kMath_BinAnglePrecision = 512;

	public static int[] Table_Sin_Cos = new int[kMath_BinAngle90 + 1];

	static {
		for (int i = 0; i <= kMath_BinAngle90; i++) {
			Table_Sin_Cos[i] = (int) Math.round(Math.sin(Math.toRadians(i)) * 16384);
		}
	}
}
