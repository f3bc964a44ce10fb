package com.lorrozo.entry.dialogs;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final PermissionDialog owner;

    ConfirmClickListener(PermissionDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.callback.run();
        owner.dismiss();
    }
}
