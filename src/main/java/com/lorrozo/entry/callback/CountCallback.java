/*
 * Single-method listener that delivers one int count.
 */
package com.lorrozo.entry.callback;

public interface CountCallback {
    void onCount(int value);
}
