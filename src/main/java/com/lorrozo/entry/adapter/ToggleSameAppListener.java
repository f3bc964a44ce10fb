/*
 * Checkbox click handler for AppAdapter. It reads the row position from the clicked view's tag and
 * checks that it is an Integer within the list. It then inverts the selected flag of every app
 * whose package name equals the clicked one's and redraws the whole list.
 */
package com.lorrozo.entry.adapter;

import android.view.View;

import com.lorrozo.entry.apps.AppInfo;

class ToggleSameAppListener implements View.OnClickListener {
    final AppAdapter owner;
    final AppAdapter adapter;

    public ToggleSameAppListener(AppAdapter owner, AppAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag != null && tag instanceof Integer) {
            int index = (int) tag;
            if (index >= 0 && index < this.adapter.apps.size()) {
                AppInfo appInfo = (AppInfo) this.adapter.getItem(index);
                if (appInfo != null) {
                    for (int i = 0; i < this.adapter.apps.size(); ++i) {
                        // Each match is flipped on its own, so two unselected entries of one
                        // package both become selected.
                        if (this.adapter.apps.get(i).getPackageName().equals(appInfo.getPackageName()))
                            this.adapter.apps.get(i).setSelected(!this.adapter.apps.get(i).isSelected());
                    }
                    this.adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
