/*
 * Polls connectivity every 4000 ms on AdsConfig.handler and writes the result into the shared
 * static AdsConfig.networkOnline. Each run reposts itself, so one post starts a loop that keeps
 * going.
 */
package com.lorrozo.entry.ads;

import android.app.Activity;
import android.content.Context;

class ActivityNetworkPoller implements Runnable {
    // The application context: the poller outlives the activity that starts it.
    Context context;

    @Override
    public void run() {
        if (!AdsConfig.networkOnline) {
            AdsUtils.isNetworkConnected(context);
        }
        if (AdsUtils.isNetworkConnected(context)) {
            AdsConfig.networkOnline = true;
        } else {
            AdsConfig.networkOnline = false;
        }
        AdsConfig.handler.postDelayed(this, 4000L);
    }

    public ActivityNetworkPoller(Activity activity) {
        // Keeps the application context so the poller does not hold on to the activity.
        this.context = activity.getApplicationContext();
    }
}
