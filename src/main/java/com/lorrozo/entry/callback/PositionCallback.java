/*
 * Single-method listener that delivers one int position.
 */
package com.lorrozo.entry.callback;

public interface PositionCallback {
    void onPosition(int value);
}
