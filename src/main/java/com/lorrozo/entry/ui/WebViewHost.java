/*
 * Keeps the activity's webView reference taken at construction, so that field must already be set
 * when this client is created.
 */
package com.lorrozo.entry.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// The page's client: with a client set, links open inside the same WebView.
class WebViewHost extends WebViewClient {

    final WebView webView;

    WebViewHost(SelectModeFrag activity) {
        this.webView = activity.webView;
    }
}
