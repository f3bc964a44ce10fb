/*
 * Lazily created singleton that forwards a boolean to a single BooleanCallback, synchronously
 * inside setEnabled.
 */
package com.lorrozo.entry.apps;

import com.lorrozo.entry.callback.BooleanCallback;

public class ToggleController {
    private boolean enabled;

    private static ToggleController instance;

    private BooleanCallback listener;

    public static ToggleController getInstance() {
        if (instance == null) {
            instance = new ToggleController();
        }
        return instance;
    }

    // The value is only stored and forwarded once a listener is attached.
    public void setEnabled(boolean value) {
        if (listener != null) {
            enabled = value;
            notifyListener();
        }
    }

    /**
     * Replaces any earlier listener; only the latest one is notified.
     */
    public void setListener(BooleanCallback listener) {
        this.listener = listener;
    }

    private void notifyListener() {
        listener.onBoolean(enabled);
    }
}
