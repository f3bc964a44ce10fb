package com.lorrozo.entry.ui;

import android.content.Intent;
import android.view.View;

import com.lorrozo.entry.apps.FormatUtils;
import com.lorrozo.entry.prefs.PrefsHelper;

class OpenSelectModeWithExtraListener implements View.OnClickListener {

    final AppModeUi activity;

    OpenSelectModeWithExtraListener(AppModeUi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SelectModeFrag.class);
        intent.putExtra(PrefsHelper.decode("") ,FormatUtils.xorDecode(""));
        activity.startActivity(intent);
    }
}
