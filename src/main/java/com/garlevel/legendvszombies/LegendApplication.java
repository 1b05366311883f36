/*
 * An Application subclass that installs MultiDex as soon as the base context is attached.
 */
package com.garlevel.legendvszombies;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

public class LegendApplication extends Application {

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		MultiDex.install(this);
	}
}
