/*
 * Holds two per-level counters, stars collected and losses, and turns them to bytes and back
 * through the Serilize helper. serialize writes them as two Integers in a fixed order, and
 * deserialize reads two values back in that same order into the fields. Both counters start at
 * zero until they are set or deserialized.
 */
package com.garlevel.legendvszombies.controller;

import com.garlevel.util.Serilizable;
import com.garlevel.util.Serilize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;


public class ScoreStore implements Serilizable {
	
	
	private int perLevelStarsCollected = 0;
	
	private int perLevelLoseCount = 0;
	
	
	

	public ScoreStore( ) {
	}
	
	
	
	@Override
	public byte[] serialize() throws Exception {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		// Stars are written first and the lose count second; deserialize depends on this exact
		// sequence.
		Serilize.serialize(new Integer(perLevelStarsCollected), byteArrayOutputStream);
		Serilize.serialize(new Integer(perLevelLoseCount), byteArrayOutputStream);

		return byteArrayOutputStream.toByteArray();
	}

	@Override
	public ByteArrayInputStream deserialize(ByteArrayInputStream byteArrayInputStream) throws Exception {
		// Each read is cast to Integer, so a stream whose next value is not an Integer fails here
		// with a ClassCastException.
		perLevelStarsCollected = ((Integer) Serilize.deserialize(byteArrayInputStream, null)).intValue();
		perLevelLoseCount  = ((Integer) Serilize.deserialize(byteArrayInputStream, null)).intValue();
		
		return null;
	}
	
	
	@Override
	public int getClassCode() {
		return 0;
	}



	public int getPerLevelStarsCollected() {
		return perLevelStarsCollected;
	}



	public void setPerLevelStarsCollected(int perLevelStarsCollected) {
		this.perLevelStarsCollected = perLevelStarsCollected;
	}



	public int getPerLevelLoseCount() {
		return perLevelLoseCount;
	}



	public void setPerLevelLoseCount(int perLevelLoseCount) {
		this.perLevelLoseCount = perLevelLoseCount;
	}

}
