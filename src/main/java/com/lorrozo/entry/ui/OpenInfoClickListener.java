package com.lorrozo.entry.ui;

import android.view.View;

import com.lorrozo.entry.apps.ModeRecord;

class OpenInfoClickListener implements View.OnClickListener {

    final AppModeUi activity;

    OpenInfoClickListener(AppModeUi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPage(ModeRecord.xorDecode(""));
    }
}
