package com.lorrozo.entry.ads;

class NetworkCheckTask implements Runnable {
    final BaseActivityWithAds activity;

    @Override
    public void run() {
        if ((((BaseActivityWithAds) activity).networkOnline || !AdsUtils.isNetworkConnected(activity.getApplicationContext())) &&
                ((BaseActivityWithAds) activity).networkOnline) {
            AdsUtils.isNetworkConnected(activity.getApplicationContext());
        }

        if (AdsUtils.isNetworkConnected(activity.getApplicationContext())) {
            ((BaseActivityWithAds) activity).networkOnline = true;
        } else {
            ((BaseActivityWithAds) activity).networkOnline = false;
        }

        activity.handler.postDelayed(((BaseActivityWithAds) activity).clearPendingTask, 4000L);
    }

    NetworkCheckTask(BaseActivityWithAds ads) {
        activity = ads;
    }
}
