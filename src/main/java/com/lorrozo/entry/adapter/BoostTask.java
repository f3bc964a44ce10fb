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
        if (owner.dataText.isEmpty()) {
            return;
        }
        owner.setWifi(AppConstants.MOBIDATA_ON.equals(owner.spareText));
        owner.setBluetooth(AppConstants.BLUETOOTH_ON.equals(owner.cacheText));
        owner.setBrightness(Integer.parseInt(owner.dataText));
        owner.setAutoRotate(owner.context, AppConstants.ROTATION_ON.equals(owner.dataPath));
        owner.setAutoSync(AppConstants.BACKUP_ON.equals(owner.lastText));
        owner.applyRingerMode(owner.keyText);
    }

    @Override
    protected Void doInBackground(String... params) {
        try {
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
