/*
 * Handles a click on a row of AppListAdapter. It stores the row's position and package name on the
 * adapter and asks the adapter to show its options dialog. It then copies the mobile data,
 * Bluetooth, brightness, rotation, backup and sound values of the mode whose modeId equals the
 * app's into the adapter's mode fields.
 */
package com.lorrozo.entry.adapter;

import android.view.View;

import com.lorrozo.entry.apps.AppConstants;
import com.lorrozo.entry.apps.AppInfo;

class AppClickListener implements View.OnClickListener {

    final AppInfo app;
    final AppListAdapter owner;
    final int position;

    @Override
    public void onClick(View view) {
        this.owner.selectedIndex = position;
        this.owner.selectedPackage = app.getPackageName();
        owner.showOptionsDialog();

        // If several modes share the modeId, the last one wins. If none match, the values stay
        // empty, so the boost changes nothing.
        owner.modeMobileData = owner.modeBluetooth = owner.modeBrightness = AppConstants.EMPTY;
        owner.modeRotation = owner.modeBackup = owner.modeSound = AppConstants.EMPTY;
        for (int i = 0; i < this.owner.modes.size(); i++) {

            if (app.getModeId() == owner.modes.get(i).modeId) {
                this.owner.modeMobileData = this.owner.modes.get(i).mobileData;
                this.owner.modeBluetooth = this.owner.modes.get(i).bluetooth;
                this.owner.modeBrightness = this.owner.modes.get(i).brightness;
                this.owner.modeRotation = this.owner.modes.get(i).rotation;
                this.owner.modeBackup = this.owner.modes.get(i).backup;
                this.owner.modeSound = this.owner.modes.get(i).sound;

            }
        }
    }

    AppClickListener(AppListAdapter owner, int position, AppInfo app) {
        this.owner = owner;
        this.position = position;
        this.app = app;
    }
}
