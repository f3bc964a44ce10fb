/*
 * Ignores every click; ModeAdapter attaches it to each row's click area next to a long-click
 * listener.
 */
package com.lorrozo.entry.adapter;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final ModeAdapter adapter;

    EmptyClickListener(ModeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}
