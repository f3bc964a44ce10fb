/*
 * Static accessors over the app-wide MyApp.preferences, which must be set before any call. Each
 * setting (sound, vibration, notification, rotation, brightness, Bluetooth, mobile data, Wi-Fi,
 * title, name) uses a key decoded at call time by one of two decoders. A getter and setter for the
 * same setting can use different decoders, and they address the same key only if both decode to
 * the same string. Writes use apply, so memory updates at once and disk follows in the background.
 */
package com.lorrozo.entry.prefs;

import com.lorrozo.entry.MyApp;
import com.lorrozo.entry.ads.AdsUtils;
import unnamed.XorStrings;

public class SettingsStore {
    public static String getStoredString() {
        // The decoded default is returned when the decoded key is absent.
        return MyApp.preferences.getString(XorStrings.decode(""), AdsUtils.decode(""));
    }

    public static int getStoredInt(String key) {
        // A missing key reads as 0.
        return MyApp.preferences.getInt(key, 0);
    }

    public static boolean isSoundEnabled() {
        // Sound reads as off when nothing is stored.
        return MyApp.preferences.getBoolean(AdsUtils.decode(""), false);
    }

    public static void setSoundEnabled(boolean value) {
        // This key is decoded with XorStrings, while isSoundEnabled decodes its key with AdsUtils.
        MyApp.preferences.edit().putBoolean(XorStrings.decode(""), value).apply();
    }

    public static boolean isVibrationEnabled() {
        return MyApp.preferences.getBoolean(XorStrings.decode(""), false);
    }

    public static boolean isNotificationEnabled() {
        return MyApp.preferences.getBoolean(XorStrings.decode(""), false);
    }

    public static String getStoredTitle() {
        return MyApp.preferences.getString(XorStrings.decode(""), AdsUtils.decode(""));
    }

    public static String getStringOrDefault(String key) {
        return MyApp.preferences.getString(key, XorStrings.decode(""));
    }

    public static void setRotationLocked(boolean value) {
        MyApp.preferences.edit().putBoolean(XorStrings.decode(""), value).apply();
    }

    public static void setAutoBrightnessFlag(boolean value) {
        MyApp.preferences.edit().putBoolean(AdsUtils.decode(""), value).apply();
    }

    public static boolean isBluetoothEnabled() {
        return MyApp.preferences.getBoolean(XorStrings.decode(""), false);
    }

    public static boolean isMobileDataEnabled() {
        // Mobile data is the only boolean here that reads as true when unset.
        return MyApp.preferences.getBoolean(XorStrings.decode(""), true);
    }

    public static void putString(String key, String value) {
        // apply returns before the write reaches disk, but a read right after already sees the new
        // value in memory.
        MyApp.preferences.edit().putString(key, value).apply();
    }

    public static void setVibrationEnabled(boolean value) {
        MyApp.preferences.edit().putBoolean(AdsUtils.decode(""), value).apply();
    }

    public static void setWifiEnabled(boolean value) {
        MyApp.preferences.edit().putBoolean(AdsUtils.decode(""), value).apply();
    }

    public static void setStoredTitle(String value) {
        MyApp.preferences.edit().putString(XorStrings.decode(""), value).apply();
    }

    public static void setMobileDataEnabled(boolean value) {
        MyApp.preferences.edit().putBoolean(AdsUtils.decode(""), value).apply();
    }

    public static String getStoredName() {
        return MyApp.preferences.getString(AdsUtils.decode(""), XorStrings.decode(""));
    }

    public static void setAutoBrightness(boolean value) {
        MyApp.preferences.edit().putBoolean(AdsUtils.decode(""), value).apply();
    }

    public static boolean isRotationLocked() {
        return MyApp.preferences.getBoolean(AdsUtils.decode(""), false);
    }

    public static void putInt(String key, int value) {
        // Like the other setters this uses apply, so the int is visible at once but written later.
        MyApp.preferences.edit().putInt(key, value).apply();
    }

    public static boolean isAutoBrightness() {
        return MyApp.preferences.getBoolean(XorStrings.decode(""), false);
    }

    public static void setStoredName(String value) {
        MyApp.preferences.edit().putString(AdsUtils.decode(""), value).apply();
    }

    public static void setBluetoothEnabled(boolean value) {
        MyApp.preferences.edit().putBoolean(AdsUtils.decode(""), value).apply();
    }

    public static boolean isWifiEnabled() {
        return MyApp.preferences.getBoolean(XorStrings.decode(""), false);
    }

    public static void setStoredTitleValue(String value) {
        MyApp.preferences.edit().putString(AdsUtils.decode(""), value).apply();
    }
}
