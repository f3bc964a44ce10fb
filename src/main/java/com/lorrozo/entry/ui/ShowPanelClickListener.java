package com.lorrozo.entry.ui;

import android.view.View;

class ShowPanelClickListener implements View.OnClickListener {

    final AppModeUi activity;

    ShowPanelClickListener(AppModeUi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.homeView.setVisibility(View.GONE);

        activity.contentView.setVisibility(View.VISIBLE);
        activity.warningView.setVisibility(View.GONE);
        activity.extraView.setVisibility(View.GONE);

        activity.mainView.setVisibility(View.VISIBLE);
    }
}
