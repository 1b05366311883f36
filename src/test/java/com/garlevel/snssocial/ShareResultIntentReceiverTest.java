package com.garlevel.snssocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.ui.WinPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A share result broadcast, which needs the win popup loaded (a share hides its share button): a
 * share grants 100 gems, a failed one grants nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareResultIntentReceiverTest {
	@Test
	public void aShareGrantsItsGemsAFailureNothing() throws Exception {
		GameDriver game = new GameDriver();
		game.tapControl(game.toMenu(), 5);
		assertTrue(game.state(), game.untilState(9, 100));
		// the win popup's screen, as a won level loads it (a whole win is WinLevelJobTest)
		WinPopup.getInstance().loadWinContainers();
		int gems = GameDriver.gems();
		share(false); // its toasts are texts 163 and 164 of the game's table, which holds other texts there
		assertEquals("Recommended upgrade", ShadowToast.getTextOfLatestToast());
		assertEquals(gems, GameDriver.gems());
		share(true);
		assertEquals("Recommended", ShadowToast.getTextOfLatestToast());
		assertEquals(gems + 100, GameDriver.gems());
	}

	private static void share(boolean shared) {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.EDIT.SinoMoGoConnect")
				.setPackage(RuntimeEnvironment.getApplication().getPackageName())
				.putExtra("SHARE_TYPE", "wechat").putExtra("SHARE_FLAG", shared));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
