package com.lorrozo.entry.ui;

import android.webkit.ValueCallback;

class IgnoreStringCallback implements ValueCallback<String> {

    final WebViewHost owner;

    IgnoreStringCallback(WebViewHost owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(String s) {
    }
}
