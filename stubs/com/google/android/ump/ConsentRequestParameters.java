/*
 * Stand-in for com.google.android.ump.ConsentRequestParameters (consent SDK). No caller sets any
 * parameter.
 */
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
