package com.lorrozo.entry.ui;

import android.view.View;

import com.transitionseverywhere.TransitionManager;

class ToggleViewClickListener implements View.OnClickListener {

    final AppModeUi activity;

    ToggleViewClickListener(AppModeUi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TransitionManager.beginDelayedTransition(activity.detailView);
        activity.detailVisible = !activity.detailVisible;
        activity.detailView.setVisibility(activity.detailVisible ? View.VISIBLE : View.GONE);
        activity.collapsedView.setVisibility(activity.detailVisible ? View.VISIBLE : View.GONE);
    }
}
