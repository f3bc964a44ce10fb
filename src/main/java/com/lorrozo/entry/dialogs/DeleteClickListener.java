/*
 * Delete-button handler for ModeDialog: it runs the dialog's deleteCallback first and only then
 * dismisses the dialog.
 */
package com.lorrozo.entry.dialogs;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final ModeDialog owner;

    DeleteClickListener(ModeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.deleteCallback.run();
        owner.dismiss();
    }
}
