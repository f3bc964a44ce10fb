/*
 * Callback that delivers an untyped state object together with an int argument.
 */
package com.lorrozo.entry.ads;

public interface AdCallback {
    void onResult(Object state, int arg);
}
