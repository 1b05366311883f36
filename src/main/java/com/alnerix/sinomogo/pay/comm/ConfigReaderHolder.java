/*
 * Keeps the shared ConfigReader, created once when this holder class initialises.
 */
package com.alnerix.sinomogo.pay.comm;

final class ConfigReaderHolder {

	static final ConfigReader INSTANCE = new ConfigReader();
}
