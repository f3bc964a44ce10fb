/*
 * Starts a new thread running a DelayedRunnable with SPLASH_DELAY_MS and the splash activity's
 * openNextScreen, so none of that work runs on the calling thread.
 */
package com.lorrozo.entry.ui;

class ContinueLaunchRunnable implements Runnable {

    static final int SPLASH_DELAY_MS = 1500;

    final SplashActivity activity;

    ContinueLaunchRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new Thread(new DelayedRunnable(SPLASH_DELAY_MS, activity::openNextScreen)).start();
    }
}
