package com.lorrozo.entry.ui;

import android.webkit.ValueCallback;

class DiscardValueCallback implements ValueCallback<String> {

    final WebViewHost owner;

    DiscardValueCallback(WebViewHost owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(String s) {
    }
}
