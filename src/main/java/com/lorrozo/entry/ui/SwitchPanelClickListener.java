package com.lorrozo.entry.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

class SwitchPanelClickListener implements View.OnClickListener {

    final AppModeUi activity;
    final RelativeLayout mainPanel;
    final ScrollView addAppsPanel;
    final ScrollView modesPanel;
    final ScrollView newModePanel;

    SwitchPanelClickListener(AppModeUi activity, RelativeLayout mainPanel, ScrollView addAppsPanel, ScrollView modesPanel, ScrollView newModePanel) {
        this.activity = activity;
        this.mainPanel = mainPanel;
        this.addAppsPanel = addAppsPanel;
        this.modesPanel = modesPanel;
        this.newModePanel = newModePanel;
    }

    @Override
    public void onClick(View v) {
        mainPanel.setVisibility(View.GONE);

        addAppsPanel.setVisibility(View.GONE);
        modesPanel.setVisibility(View.GONE);
        newModePanel.setVisibility(View.VISIBLE);
    }
}
