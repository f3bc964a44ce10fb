/*
 * Click handler that finishes the SelectModeFrag activity it was built with, closing that screen.
 */
package com.lorrozo.entry.ui;

import android.view.View;

class CloseButtonListener implements View.OnClickListener {

    final SelectModeFrag activity;

    CloseButtonListener(SelectModeFrag activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
