/*
 * Settable position and readable size for an on-screen element.
 */
package com.garlevel.util;

public interface JoyStickLocable {
	public void setX(int x);

	public void setY(int y);

	public int getX();

	public int getY();

	public int getWidth();

	public int getHeight();
}
