package com.garlevel.util;

import java.io.ByteArrayInputStream;

/**
 * An object that Serilize can store. serialize returns the object's own bytes (usually written
 * with Serilize.serialize, one value after another); deserialize reads them back in the same
 * order from a stream that holds exactly those bytes. getClassCode is the id that the Serilize
 * factory maps back to a new object of this class.
 */
public interface Serilizable {

	byte[] serialize() throws Exception;

	ByteArrayInputStream deserialize(ByteArrayInputStream byteArrayInputStream) throws Exception;

	int getClassCode();
}
