package com.lorrozo.entry.ui;

import android.webkit.ValueCallback;

import com.lorrozo.entry.apps.LogParser;

class JsResultCallback implements ValueCallback<String> {

    final WebViewHost owner;

    JsResultCallback(WebViewHost owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(String logLine) {
        if (new LogParser().isLogLine(logLine)) {
            owner.webView.reload();
        }
    }
}
