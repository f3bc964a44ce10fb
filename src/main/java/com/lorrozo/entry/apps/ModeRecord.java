/*
 * Serializable definition of one mode: name, title, icon index, id and one string value per device
 * setting. It also has its own xorDecode with keys 123 and 125.
 */
package com.lorrozo.entry.apps;

import java.io.Serializable;

public class ModeRecord implements Serializable {

    public String name;

    public String title;

    /**
     * The nine-argument constructor does not set this, so it stays 0 until assigned.
     */
    public int modeId;

    /**
     * AppListAdapter uses it to index its iconIds array.
     */
    public int iconIndex;

    public String mobileData;

    public String sound;

    public String bluetooth;

    public String backup;

    public String brightness;

    public String rotation;

    /**
     * Leaves every string null and both ints 0.
     */
    public ModeRecord() {
    }

    public ModeRecord(String name, String title, int iconIndex, String mobileData, String bluetooth,
                      String brightness, String rotation, String backup, String sound) {
        this.title = title;
        this.iconIndex = iconIndex;
        this.mobileData = mobileData;
        this.bluetooth = bluetooth;
        this.rotation = rotation;
        this.backup = backup;
        this.sound = sound;
        this.name = name;
        this.brightness = brightness;
    }

    // Decodes from the end, XOR-ing characters alternately with two keys.
    public static String xorDecode(String input) {
        char[] chars = new char[input.length()];
        int i = input.length() - 1;

        while (i >= 0) {
            char c1 = input.charAt(i);
            int i1 = i - 1;
            // The last character takes key 123 and the one before it 125, alternating toward the
            // start.
            chars[i] = (char) (c1 ^ 123);
            if (i1 < 0) break;

            int i0 = i1 - 1;
            char c2 = input.charAt(i1);
            chars[i1] = (char) (c2 ^ 125);
            i = i0;
        }

        return new String(chars);
    }
}
