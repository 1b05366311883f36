/*
 * Checks that a purchase right after init is refused with a dialog whose message is key_error and
 * that no activity is started for it.
 */
package com.alnerix.sinomogo.pay.openapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PayServiceTest {

	private static final String PRODUCT = "com.garlevel.legendvszombies.gems1000";

	@Test
	public void purchaseWithoutKeyIsRefusedAsKeyError() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PayService.getInstance().init(activity);
		// No looper idle follows, so the dialog has to be shown inside this call for the assert to
		// find it.
		PayService.getInstance().purchase(activity, PRODUCT, 1);
		assertEquals("key_error",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
