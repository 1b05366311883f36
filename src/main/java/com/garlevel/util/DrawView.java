package com.garlevel.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;

/**
 * The view that shows the game canvas. Its loop runs on the main thread: every
 * GameCanvas.WAIT_TIME ms the starter calls update, paints one frame into an off-screen bitmap
 * (each paint is one game tick) and invalidates the view, whose onDraw shows that bitmap. Touches
 * arrive on the same thread, so the game state needs no locks.
 */
public class DrawView extends View {
	/**
	 * The loop last started; GameActivity.onResume reads its flag before threadStart.
	 */
	public static volatile Starter starter = new Starter(null);

	private final Handler handler = new Handler(Looper.getMainLooper());
	private GameCanvas gameCanvas;
	private Bitmap frame;
	private Canvas frameCanvas;

	/**
	 * Keeps the saved canvas, or makes a new one and sets it going at the logo state.
	 */
	public DrawView(Context context, Object savedObject) {
		super(context);
		if (savedObject != null) {
			gameCanvas = (GameCanvas) savedObject;
		} else {
			gameCanvas = GameCanvas.getNewInstance(context);
			LegendVsZombiesCanvas.setGameState(0);
		}
		gameCanvas.setParent(this);
	}

	public GameCanvas getCanvas() {
		return gameCanvas;
	}

	/**
	 * Stops the running loop and starts a new one, so at most one loop is ever posted.
	 */
	public void threadStart() {
		threadStop();
		starter = new Starter(this);
		starter.working = true;
		handler.post(starter);
	}

	/**
	 * Safe from any thread: the loop ends at its next step.
	 */
	public void threadStop() {
		starter.working = false;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (w > 0 && h > 0) {
			frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			frameCanvas = new Canvas(frame);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (frame != null) {
			canvas.drawBitmap(frame, 0, 0, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			gameCanvas.pointerPressed(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			gameCanvas.pointerDragged(x, y);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			gameCanvas.pointerReleased(x, y);
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * One step of the game loop, posted again after GameCanvas.WAIT_TIME ms while working and
	 * until GameCanvas.shutDown.
	 */
	public static class Starter implements Runnable {
		public volatile boolean working;
		private final DrawView view;

		Starter(DrawView view) {
			this.view = view;
		}

		@Override
		public void run() {
			if (!working || GameCanvas.shutDown) {
				return;
			}
			view.gameCanvas.update();
			// Before the first layout there is no frame to paint into, and the tick waits.
			if (view.frameCanvas != null) {
				view.gameCanvas.paint(view.frameCanvas);
				view.invalidate();
			}
			view.handler.postDelayed(this, GameCanvas.WAIT_TIME);
		}
	}
}
