package com.lorrozo.entry.adapter;

import android.view.View;

import com.lorrozo.entry.apps.AppConstants;
import com.lorrozo.entry.apps.AppInfo;

/**
 * Records the tapped app, opens the options dialog, then copies the matching mode's texts onto the
 * owner.
 */
class AppClickListener implements View.OnClickListener {

    final AppInfo app;
    final AppListAdapter owner;
    final int position;

    @Override
    public void onClick(View view) {
        this.owner.selectedIndex = position;
        this.owner.pendingText = app.getPackageName();
        owner.showOptionsDialog();

        // If several modes share the modeId, the last one wins. If none match, the values stay
        // empty, so the boost changes nothing.
        owner.spareText = owner.cacheText = owner.dataText = AppConstants.EMPTY;
        owner.dataPath = owner.lastText = owner.keyText = AppConstants.EMPTY;
        for (int i = 0; i < this.owner.modes.size(); i++) {

            if (app.getModeId() == owner.modes.get(i).modeId) {
                this.owner.spareText = this.owner.modes.get(i).label;
                this.owner.cacheText = this.owner.modes.get(i).description;
                this.owner.dataText = this.owner.modes.get(i).value;
                this.owner.dataPath = this.owner.modes.get(i).extraText;
                this.owner.lastText = this.owner.modes.get(i).summary;
                this.owner.keyText = this.owner.modes.get(i).hint;

            }
        }
    }

    AppClickListener(AppListAdapter owner, int i, AppInfo appInfo) {
        this.owner = owner;
        position = i;
        app = appInfo;
    }
}
