/*
 * Checks that a share to SINA right after init is refused with a dialog whose message is
 * key_error, and that nothing leaves the app: no activity is started and no broadcast is sent.
 */
package com.alnerix.sinomogo.connect.openapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareServiceTest {

	@Test
	public void shareWithoutKeyIsRefusedAsKeyError() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ShareService.getInstance().init(activity);
		// Runs whatever init posted to the main looper, so the share sees a finished init.
		shadowOf(Looper.getMainLooper()).idle();
		ShareService.getInstance().shareAction(activity, "text", null, SNSType.SINA, "url");
		// Lets the refusal's main-thread work, such as showing the dialog, run before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("key_error",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
	}
}
