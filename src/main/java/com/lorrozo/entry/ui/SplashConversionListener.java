/*
 * AppsFlyer conversion callbacks for the splash screen. Install data that loads opens the next
 * screen at once, and a failed lookup falls back to continueLaunch. Both attribution callbacks do
 * nothing, and the conversion map is never read.
 */
package com.lorrozo.entry.ui;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

class SplashConversionListener implements AppsFlyerConversionListener {

    final SplashActivity activity;

    SplashConversionListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
        activity.openNextScreen();
    }

    @Override
    public void onInstallConversionFailure(String errorMessage) {
        activity.continueLaunch();
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
    }
}
