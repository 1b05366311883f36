/*
 * Builds, once at class load, the path of a SinoMoGoConnect folder at the root of external
 * storage.
 */
package com.alnerix.sinomogo.connect.comm;

import android.os.Environment;

public class Constant {
    public static String saveFilesDir = Environment.getExternalStorageDirectory()
            + "/SinoMoGoConnect";
}
