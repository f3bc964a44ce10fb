/*
 * Base activity that loads the ads configuration on create, then posts AdsConfig's reset task to
 * AdsConfig's shared handler after RESET_DELAY_MS. The package-private flags, handler and
 * clearPendingTask are per-activity state; ClearPendingFlagTask is built with this activity.
 */
package com.lorrozo.entry.ads;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class BaseActivityWithAds extends AppCompatActivity {

    boolean requestPending;

    boolean networkOnline;

    Handler handler = new Handler();

    Runnable clearPendingTask = new ClearPendingFlagTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsConfig.loadConfig(this);
        AdsConfig.handler.postDelayed(AdsConfig.resetTask, AdsConfig.RESET_DELAY_MS);
    }
}
