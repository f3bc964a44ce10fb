/*
 * Runnable that clears requestPending on its BaseActivityWithAds; NetworkCheckTask posts it with a
 * delay.
 */
package com.lorrozo.entry.ads;

class ClearPendingFlagTask implements Runnable {
    final BaseActivityWithAds activity;

    @Override
    public void run() {
        activity.requestPending = false;
    }

    ClearPendingFlagTask(BaseActivityWithAds activity) {
        this.activity = activity;
    }
}
