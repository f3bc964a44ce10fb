/*
 * Turns epoch milliseconds into a date string through a pattern, and a byte count into megabytes
 * with a suffix. It also has its own xorDecode with different keys.
 */
package com.lorrozo.entry.apps;

import com.lorrozo.entry.prefs.PrefsHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtils {

    public static String formatDate(long millis) {
        // A new SimpleDateFormat is made on each call because that class is not thread-safe.
        Date date = new Date(millis);
        SimpleDateFormat format = new SimpleDateFormat(AppConstants.xorDecode(""));
        return format.format(date);
    }

    public static String formatSize(long bytes) {
        DecimalFormat format = new DecimalFormat(PrefsHelper.decode(""));
        // Divides twice by 1024. Example: 5,242,880 bytes gives 5120 KB and then 5.0 MB, which the
        // pattern formats.
        double kb = (double) bytes / 1024.0;
        double mb = kb / 1024.0;
        String formatted = format.format(mb);
        return formatted.concat(AppConstants.xorDecode(""));
    }

    // Decodes from the end, XOR-ing characters alternately with two keys.
    public static String xorDecode(String input) {
        char[] chars = new char[input.length()];
        int i = input.length() - 1;

        while (i >= 0) {
            char c1 = input.charAt(i);
            int i1 = i - 1;
            // Same walk as AppConstants.xorDecode, but the last character takes key 124 and the
            // one before it takes 122.
            chars[i] = (char) (c1 ^ 124);
            if (i1 < 0) break;

            int i0 = i1 - 1;
            char c2 = input.charAt(i1);
            chars[i1] = (char) (c2 ^ 122);
            i = i0;
        }

        return new String(chars);
    }
}
