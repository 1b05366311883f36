/*
 * Lazily made singleton with no state of its own; getInstance goes through the synchronized init,
 * so racing first calls share one instance.
 */
package com.alnerix.sinomogo.connect.comm;

/** The share SDK's store, made on first use. */
public final class DatabaseHelper {

    private static DatabaseHelper instance;

    private DatabaseHelper() {
    }

    public static synchronized void init() {
        if (instance == null) {
            instance = new DatabaseHelper();
        }
    }

    public static DatabaseHelper getInstance() {
        init();
        return instance;
    }
}
