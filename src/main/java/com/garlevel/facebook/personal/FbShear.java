/*
 * Lazily creates a single FbShear on the first getIntance call and returns that same instance
 * afterwards.
 */
package com.garlevel.facebook.personal;

public class FbShear {

    private static FbShear intance;

    private FbShear() {

    }

    public static FbShear getIntance() {

        if (null == intance) {
            intance = new FbShear();
        }

        return intance;

    }

    public void newFBShare() {
    }
}
