package com.garlevel.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlobalStorageTest {

	/** A new instance, as after a restart of the app (AppOnAdActivity.onCreate calls init). */
	private static GlobalStorage restart() throws Exception {
		Field instance = GlobalStorage.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		GlobalStorage.getInstance().init(RuntimeEnvironment.getApplication(), true);
		return GlobalStorage.getInstance();
	}

	@Test
	public void valuesSurviveRestartWithTheirTypes() throws Exception {
		GlobalStorage storage = restart();
		storage.addValue("uid", "12345");
		storage.addValue("KS_isSignInDisable", 2);
		storage.addValue("lastrewardtime", 1700000000123L);
		storage.addValue("Legend_GAME_VERSION", true);
		storage.addValue("gamerms", new byte[] {0, -1, 7});
		storage.addValue("old", "gone");
		storage.remove("old");

		storage = restart();
		assertEquals("12345", (String) storage.getValue("uid"));
		assertEquals(Integer.valueOf(2), (Integer) storage.getValue("KS_isSignInDisable"));
		assertEquals(Long.valueOf(1700000000123L), (Long) storage.getValue("lastrewardtime"));
		assertEquals(Boolean.TRUE, (Boolean) storage.getValue("Legend_GAME_VERSION"));
		assertArrayEquals(new byte[] {0, -1, 7}, (byte[]) storage.getValue("gamerms"));
		assertNull(storage.getValue("old"));
	}
}
