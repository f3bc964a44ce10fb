/*
 * Runs the boost in three steps on one task. onPreExecute runs on the UI thread and pushes the
 * owner adapter's mode fields to the device toggles. doInBackground waits PAUSE_MS on a worker
 * thread. onPostExecute hands off to BoostCompleteRunnable. The task only reads the owner's mode
 * fields, so they must already hold the tapped app's values when execute is called.
 */
package com.lorrozo.entry.adapter;

import android.os.AsyncTask;

import com.lorrozo.entry.apps.AppConstants;

// Applies the tapped app's mode, then after a short pause finishes the boost.
class BoostTask extends AsyncTask<String, Void, Void> {

    static final int PAUSE_MS = 1000;

    final AppListAdapter owner;

    BoostTask(AppListAdapter owner) {
        this.owner = owner;
    }

    @Override
    protected void onPreExecute() {
        owner.percentText.setText(AppConstants.PERCENT_HALF);
        // An app with no mode still has empty values: it changes nothing.
        if (owner.modeBrightness.isEmpty()) {
            return;
        }
        // Each toggle is switched on only when the stored string equals its ON constant; any other
        // value, including the OFF constant, switches it off.
        owner.setWifi(AppConstants.MOBILE_DATA_ON.equals(owner.modeMobileData));
        owner.setBluetooth(AppConstants.BLUETOOTH_ON.equals(owner.modeBluetooth));
        owner.setBrightness(Integer.parseInt(owner.modeBrightness));
        owner.setAutoRotate(owner.context, AppConstants.ROTATION_ON.equals(owner.modeRotation));
        owner.setAutoSync(AppConstants.BACKUP_ON.equals(owner.modeBackup));
        owner.applyRingerMode(owner.modeSound);
    }

    @Override
    protected Void doInBackground(String... params) {
        try {
            // The pause runs on the worker thread, so the UI stays responsive while the percent
            // text shows the half value.
            Thread.sleep(PAUSE_MS);
        } catch (InterruptedException ignored) {
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        new BoostCompleteRunnable(this).run();
    }
}
