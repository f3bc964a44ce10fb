package com.lorrozo.entry.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

class SwitchPanelClickListener implements View.OnClickListener {

    final AppModeUi activity;
    final RelativeLayout layoutPanel;
    final ScrollView scrollPanelOne;
    final ScrollView scrollPanelTwo;
    final ScrollView scrollPanelThree;

    SwitchPanelClickListener(AppModeUi activity, RelativeLayout layoutPanel, ScrollView scrollPanelOne, ScrollView scrollPanelTwo, ScrollView scrollPanelThree) {
        this.activity = activity;
        this.layoutPanel = layoutPanel;
        this.scrollPanelOne = scrollPanelOne;
        this.scrollPanelTwo = scrollPanelTwo;
        this.scrollPanelThree = scrollPanelThree;
    }

    @Override
    public void onClick(View v) {
        layoutPanel.setVisibility(View.GONE);

        scrollPanelOne.setVisibility(View.GONE);
        scrollPanelTwo.setVisibility(View.GONE);
        scrollPanelThree.setVisibility(View.VISIBLE);
    }
}
