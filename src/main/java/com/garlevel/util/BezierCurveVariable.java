/*
 * Moves a point along a cubic Bezier curve in short straight legs walked by a LineWalker. update
 * advances the walker by speed on each call. When a leg ends, update re-anchors the curve at the
 * current position, takes the three latest points from addPoint, and lets updateCurve sample the
 * next point. update also sets isOver near the end point and sends the walker straight there if
 * the position stops changing.
 */
package com.garlevel.util;

public class BezierCurveVariable {

	private static final int CURVE_TIME_SPEED = 4;
	private int lastX, lastY;
	LineWalker walker;
	int[] xpoints = new int[4];
	int[] ypoints = new int[4];
	int[] xpointsLatest = new int[3];
	int[] ypointsLatest = new int[3];
	int t = 0;
	private boolean isOver = false;

	private int checkX = -1;
	private int checkY = -1;
	private boolean alternet = false;

	int currentX, currentY;

	private int speed;

	private int slope;

	public BezierCurveVariable(int firstX, int firstY, int secondX, int secondY, int thirdX, int thirdY, int fourthX, int fourthY, int speed) {
		super();
		xpoints[0] = firstX;
		currentX = firstX;
		ypoints[0] = firstY;
		currentY = firstY;
		xpointsLatest[0] =xpoints[1] = secondX;
		ypointsLatest[0] =ypoints[1] = secondY;
		xpointsLatest[1] = xpoints[2] = thirdX;
		ypointsLatest[1] = ypoints[2] = thirdY;
		xpointsLatest[2] =xpoints[3] = fourthX;
		ypointsLatest[2] = ypoints[3] = fourthY;
		this.speed = speed;
		t += CURVE_TIME_SPEED;

		slope = Util.getSlope(firstX, firstY, secondX, secondY);

	}
	
	public int getSlope() {
		return slope;
	}
	
	
	public int getCurrentX() {
		return currentX;
	}
	
	
	public int getCurrentY() {
		return currentY;
	}
	
	
	public boolean isOver() {
		return isOver;
	}
	
	public void update() {
		
		
		// This is checked before moving, against an inclusive box of ±speed around the end point.
		// For example, speed 5 and end (100, 50) accept x 95..105 and y 45..55.
		isOver = isInRect(xpoints[3] - speed, ypoints[3] - speed, 2 * speed, 2 * speed, currentX, currentY);
		if (walker == null || walker.isOver()) {
			refreshPoints();
			updateCurve();
		}
		walker.update(speed);
		// The snapshot is taken on every second call, so the check below compares against the
		// position from one or two updates earlier.
		if (alternet) {
			checkX = currentX;
			checkY = currentY;
		}
		alternet = !alternet;

		
		
		currentX = walker.getX();
		currentY = walker.getY();

		// stuck on the same point: head straight for the end point
		if(checkX == currentX && checkY == currentY){
			walker.init(currentX, currentY,  xpoints[3] , ypoints[3]);
		}
		
	}
	
	

	public int getFinalX() {
		return xpoints[3];
	}
	
	public int getFinalY() {
		return ypoints[3];
	}

	public void updateCurve() {
		
		int multi = 3;
		// Polynomial form of the curve, with t counted in 1/128 steps. At t = 128 the terms reduce
		// to ax + bx + cx + xpoints[0], which equals xpoints[3].
		int cx = (xpoints[1] - xpoints[0]) * multi;
		int bx = ((xpoints[2] - xpoints[1]) * multi) - cx;
		int ax = xpoints[3] - xpoints[0] - cx - bx;
		int cy = (ypoints[1] - ypoints[0]) * multi;
		int by = ((ypoints[2] - ypoints[1]) * multi) - cy;
		int ay = ypoints[3] - ypoints[0] - cy - by;
		int nextX = ((ax * t * t >> 14) + (bx * t >> 7) + cx) * t >> 7;
		nextX += xpoints[0];
		int nextY = (ay * t * t >> 14) + (by * t >> 7) + cy;
		nextY = (nextY * t >> 7) + ypoints[0];

		
		
		lastX = nextX;
		lastY = nextY;
		
		
		// With a step of 4 a full curve has 32 samples. But update calls refreshPoints first,
		// which resets t to 4, so each leg there follows only the first sample of a freshly
		// anchored curve.
		t += CURVE_TIME_SPEED;
		
		
		if (walker == null) {
			walker = new LineWalker();
		}
		
		slope = Util.getSlope(currentX, currentY, nextX, nextY);
		walker.init(currentX, currentY, nextX, nextY);
	}

	public static boolean isInRect(int xPos, int yPos, int width, int height, int x, int y) {
		return x >= xPos && x <= xPos + width && y >= yPos && y <= yPos + height;
	}

	private void refreshPoints() {
		for (int j = 1; j <= 3; j++) {
			xpoints[j] = xpointsLatest[j-1];
			ypoints[j] = ypointsLatest[j-1];
		}
		
		xpoints[0] = currentX;
		ypoints[0] = currentY;

		t = CURVE_TIME_SPEED;
	}

	/**
	 * Shifts the queue and drops the oldest point. The newest point becomes the end point only at
	 * the next refreshPoints.
	 */
	public void addPoint(int x, int y) {
		xpointsLatest[0] = xpointsLatest[1];
		xpointsLatest[1] = xpointsLatest[2];
		xpointsLatest[2] =  x;
		ypointsLatest[0] =  ypointsLatest[1];
		ypointsLatest[1] =  ypointsLatest[2];
		ypointsLatest[2] =  y;
	}
}
