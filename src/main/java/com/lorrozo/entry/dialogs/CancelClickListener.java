package com.lorrozo.entry.dialogs;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final ModeDialog owner;

    CancelClickListener(ModeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.cancelCallback.run();
        owner.dismiss();
    }
}
