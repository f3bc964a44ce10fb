/*
 * Long-press handler for a mode row in ModeAdapter. It stores the row's mode name and position on
 * the adapter, then opens ModeDialog with that adapter, so the dialog acts on the mode that was
 * pressed.
 */
package com.lorrozo.entry.adapter;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.lorrozo.entry.apps.AppConstants;
import com.lorrozo.entry.dialogs.ModeDialog;

class ModeLongClickListener implements View.OnLongClickListener {
    final ModeAdapter owner;

    final int position;

    @Override
    public boolean onLongClick(View v) {
        owner.modeKey = owner.modes.get(position).name;
        owner.position = position;

        ModeDialog dialog = new ModeDialog();
        dialog.show(((AppCompatActivity) owner.context).getSupportFragmentManager(), AppConstants.EMPTY);
        dialog.setAdapter(owner);

        // Returning false leaves the long press unconsumed, so the view's click handling can still
        // run when the finger lifts.
        return false;
    }

    ModeLongClickListener(ModeAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
