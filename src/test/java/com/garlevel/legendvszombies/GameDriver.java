package com.garlevel.legendvszombies;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.garlevel.dailyrewards.LocalTimeServer;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.controller.ScoreSerialize;
import com.garlevel.legendvszombies.controller.ScoreStore;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.ui.InventoryAPUSelectionUI;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.util.DrawView;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GameCanvas;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Serilize;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Plays the host's part for the tests and the launcher: starts the real activity with window focus,
 * runs the game loop on the main looper's clock and hands it touches and the Back key.
 */
public class GameDriver {
	public final ActivityController<LegendVsZombiesMidlet> controller;
	public final LegendVsZombiesMidlet activity;
	public final DrawView view;

	public GameDriver() throws Exception {
		LocalTimeServer.start();
		// Hour-long clips: the shadow schedules a looping clip's next completion twice per loop.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		controller = Robolectric.buildActivity(LegendVsZombiesMidlet.class).setup();
		controller.windowFocusChanged(true);
		activity = controller.get();
		view = activity.getCanvas();
		ticks(1);
	}

	/**
	 * Runs the game loop for n ticks of GameCanvas.WAIT_TIME. A full-screen ad stops the loop while
	 * it covers the game; the host then pauses and resumes the activity, which starts it again.
	 */
	public void ticks(int n) {
		for (int i = 0; i < n; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GameCanvas.WAIT_TIME));
			if (!DrawView.starter.working && !GameCanvas.shutDown) {
				controller.pause().resume();
			}
		}
	}

	/** Ticks until the canvas is in the given state, at most max ticks; returns whether it got there. */
	public boolean untilState(int state, int max) {
		for (int i = 0; i < max && LegendVsZombiesCanvas.getGameState() != state; i++) {
			ticks(1);
		}
		return LegendVsZombiesCanvas.getGameState() == state;
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		ticks(1);
	}

	/** Taps the centre of the control with this id in a screen's container. */
	public void tapControl(ScrollableContainer container, int id) {
		Control control = Util.findControl(container, id);
		tap(Util.getActualX(control) + control.getWidth() / 2, Util.getActualY(control) + control.getHeight() / 2);
	}

	public void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int step = 1; step <= 4; step++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 4, y1 + (y2 - y1) * step / 4);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		ticks(1);
	}

	public void back() {
		activity.onBackPressed();
		ticks(1);
	}

	public void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * Before the start: a saved game of the given won levels and (unconverted) gems, written as
	 * saveAll writes its first fields; loadRMSData converts the gems since the flag is not there.
	 */
	public static void savedGame(int levelsPlayed, int gems) throws Exception {
		savedGame(levelsPlayed, gems, new int[] {-1, -1, -1}, new int[] {-1, -1, -1});
	}

	/** The same with the powers and allies taken into the inventory slots. */
	public static void savedGame(int levelsPlayed, int gems, int[] powers, int[] allies) throws Exception {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		java.util.Vector<ScoreStore> stars = new java.util.Vector<>();
		for (int i = 0; i < Constant.TOTAL_LEVELS_COUNT; i++) {
			stars.add(new ScoreStore());
		}
		ScoreSerialize.serialize(stars, out);
		for (Object value : new Object[] {powers, allies, levelsPlayed, gems}) {
			Serilize.serialize(value, out);
		}
		GlobalStorage.getInstance().addValue(Constant.RMS_NAME, out.toByteArray());
	}

	/** From the start of a new install to the main menu (English, splash, daily reward OK); returns its screen. */
	public ScrollableContainer toMenu() {
		untilState(22, 100);
		ticks(2);
		tap(400, 121);
		org.junit.Assert.assertTrue(state(), untilState(4, 200));
		ticks(2);
		tap(400, 347);
		return (ScrollableContainer) LegendVsZombiesCanvas.getInstance().getGameMenu().getContainr();
	}

	/**
	 * Ends this activity as a device does (pause, stop, destroy) and launches the game again, as in a
	 * new process: the static state that the first launch left is reset, so the saved data is read
	 * back from storage.
	 */
	public GameDriver relaunch() throws Exception {
		controller.pause().stop().destroy();
		java.lang.reflect.Field storage = GlobalStorage.class.getDeclaredField("instance");
		storage.setAccessible(true);
		storage.set(null, null);
		GameActivity.premiumVesion = false;
		GameActivity.savedObject = null;
		GameCanvas.shutDown = false;
		SpecificationArrays.GEMS_COLLECTED = 15;
		SpecificationArrays.TOTAL_PLAYED_LEVEL = 0;
		Constant.IS_SOUND_ON = true;
		Constant.LANGUAGE_SCREEN_AT_FIRST = 0;
		Constant.LANGUAGE_SELECTION = 0;
		Constant.CURRENT_DAY_COUNT = -1;
		return new GameDriver();
	}

	/** From the main menu, after a won level: Play, Play on the inventory screen, into the level. */
	public void toLevel() {
		tapControl((ScrollableContainer) LegendVsZombiesCanvas.getInstance().getGameMenu().getContainr(), 5);
		tapControl((ScrollableContainer) InventoryAPUSelectionUI.getInstance().getContainr(), 8);
		untilState(9, 100);
	}

	/** The private field of a screen, e.g. its container. */
	public static Object field(Object owner, String name) throws Exception {
		java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	public static int gems() {
		return Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);
	}

	/** The gold of the level being played. */
	public static int gold() {
		return Constant.CURRENCY_HELPER.getOriginal(Constant.TOTAL_COINS_COLLECTED_OF_LEVEL);
	}

	public String state() {
		return "state " + LegendVsZombiesCanvas.getGameState() + " ingame " + LegendVsZombiesEngin.getIngameState()
				+ " gems " + gems();
	}

	/** Writes what the screen shows now to target/shots/NAME.png. */
	public File shot(String name) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		File file = new File("target/shots/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
