/*
 * Lazily created singleton that forwards an int level to a single PositionCallback. The value
 * reaches the listener synchronously, inside setLevel.
 */
package com.lorrozo.entry.apps;

import com.lorrozo.entry.callback.PositionCallback;

public class LevelController {

    private int level;

    private static LevelController instance;

    private PositionCallback listener;

    public static LevelController getInstance() {
        if (instance == null) {
            instance = new LevelController();
        }
        return instance;
    }

    /**
     * Replaces any earlier listener; only the latest one is notified.
     */
    public void setListener(PositionCallback listener) {
        this.listener = listener;
    }

    private LevelController() {
    }

    // The value is only stored and forwarded once a listener is attached.
    public void setLevel(int value) {
        if (listener != null) {
            level = value;
            notifyListener();
        }
    }

    private void notifyListener() {
        listener.onPosition(level);
    }
}
