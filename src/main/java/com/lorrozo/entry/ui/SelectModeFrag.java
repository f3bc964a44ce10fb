package com.lorrozo.entry.ui;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.lorrozo.entry.R;
import com.lorrozo.entry.prefs.PrefsHelper;
import com.lorrozo.entry.prefs.SettingsStore;

import java.security.SecureRandom;

import unnamed.XorStrings;

public class SelectModeFrag extends AppCompatActivity{

    WebView webView;
    RelativeLayout wbLayout ;
    boolean premium  ;
    AppCompatImageButton closeButton;
    String startUrl;
    static SecureRandom random = new SecureRandom();

    public void setupWebView() {
        webView = (WebView) findViewById(R.id.webview_comp);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.requestFocus(163);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        webView.getSettings().setDomStorageEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewHost(this));
        webView.setWebChromeClient(new PageHost());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Bundle extras = getIntent().getExtras();
        startUrl = extras.getString(XorStrings.decode(""));
        setContentView(R.layout.frag_select_mode);

        closeButton = (AppCompatImageButton) findViewById(R.id.close_chat);
        wbLayout = (RelativeLayout) findViewById(R.id.wb_layout);
        webView = (WebView) findViewById(R.id.webview_comp);
        premium = SettingsStore.isMobileDataEnabled();

        setupWebView();
        loadUrl(startUrl + SettingsStore.getStringOrDefault(PrefsHelper.decode("") ));

        closeButton.setOnClickListener(new CloseButtonListener(this));
        wbLayout.getViewTreeObserver().addOnGlobalLayoutListener(new WebLayoutListener(this));

    }

    private void loadUrl(String url) {
        webView.loadUrl(url);

    }

    public static int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }


}
