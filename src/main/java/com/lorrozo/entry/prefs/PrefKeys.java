/*
 * Names the shared preferences file and the keys PrefsHelper uses, and adds a decoder that
 * reverses a two-key per-character XOR.
 */
package com.lorrozo.entry.prefs;

public class PrefKeys {
    public static final String PREFS_NAME = "share_per";
    public static final String NOTIFICATION_KEY = "notification";
    public static final String APP_SELECTED_KEY = "app_selected";
    public static final String LOAD_TEXT_SORT_KEY = "load_text_sort";
    public static final String SAVE_POSITION_KEY = "save_position";


    public static String decode(String s) {
        char[] r = new char[s.length()];
        int i = s.length() - 1;

        // Works backward from the last character with the keys 0x36 then 0x19. For length 4,
        // indices 3 and 1 use 0x36 and indices 2 and 0 use 0x19.
        while (i >= 0) {
            r[i] = (char) (s.charAt(i) ^ 0x36); // 54
            i--;
            if (i < 0) break;
            r[i] = (char) (s.charAt(i) ^ 0x19); // 25
            i--;
        }

        return new String(r);
    }
}
