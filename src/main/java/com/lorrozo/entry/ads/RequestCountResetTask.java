/*
 * Resets AdsConfig.adRequestState to 1 and reposts itself every three minutes.
 */
package com.lorrozo.entry.ads;

final class RequestCountResetTask implements Runnable {
    @Override
    public void run() {
        AdsConfig.adRequestState = 1;
        AdsConfig.handler.postDelayed(AdsConfig.resetTask, AdsConfig.RESET_DELAY_MS);
    }
}
