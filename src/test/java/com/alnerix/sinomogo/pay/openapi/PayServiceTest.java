package com.alnerix.sinomogo.pay.openapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alnerix.sinomogo.pay.comm.PayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayServiceTest {

	private static final String PRODUCT = "com.garlevel.legendvszombies.gems1000";

	@Test
	public void purchaseWithoutKeyIsRefusedAsKeyError() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PayService.getInstance().init(activity);
		PayService.getInstance().purchase(activity, PRODUCT, 1);
		assertEquals("key_error",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	// A key the licence server never confirms: the check goes off the UI thread, the key status
	// stays error, and the purchase ends in the no-network notice with no pay screen.
	@Test
	public void keyThatCannotBeCheckedIsRefused() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PayService.getInstance().init(activity);
		PayManager.getInstance().getAppConfig().setAppKey("unchecked");
		try {
			PayService.getInstance().purchase(activity, PRODUCT, 1);
			for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals("no_internet", ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(activity).getNextStartedActivity());
		} finally {
			PayManager.getInstance().getAppConfig().setAppKey(null);
		}
	}
}
