/*
 * Single-method callback that hands an implementer an AppInfo paired with a ModeRecord.
 */
package com.lorrozo.entry.adapter;

import com.lorrozo.entry.apps.AppInfo;
import com.lorrozo.entry.apps.ModeRecord;

public interface AppSelectListener {
    void onSelect(AppInfo appInfo, ModeRecord modeRecord);
}
