package com.garlevel.legendvszombies;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the game on an 800x480 landscape screen and plays the input lines of the file named by
 * -Dscript: tap X Y, drag X1 Y1 X2 Y2, down X Y, up X Y, back, relaunch, wait MS, shot NAME, state.
 * With -Dsaved=LEVELS,GEMS it starts over a saved game of that many won levels and gems. Left out
 * of the default test run; README says how to start it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameLauncher {
	@Test
	public void play() throws Exception {
		String saved = System.getProperty("saved");
		if (saved != null) {
			String[] value = saved.split(",");
			GameDriver.savedGame(Integer.parseInt(value[0]), Integer.parseInt(value[1]));
		}
		GameDriver game = new GameDriver();
		String script = System.getProperty("script");
		for (String line : script == null ? new String[] {"wait 20000", "shot start", "state"}
				: Files.readAllLines(Paths.get(script)).toArray(new String[0])) {
			String[] word = line.trim().split("\\s+");
			switch (word[0]) {
			case "tap":
				game.tap(Integer.parseInt(word[1]), Integer.parseInt(word[2]));
				break;
			case "drag":
				game.drag(Integer.parseInt(word[1]), Integer.parseInt(word[2]), Integer.parseInt(word[3]),
						Integer.parseInt(word[4]));
				break;
			case "down":
				game.touch(MotionEvent.ACTION_DOWN, Integer.parseInt(word[1]), Integer.parseInt(word[2]));
				break;
			case "up":
				game.touch(MotionEvent.ACTION_UP, Integer.parseInt(word[1]), Integer.parseInt(word[2]));
				break;
			case "relaunch":
				game = game.relaunch();
				break;
			case "back":
				game.back();
				break;
			case "wait":
				game.ticks(Math.max(1, Integer.parseInt(word[1]) / com.garlevel.util.GameCanvas.WAIT_TIME));
				break;
			case "shot":
				System.out.println("shot " + game.shot(word[1]));
				break;
			case "state":
				System.out.println(game.state());
				break;
			default:
				break;
			}
		}
	}
}
