/*
 * Single-method listener that delivers one boolean result.
 */
package com.lorrozo.entry.callback;

public interface BooleanCallback {
    void onBoolean(boolean value);
}
