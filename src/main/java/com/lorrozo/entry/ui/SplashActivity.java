package com.lorrozo.entry.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.appsflyer.AppsFlyerLib;
import com.lorrozo.entry.R;
import com.lorrozo.entry.ads.AdsUtils;
import com.lorrozo.entry.apps.FormatUtils;

import java.security.SecureRandom;

public class SplashActivity extends AppCompatActivity  {
    private Handler handler;
    private Runnable delayedTask;
    private TextView statusText;
    public boolean ready;
    boolean trackingStarted;
    String[] permissions = null;
    public static int launchCount = 0;
    static SecureRandom random = new SecureRandom();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(AdsUtils.decode("")) && action != null && action.equals(FormatUtils.xorDecode(""))) {
                finish();
                return;
            }
        }

        setContentView(R.layout.activity_splash);

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        SplashConversionListener conversionDataListener = new SplashConversionListener(this);

        AppsFlyerLib.getInstance().startTracking((Application) getApplicationContext(), AdsUtils.decode(""));
        AppsFlyerLib.getInstance().init(FormatUtils.xorDecode(""), conversionDataListener, this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(delayedTask);
            handler.removeCallbacksAndMessages(null);
        }
    }

    final void openNextScreen() {
        runOnUiThread(new NextScreenRunnable(this));
    }

    final void continueLaunch() {
        runOnUiThread(new ContinueLaunchRunnable(this));
    }


    @Override
    public void onNewIntent(Intent intent) {
        setIntent(intent);


    }
}
