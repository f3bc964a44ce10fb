/*
 * Single-method listener that delivers one String result.
 */
package com.lorrozo.entry.callback;

public interface StringCallback {
    void onString(String value);
}
