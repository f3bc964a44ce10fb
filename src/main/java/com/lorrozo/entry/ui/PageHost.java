/*
 * Every JavaScript alert, confirm or prompt becomes one AlertDialog that cannot be cancelled and
 * has a single OK button. Each handler returns true, so the WebView does not show its own dialog.
 * The OK listener receives the JsResult or JsPromptResult, and the page waits until that result is
 * answered, which here can happen only through OK.
 */
package com.lorrozo.entry.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

// The page's chrome client: shows the page's alerts, confirms and prompts.
class PageHost extends WebChromeClient {

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return showDialog(view, message, new JsConfirmListener(this, result));
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return showDialog(view, message, new JsConfirmListener(this, result));
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                              JsPromptResult result) {
        // The prompt's default value is not shown, because the dialog has no input field; only its
        // message is displayed.
        return showDialog(view, message, new JsPromptConfirmListener(this, result));
    }

    private boolean showDialog(WebView view, String message, DialogInterface.OnClickListener onOk) {
        new AlertDialog.Builder(view.getContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onOk)
                .setCancelable(false)
                .show();
        return true;
    }
}
