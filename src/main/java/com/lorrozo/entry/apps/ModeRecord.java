package com.lorrozo.entry.apps;

import java.io.Serializable;

public class ModeRecord implements Serializable {

    public String name;

    public String packageName;

    public int modeId;

    public int iconIndex;

    public String label;

    public String hint;

    public String description;

    public String summary;

    public String value;

    public String extraText;

    public ModeRecord() {
    }

    public ModeRecord(String name, String packageName, int iconIndex, String label,
                      String description, String value, String extraText, String summary, String hint) {
        this.packageName = packageName;
        this.iconIndex = iconIndex;
        this.label = label;
        this.description = description;
        this.extraText = extraText;
        this.summary = summary;
        this.hint = hint;
        this.name = name;
        this.value = value;
    }

    // Decodes from the end, XOR-ing characters alternately with two keys.
    public static String xorDecode(String input) {
        char[] chars = new char[input.length()];
        int i = input.length() - 1;

        while (i >= 0) {
            char c1 = input.charAt(i);
            int i1 = i - 1;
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
