/*
 * Wraps one private SharedPreferences file, named by PrefKeys.PREFS_NAME, with typed getters and
 * setters. Every write uses commit, so the value is on disk when the call returns. A separate
 * decoder reverses a two-key per-character XOR.
 */
package com.lorrozo.entry.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        try {
            return getPreferences(context).getBoolean(key, defaultValue);
        } catch (Exception e) {
            // Any exception, such as a value of another type stored under the key, returns true
            // whatever defaultValue was.
            return true;
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putInt(Context context, String key, Integer value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        // A null value is unboxed here and throws NullPointerException.
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, Integer defaultValue) {
        // defaultValue is unboxed, so passing null throws NullPointerException.
        return getPreferences(context).getInt(key, defaultValue.intValue());
    }

    public static String decode(String s) {
        char[] r = new char[s.length()];
        int i = s.length() - 1;

        // Works backward from the last character, alternating 0x16 and 0x65. In a 2-char string,
        // index 1 uses 0x16 and index 0 uses 0x65.
        while (i >= 0) {
            r[i] = (char) (s.charAt(i) ^ 0x16); // 22
            i--;
            if (i < 0) break;
            r[i] = (char) (s.charAt(i) ^ 0x65); // 101
            i--;
        }

        return new String(r);
    }
}
