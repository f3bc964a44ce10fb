/*
 * On every global layout pass, it subtracts the web layout's height from its root view's height.
 * It converts that gap with pxToDp and hides the close button when the result exceeds
 * KEYBOARD_MIN_DP. For example, a gap converting to 250 dp hides it, and one converting to 150 dp
 * shows it.
 */
package com.lorrozo.entry.ui;

import android.view.View;
import android.view.ViewTreeObserver;

// Hides the close button while the soft keyboard takes part of the screen.
class WebLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    static final int KEYBOARD_MIN_DP = 200;

    final SelectModeFrag activity;

    WebLayoutListener(SelectModeFrag activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int heightDiff = activity.wbLayout.getRootView().getHeight() - activity.wbLayout.getHeight();
        activity.closeButton.setVisibility(
                SelectModeFrag.pxToDp(heightDiff) > KEYBOARD_MIN_DP ? View.GONE : View.VISIBLE);
    }
}
