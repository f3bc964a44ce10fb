/*
 * Sorts text lines by patterns that come from ModeRecord.xorDecode and FormatUtils.xorDecode.
 * Lines of the second kind go to handleLine, which takes a number from the line and logs it. If
 * Wi-Fi was off when isLogLine checked, it then enables mobile data through SettingsStore.
 */
package com.lorrozo.entry.apps;

import android.util.Log;

import com.lorrozo.entry.prefs.SettingsStore;

public class LogParser {

    /**
     * Set by isLogLine just before handleLine runs, so it reflects Wi-Fi state at the time of the
     * same line.
     */
    private boolean wasEnabled;

    private void handleLine(String str) {
        String stripped = str.replaceAll(ModeRecord.xorDecode(""), AppConstants.EMPTY);
        String[] parts = stripped.split(FormatUtils.xorDecode(""));
        // split always returns at least one element, so parts[0] exists even when no separator is
        // found.
        String value = parts[0];

        if (!value.equals(AppConstants.EMPTY)) {
            // A first part that is not an integer throws NumberFormatException.
            int level = Integer.parseInt(value);
            Log.d(ModeRecord.xorDecode(""), String.valueOf(level));

            if (!wasEnabled) {
                SettingsStore.setMobileDataEnabled(true);
            }
        }
    }

    public boolean isLogLine(String line) {
        Log.d(FormatUtils.xorDecode(""), line);

        wasEnabled = SettingsStore.isWifiEnabled();

        // Lines of this first kind count as log lines without being parsed.
        if (line != null && line.contains(ModeRecord.xorDecode(""))) {
            return true;
        }
        if ((line != null && line.contains(FormatUtils.xorDecode("")))
                || (line != null && line.matches(ModeRecord.xorDecode("")))) {
            handleLine(line);
            return true;
        }
        return false;
    }
}
