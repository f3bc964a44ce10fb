package com.lorrozo.entry.ui;

import android.view.View;

import com.lorrozo.entry.apps.FormatUtils;

class LoadPageClickListener implements View.OnClickListener {

    final AppModeUi activity;

    LoadPageClickListener(AppModeUi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPage(FormatUtils.xorDecode(""));
    }
}
