/*
 * Final step of a boost run for BoostTask. It sets the percentage to full, launches the owning
 * adapter's selectedPackage through launchApp, and then closes the booster dialog.
 */
package com.lorrozo.entry.adapter;

import com.lorrozo.entry.apps.AppConstants;

class BoostCompleteRunnable implements Runnable {
    final BoostTask task;

    @Override
    public void run() {
        task.owner.percentText.setText(AppConstants.PERCENT_FULL);

        task.owner.launchApp(task.owner.context, task.owner.selectedPackage);

        // Any exception from the dismissal is swallowed, so a dialog whose window is already gone
        // does not interrupt the launch that came before.
        try {
            if (task.owner.boosterDialog.isShowing()) {
                task.owner.boosterDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    BoostCompleteRunnable(BoostTask task) {
        this.task = task;
    }
}
