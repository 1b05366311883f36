/*
 * Stores gem and gold amounts in an encoded form, value * 25 + 80, and decodes with (value - 80) /
 * 25, giving 0 for any value below 80. Each add/sub method decodes, adjusts, re-encodes, keeps the
 * result in a field and returns it. For example, 3 plus 2 gems: add(3) = 155, get(155) = 3, add(5)
 * = 205.
 */
package com.garlevel.helper;

public class Currency {

	private int gemsActual;

	private int goldCoinsAtLevel;

	private int firstOperationFactor = 25;

	private int secondOperationFactor = 80;

	private int get(int value) {
		int offsetValue = value - secondOperationFactor;
		if (offsetValue < 0) {
			return 0;
		}
		// Integer division floors, so any value from 155 to 179 decodes to 3.
		int result = offsetValue / firstOperationFactor;
		return result;
	}

	private int add(int value) {
		return value * firstOperationFactor + secondOperationFactor;
	}

	public int getOriginal(int value) {
		return get(value);
	}

	public int setAtStart(int value) {
		return add(value);
	}

	public int getGemsActualByAdd(int value, int amount) {
		gemsActual = add(get(value) + amount);
		return gemsActual;
	}

	public int getGemsActualBySub(int value, int amount) {
		gemsActual = add(get(value) - amount);
		return gemsActual;
	}

	public int getGoldCoinsActualByAdd(int value, int amount) {
		goldCoinsAtLevel = add(get(value) + amount);
		return goldCoinsAtLevel;
	}

	public int getGoldCoinsActualBySub(int value, int amount) {
		goldCoinsAtLevel = add(get(value) - amount);
		return goldCoinsAtLevel;
	}

}
