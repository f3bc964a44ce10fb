package com.lorrozo.entry.dialogs;

import com.lorrozo.entry.apps.ModeRecord;

public interface SelectionListener {

    void onSelected(ModeRecord modeRecord);
}
