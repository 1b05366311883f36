/*
 * Abstract base for the screen drawn inside a DrawView; subclasses supply update, paint, touch
 * handling and the showNotify/hideNotify pair the activity calls on resume and pause. The
 * constructor stores the context statically and initialises Resources, so the static size helpers
 * need a canvas to have been built.
 */
package com.garlevel.util;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Display;
import android.view.WindowManager;

import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;

abstract public class GameCanvas {
	protected DrawView parentView;
	protected static Context context;
	static public final int FPS = 5;
	/**
	 * 200 ms per frame follows from 1000 / FPS with FPS = 5.
	 */
	public static final int WAIT_TIME = 200;// 1000/FPS;
	public static boolean shutDown = false;
	private long timeStore;

	protected GameCanvas(Context context) {
		GameCanvas.context = context;
		Resources.getInstance();
		Resources.init(context);
	}

	public void setParent(DrawView parentView) {
		this.parentView = parentView;
	}

	/**
	 * Width is always the longer display side and getHeight the shorter, so sizes read as
	 * landscape in any orientation: 1080×1920 gives width 1920, height 1080.
	 */
	public static int getWidth() {
		WindowManager wm;
		wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		return Math.max(display.getWidth(), display.getHeight());
	}

	public static int getHeight() {
		WindowManager wm;
		wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		return Math.min(display.getWidth(), display.getHeight());
	}

	public abstract void update();

	public abstract int getSplashScreenId();

	public abstract void paint(Canvas g);

	public abstract void pointerPressed(int x, int y);

	public abstract void pointerReleased(int x, int y);

	public abstract void pointerDragged(int x, int y);

	public void shutDown() {
		GameCanvas.shutDown = true;
	}

	public static GameCanvas getNewInstance(Context context) {
		return new LegendVsZombiesCanvas(context);

	}

	public abstract void showNotify();

	public abstract void hideNotify();

	public void accelorometerListener(int acclrDirection) {

	}
}
