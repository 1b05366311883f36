/*
 * Stand-in for com.estore.ui.CTEStoreSDKActivity, the payment screen of the telecom carrier's
 * billing SDK (not served by Maven Central). There is no carrier billing on this host: the screen
 * closes at once and answers the charge unpaid (resultCode -1) with the request id it was given.
 */
package com.estore.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CTEStoreSDKActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent result = new Intent();
		result.putExtra("resultCode", -1);
		result.putExtra("requestId", getIntent().getStringExtra("requestId"));
		setResult(RESULT_CANCELED, result);
		finish();
	}
}
