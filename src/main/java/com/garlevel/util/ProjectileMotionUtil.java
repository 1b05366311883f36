/*
 * Integer helpers for aiming projectiles, using fixed-point sine and arctangent from the
 * ProjectileMotion and MathFP classes with g taken as 10.
 */
package com.garlevel.util;

public class ProjectileMotionUtil {
	
	private static final int FP = 14;

	public static int calculateTAtMaxHeight(int angle, int vAt45Degree) {
		return ((((vAt45Degree << 7) * ProjectileMotion.sin(angle)) / 10) >> (FP));
	}

	public static int calculateVelocity(int startX, int startY,
			int destinationX, int destinationY, int heightAboveDestination) {
		// The range used is the approximate straight-line distance minus heightAboveDestination,
		// with the launch angle fixed at 70 degrees.
		int requiredMeters = approx_distance(destinationX - startX, destinationY-startY) - heightAboveDestination;
		int angle = 70;
		return sqrt(((requiredMeters * 10) << FP) / ((ProjectileMotion.sin(angle) * ProjectileMotion.sin(angle)) >> FP));
	}
	
	public static int getStrikeAngle(int startX, int startY, int destinationX,
			int destinationY, int initialSpeed) {

		int g = 10;
		
		// This is the discriminant of the launch-angle formula. Adding its root rather than
		// subtracting it selects the steeper of the two possible angles.
		int d = pow(initialSpeed, 4) - (pow(destinationX - startX, 2) * g + pow(initialSpeed, 2) * 2 * (startY - destinationY)) * g;
		
		// MathFP works with 12 fractional bits
		int numerator = (pow(initialSpeed, 2) + sqrt(d)) << 12;
		int denominator = g * (destinationX - startX);

		// radians to degrees, using 22/7 for pi
		int value = (MathFP.atan(numerator/denominator)*1260/22)>>12;
		
		return value;
	}
	
	// Approximates sqrt(dx*dx + dy*dy) using shifts only
	public static int approx_distance( int dx, int dy )
	{
	    int min, max;

	    if ( dx < 0 ) dx = -dx;
	    if ( dy < 0 ) dy = -dy;

	    if ( dx < dy )
	    {
	        min = dx;
	        max = dy;
	    } else {
	        min = dy;
	        max = dx;
	    }

	    // The shifts weight max by 246/256 and min by 102/256; for dx 3 and dy 4 the result is
	    // (984 + 306) >> 8 = 5.
	    return ((max << 8) + (max << 3) - (max << 4) - (max << 1)
	            + (min << 7) - (min << 5) + (min << 3) - (min << 1)) >> 8;
	}
	
	private static int pow(int number, int power) {
		
		int result = number;
		
		for(int a =1; a<power ; a++){
			result = result * number;
		}
		
		return result;
	}
	
	/**
	 * Bit-by-bit integer square root returning the floor, so 10 gives 3; a negative input gives 0.
	 */
	public static int sqrt(int num) {
		int result = 0;
		int square = 1 << 30;

		while (square != 0) {

			if (num >= result + square) {

				num -= result + square;
				result = (result >> 1) + square;
			} else {
				result = result >> 1;
			}
			square = square >> 2;
		}
		return result;
		}

}
