package com.garlevel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garlevel.legendvszombies.controller.ScoreSerialize;
import com.garlevel.legendvszombies.controller.ScoreStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class SerilizeTest {

	/**
	 * loadRMSData keeps its defaults for values that an older, shorter record lacks: reading past
	 * the end must throw, also in the middle of a value, and an object of an unknown class code
	 * must not come back as null.
	 */
	@Test
	public void shortRecordOrUnknownClassThrows() throws Exception {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		Serilize.serialize(new int[] {1, 2, 3}, baos);
		byte[] bytes = baos.toByteArray();
		ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
		Serilize.deserialize(bais, null);
		assertThrows(bais, null, EOFException.class);
		assertThrows(new ByteArrayInputStream(bytes, 0, bytes.length - 2), null, EOFException.class);

		baos = new ByteArrayOutputStream();
		Serilize.serialize(new ScoreStore() {
			public int getClassCode() {
				return 3;
			}
		}, baos);
		assertThrows(new ByteArrayInputStream(baos.toByteArray()), ScoreSerialize.getInstance(), Exception.class);
	}

	private static void assertThrows(ByteArrayInputStream bais, Serilize factory, Class<? extends Exception> type) {
		try {
			Serilize.deserialize(bais, factory);
			fail();
		} catch (Exception e) {
			assertTrue(e.toString(), type.isInstance(e));
		}
	}
}
