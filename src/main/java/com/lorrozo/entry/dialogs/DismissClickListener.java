package com.lorrozo.entry.dialogs;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final ModeDialog dialog;

    DismissClickListener(ModeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
