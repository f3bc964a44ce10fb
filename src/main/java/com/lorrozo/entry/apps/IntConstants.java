/*
 * MODE_ICONS holds four mode icon drawables, so the valid indices are 0 to 3; EMPTY_INTS is an
 * empty array.
 */
package com.lorrozo.entry.apps;

import com.lorrozo.entry.R;

public class IntConstants {
    public static final int[] EMPTY_INTS = new int[]{};

    public static final int[] MODE_ICONS = new int[]{R.drawable.mode_icon_1, R.drawable.mode_icon_2,
            R.drawable.mode_icon_3, R.drawable.mode_icon_4};
}
