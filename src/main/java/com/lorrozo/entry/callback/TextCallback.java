/*
 * Single-method listener that delivers one text value as a String.
 */
package com.lorrozo.entry.callback;

public interface TextCallback {
    void onText(String value);
}
