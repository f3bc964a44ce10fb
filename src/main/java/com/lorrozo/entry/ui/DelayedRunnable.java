package com.lorrozo.entry.ui;

final class DelayedRunnable implements Runnable {

    final int delay;
    final Runnable action;

    DelayedRunnable(int delay, Runnable action) {
        this.delay = delay;
        this.action = action;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(delay);
            action.run();
        } catch (Exception e) {
            System.err.println(e);
        }
    }
}
