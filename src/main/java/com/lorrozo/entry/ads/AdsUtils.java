/*
 * Gives a connectivity check and a decoder that reverses a per-character XOR with two alternating
 * keys.
 */
package com.lorrozo.entry.ads;

import android.content.Context;
import android.net.ConnectivityManager;

public class AdsUtils {
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(decode(""));
        // The device counts as connected when any active network exists; a null NetworkInfo gives
        // false.
        return cm.getActiveNetworkInfo() != null;
    }

    public static String decode(String s) {
        char[] r = new char[s.length()];
        int i = s.length() - 1;

        // Works backward from the last character, alternating the keys 0x2c and 0x79. For length
        // 3, indices 2 and 0 use 0x2c and index 1 uses 0x79.
        while (i >= 0) {
            r[i] = (char) (s.charAt(i) ^ 0x2c); // 44
            i--;
            if (i < 0) break;
            r[i] = (char) (s.charAt(i) ^ 0x79); // 121
            i--;
        }

        return new String(r);
    }

}
