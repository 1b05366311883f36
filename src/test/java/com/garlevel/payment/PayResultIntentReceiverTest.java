package com.garlevel.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garlevel.legendvszombies.GameDriver;
import com.garlevel.legendvszombies.controller.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A pay result broadcast counts only when its VERIFICATION is the app's key. None ships, so one
 * that reports a paid pack grants nothing and shows the failure toast.
 */
@RunWith(RobolectricTestRunner.class)
public class PayResultIntentReceiverTest {
	@Test
	public void noResultGrantsGemsWhileTheKeyCheckStands() throws Exception {
		GameDriver game = new GameDriver();
		game.toMenu();
		int gems = GameDriver.gems();
		int toasts = ShadowToast.shownToastCount();
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.EDIT.SinoMoGoPay")
				.setPackage(game.activity.getPackageName()).putExtra("VERIFICATION", "not the key")
				.putExtra("RESULT_FLAG", true).putExtra("PAY_WAY", "alipayclient")
				.putExtra("PRODUCT_ID", "com.garlevel.legendvszombies.gems1000"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		// text 162 of the game's table, which holds FINAL_WAVE_TEXT there
		assertEquals("Final wave", ShadowToast.getTextOfLatestToast());
		assertEquals(gems, GameDriver.gems());
		assertFalse(Constant.IS_INAPP_PURCHASE_DONE_PACK1);
	}
}
