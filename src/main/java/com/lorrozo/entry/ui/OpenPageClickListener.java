package com.lorrozo.entry.ui;

import android.view.View;

import com.lorrozo.entry.prefs.PrefKeys;

class OpenPageClickListener implements View.OnClickListener {

    final AppModeUi activity;

    OpenPageClickListener(AppModeUi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openPage(PrefKeys.decode(""));
    }
}
