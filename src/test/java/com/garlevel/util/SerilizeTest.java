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

	/** The "gamerms" record: the score Vector, then the values in LegendVsZombiesMidlet.saveAll order. */
	@Test
	public void saveRecordReadsBackInOrder() throws Exception {
		Vector<ScoreStore> scores = new Vector<ScoreStore>();
		for (int i = 0; i < 3; i++) {
			ScoreStore score = new ScoreStore();
			score.setPerLevelStarsCollected(i + 1);
			score.setPerLevelLoseCount(10 * i);
			scores.addElement(score);
		}
		int[] ints = {4, -1, 70000};
		int[][] rows = {{1, 2}, {}, {-3}};
		Object[] values = {ints, ints, 12, 345, ints, 2, ints, 1, 3, ints, 4, 11, ints, 987,
				true, false, true, false, true, false, true, ints, ints, ints, ints, ints,
				false, new boolean[] {true, false, true}, 50, 51, 500, 6, true, false,
				10, 1, 500, 50, 2222, true, 0, 2, ints, rows, ints, rows, rows, 5};

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ScoreSerialize.serialize(scores, baos);
		for (Object value : values) {
			Serilize.serialize(value, baos);
		}

		ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
		Vector<ScoreStore> read = (Vector<ScoreStore>) ScoreSerialize.deserialize(bais, ScoreSerialize.getInstance());
		assertEquals(3, read.size());
		for (int i = 0; i < 3; i++) {
			assertEquals(i + 1, read.elementAt(i).getPerLevelStarsCollected());
			assertEquals(10 * i, read.elementAt(i).getPerLevelLoseCount());
		}
		for (Object value : values) {
			Object back = Serilize.deserialize(bais, null);
			assertEquals(value.getClass(), back.getClass());
			assertTrue(Arrays.deepEquals(new Object[] {value}, new Object[] {back}));
		}
		assertEquals(0, bais.available());
	}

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
