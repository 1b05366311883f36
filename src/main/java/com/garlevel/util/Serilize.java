package com.garlevel.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.util.Vector;

/**
 * Writes values as a one-byte kind followed by the value: Integer, Boolean, int[], int[][],
 * boolean[], Vector (its elements one by one) and Serilizable objects. Ints are 4 bytes, little
 * endian. An object is written as its class code, the length of its bytes and the bytes that its
 * serialize() gives; on reading, the factory makes the object from the class code and the object
 * reads exactly those bytes, so objects nested inside them stay aligned.
 * Reading past the end of the stream throws EOFException.
 */
public abstract class Serilize {

	private static final int TYPE_NULL = 0;
	private static final int TYPE_INTEGER = 1;
	private static final int TYPE_BOOLEAN = 2;
	private static final int TYPE_INT_ARRAY = 3;
	private static final int TYPE_INT_ARRAY_2D = 4;
	private static final int TYPE_BOOLEAN_ARRAY = 5;
	private static final int TYPE_VECTOR = 6;
	private static final int TYPE_OBJECT = 7;

	/**
	 * Makes an empty object for a class code read from the stream. dynamicId is the object's
	 * position in the Vector that holds it (0 when it is not in a Vector) and otherVarsSize the
	 * number of bytes it will read.
	 */
	public abstract Serilizable getClassObject(int classId, int dynamicId, int otherVarsSize) throws Exception;

	public static void serialize(Object value, ByteArrayOutputStream os) throws Exception {
		if (value == null) {
			os.write(TYPE_NULL);
		} else if (value instanceof Integer) {
			os.write(TYPE_INTEGER);
			writeInt(os, ((Integer) value).intValue());
		} else if (value instanceof Boolean) {
			os.write(TYPE_BOOLEAN);
			os.write(((Boolean) value).booleanValue() ? 1 : 0);
		} else if (value instanceof int[]) {
			int[] array = (int[]) value;
			os.write(TYPE_INT_ARRAY);
			writeInt(os, array.length);
			for (int i = 0; i < array.length; i++) {
				writeInt(os, array[i]);
			}
		} else if (value instanceof int[][]) {
			int[][] array = (int[][]) value;
			os.write(TYPE_INT_ARRAY_2D);
			writeInt(os, array.length);
			for (int i = 0; i < array.length; i++) {
				serialize(array[i], os);
			}
		} else if (value instanceof boolean[]) {
			boolean[] array = (boolean[]) value;
			os.write(TYPE_BOOLEAN_ARRAY);
			writeInt(os, array.length);
			for (int i = 0; i < array.length; i++) {
				os.write(array[i] ? 1 : 0);
			}
		} else if (value instanceof Vector) {
			Vector vector = (Vector) value;
			os.write(TYPE_VECTOR);
			writeInt(os, vector.size());
			for (int i = 0; i < vector.size(); i++) {
				serialize(vector.elementAt(i), os);
			}
		} else if (value instanceof Serilizable) {
			Serilizable object = (Serilizable) value;
			byte[] bytes = object.serialize();
			os.write(TYPE_OBJECT);
			writeInt(os, object.getClassCode());
			writeInt(os, bytes.length);
			os.write(bytes);
		} else {
			throw new Exception("Serilize: cannot write " + value.getClass().getName());
		}
	}

	/**
	 * factory may be null when the stream holds no Serilizable object.
	 */
	public static Object deserialize(ByteArrayInputStream is, Serilize factory) throws Exception {
		return deserialize(is, factory, 0);
	}

	private static Object deserialize(ByteArrayInputStream is, Serilize factory, int dynamicId) throws Exception {
		int type = readByte(is);
		switch (type) {
		case TYPE_NULL:
			return null;
		case TYPE_INTEGER:
			return Integer.valueOf(readInt(is));
		case TYPE_BOOLEAN:
			return Boolean.valueOf(readByte(is) != 0);
		case TYPE_INT_ARRAY: {
			int[] array = new int[readLength(is)];
			for (int i = 0; i < array.length; i++) {
				array[i] = readInt(is);
			}
			return array;
		}
		case TYPE_INT_ARRAY_2D: {
			int[][] array = new int[readLength(is)][];
			for (int i = 0; i < array.length; i++) {
				array[i] = (int[]) deserialize(is, factory, 0);
			}
			return array;
		}
		case TYPE_BOOLEAN_ARRAY: {
			boolean[] array = new boolean[readLength(is)];
			for (int i = 0; i < array.length; i++) {
				array[i] = readByte(is) != 0;
			}
			return array;
		}
		case TYPE_VECTOR: {
			int size = readLength(is);
			Vector vector = new Vector(size);
			for (int i = 0; i < size; i++) {
				vector.addElement(deserialize(is, factory, i));
			}
			return vector;
		}
		case TYPE_OBJECT: {
			int classCode = readInt(is);
			byte[] bytes = new byte[readLength(is)];
			if (is.read(bytes, 0, bytes.length) != bytes.length) {
				throw new EOFException();
			}
			Serilizable object = factory == null ? null : factory.getClassObject(classCode, dynamicId, bytes.length);
			if (object == null) {
				throw new Exception("Serilize: unknown class code " + classCode);
			}
			object.deserialize(new ByteArrayInputStream(bytes));
			return object;
		}
		default:
			throw new Exception("Serilize: unknown value kind " + type);
		}
	}

	private static void writeInt(ByteArrayOutputStream os, int value) {
		for (int i = 0; i < 4; i++) {
			os.write(value >> (i << 3));
		}
	}

	private static int readByte(ByteArrayInputStream is) throws EOFException {
		int b = is.read();
		if (b < 0) {
			throw new EOFException();
		}
		return b;
	}

	private static int readInt(ByteArrayInputStream is) throws EOFException {
		int value = 0;
		for (int i = 0; i < 4; i++) {
			value |= readByte(is) << (i << 3);
		}
		return value;
	}

	/** A length larger than the bytes left can only come from a damaged record. */
	private static int readLength(ByteArrayInputStream is) throws EOFException {
		int length = readInt(is);
		if (length < 0 || length > is.available()) {
			throw new EOFException();
		}
		return length;
	}
}
