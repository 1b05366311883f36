package com.alnerix.sinomogo.connect.comm;

/**
 * Key state of the share SDK and of each share channel: error refuses every share, demo marks
 * shares as tests.
 */
public enum ErrorState {
    error, demo, normal
}
