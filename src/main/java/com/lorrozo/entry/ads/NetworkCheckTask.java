/*
 * Refreshes the activity's own networkOnline flag from a connectivity check. It then schedules the
 * activity's clearPendingTask 4000 ms later on the activity's handler.
 */
package com.lorrozo.entry.ads;

class NetworkCheckTask implements Runnable {
    final BaseActivityWithAds activity;

    @Override
    public void run() {
        if ((activity.networkOnline || !AdsUtils.isNetworkConnected(activity.getApplicationContext())) &&
                activity.networkOnline) {
            AdsUtils.isNetworkConnected(activity.getApplicationContext());
        }

        if (AdsUtils.isNetworkConnected(activity.getApplicationContext())) {
            activity.networkOnline = true;
        } else {
            activity.networkOnline = false;
        }

        // This posts clearPendingTask rather than this task, so each run checks once instead of
        // looping.
        activity.handler.postDelayed(activity.clearPendingTask, 4000L);
    }

    NetworkCheckTask(BaseActivityWithAds ads) {
        activity = ads;
    }
}
