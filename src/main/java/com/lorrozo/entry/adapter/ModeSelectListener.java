/*
 * Callback that SelectModeClickListener invokes with the ModeRecord of the row just tapped.
 */
package com.lorrozo.entry.adapter;

import com.lorrozo.entry.apps.ModeRecord;

public interface ModeSelectListener {
    void onModeSelected(ModeRecord modeRecord);
}
