// Stand-in for the attribution SDK: the ad service's server can't be had here, so it tracks
// nothing and answers as for an install with no attribution.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

public class AppsFlyerLib {

    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void startTracking(Application application, String devKey) {
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        // Fires the failure callback at once inside init. AppsFlyer's SDK calls back later, after
        // its server answers.
        listener.onInstallConversionFailure("no attribution server");
        return this;
    }
}
