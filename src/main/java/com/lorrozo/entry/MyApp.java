/*
 * Application subclass that, when the process starts, stores the default shared preferences in a
 * static field so that code without a context can read them.
 */
package com.lorrozo.entry;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MyApp extends Application {

    public static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }
}
