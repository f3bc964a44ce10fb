package com.lorrozo.entry.apps;

public class IntConstants {
    public static final int[] EMPTY_INTS = new int[]{};
}
