/*
 * Holds static ad and network state shared across the package. It keeps an ads-enabled flag read
 * from default preferences, a request state that RequestCountResetTask resets, and a network flag
 * that ActivityNetworkPoller keeps current. All scheduling in the package goes through the one
 * static handler.
 */
package com.lorrozo.entry.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

public class AdsConfig {
    private static String cachedConfigValue = "";
    public static boolean adsEnabled = true;
    static ActivityNetworkPoller networkPollerTask;
    private static String cachedAdConfig = "";
    /**
     * RequestCountResetTask sets this back to 1 every RESET_DELAY_MS.
     */
    static int adRequestState = 1;
    /**
     * 180000 ms is three minutes between resets.
     */
    static final int RESET_DELAY_MS = 180000;
    static boolean networkOnline;
    public static String prefKey = "";
    /**
     * new Handler() binds to the Looper of the thread that first loads this class, so that thread
     * must have a Looper.
     */
    public static Handler handler = new Handler();

    public static Runnable resetTask = new RequestCountResetTask();
    public static void loadConfig(Context context) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as true, so ads stay enabled until false is stored under prefKey.
        adsEnabled = defaultSharedPreferences.getBoolean(prefKey, true);
        String config = "11";
        cachedAdConfig = config;
        // Both cached fields get the same fixed string, whatever the preferences hold.
        cachedConfigValue = config;
    }

    /**
     * Starts the shared network poller, creating the handler and the poller on first use.
     */
    public static void startNetworkPolling(Activity activity) {
        if (handler == null) {
            handler = new Handler();
        }
        if (networkPollerTask == null) {
            networkPollerTask = new ActivityNetworkPoller(activity);
        }
        handler.post(networkPollerTask);
    }
}
