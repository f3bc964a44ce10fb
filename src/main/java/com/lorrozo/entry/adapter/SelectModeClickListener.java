/*
 * Handles a tap on a SelectModeAdapter row. It records the row's position as selected and redraws
 * all rows, so only that row shows the check image. It then reports the row's mode to the
 * adapter's listener, which must already be set.
 */
package com.lorrozo.entry.adapter;

import android.view.View;

import com.lorrozo.entry.apps.ModeRecord;

class SelectModeClickListener implements View.OnClickListener {
    final SelectModeAdapter adapter;
    final ModeRecord mode;
    final int position;

    SelectModeClickListener(SelectModeAdapter adapter, int position, ModeRecord mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        this.adapter.selectedPosition = position;
        this.adapter.notifyDataSetChanged();
        this.adapter.listener.onModeSelected(mode);
    }
}
