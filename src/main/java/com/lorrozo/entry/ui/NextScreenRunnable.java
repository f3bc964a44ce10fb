/*
 * Starts the main AppModeUi screen from the splash activity and then finishes the splash, so Back
 * does not return to it.
 */
package com.lorrozo.entry.ui;

import android.content.Intent;

class NextScreenRunnable implements Runnable {

    final SplashActivity activity;

    NextScreenRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, AppModeUi.class));
        activity.finish();
    }
}
