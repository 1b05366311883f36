/*
 * A mutable x and y pair that TimeFrame reuses to place each shape.
 */
package com.garlevel.effectengine;

public class Point {

	public int x;
	public int y;
}
