/*
 * Estimates frames per second from the milliseconds between consecutive checkFPS calls.
 */
package com.garlevel.util;

public class FPSChecker {

	public static double fps;
	private static long timeStored;
	
	public static void checkFPS(){
		// 40 ms between calls gives 25.0; two calls in the same millisecond divide by zero in
		// double arithmetic and give Infinity.
		fps = (double)(1000) / (System.currentTimeMillis() - timeStored);
		timeStored = System.currentTimeMillis();
		System.out.println("FPS:::::: "+fps);
	}
}
