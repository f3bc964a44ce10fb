/*
 * Shared string keys and values, one int and a string decoder. NAME and INSTALL are the sort ids
 * that AppSorter checks. EMPTY serves as the default and the fragment tag, and PERCENT_FULL is the
 * final boost label. The string values have to stay exactly as they are wherever other code
 * compares them.
 */
package com.lorrozo.entry.apps;

public class AppConstants {

    public static final String EMPTY = "";

    public static final String POSITION = "positon";

    public static final String TITLE = "title";

    public static final String DIALOG_FRAGMENT_BOTTOM = "dialog_fragment_bottom";

    public static final String NAME = "name";

    public static final String ADD = "add";

    public static final String UPDATE = "update";

    public static final String INSTALL = "install";

    public static final String RECENT = "recent";

    public static final String NAME_MODE = "name_mode";

    public static final String PERCENT_HALF = "50%";

    public static final String PERCENT_FULL = "100%";

    public static final String SOUND = "sound";

    public static final String BRIGHTNESS = "brighy";

    public static final String ROTATION = "rotation";

    public static final String AUTO_BACK_UP = "auto_back_up";

    public static final String ROTATION_ON = "rotation_on";

    public static final String ROTATION_OFF = "rotation_off";

    public static final String MOBILE_DATA = "mobidata";

    public static final String MOBILE_DATA_ON = "mobidata_on";

    public static final String MOBILE_DATA_OFF = "mobidata_off";

    public static final String BACKUP_ON = "backup_on";

    public static final String SEND_VIEW = "send_view";

    public static final String BACKUP_OFF = "backup_off";

    public static final int MAX_BRIGHTNESS = 200;

    public static final String BLUETOOTH = "bluetooth";

    public static final String BLUETOOTH_ON = "bluetooth_on";

    public static final String BLUETOOTH_OFF = "bluetooth_off";

    // Decodes from the end, XOR-ing characters alternately with two keys.
    public static String xorDecode(String input) {
        // The output has the same length as the input, and every index is written exactly once.
        char[] chars = new char[input.length()];
        int i = input.length() - 1;

        while (i >= 0) {
            char c1 = input.charAt(i);
            int i1 = i - 1;
            // Keys alternate from the end: the last character is XORed with 6, the one before with
            // 20, and so on. Example: for length 4, indices 3, 2, 1 and 0 use 6, 20, 6 and 20.
            chars[i] = (char) (c1 ^ 6);
            // With an odd length, the first character is handled by this half, takes key 6, and
            // the loop ends here.
            if (i1 < 0) break;

            int i0 = i1 - 1;
            char c2 = input.charAt(i1);
            chars[i1] = (char) (c2 ^ 20);
            i = i0;
        }

        return new String(chars);
    }
}
