package com.lorrozo.entry.ads;

import android.app.Activity;

class ActivityNetworkPoller implements Runnable {
    Activity activity;

    @Override
    public void run() {
        if (!AdsConfig.networkOnline) {
            AdsUtils.isNetworkConnected(activity);
        }
        if (AdsUtils.isNetworkConnected(activity)) {
            AdsConfig.networkOnline = true;
        } else {
            AdsConfig.networkOnline = false;
        }
        AdsConfig.handler.postDelayed(this, 4000L);
    }

    public ActivityNetworkPoller(Activity activity) {
        this.activity = activity;
    }
}
