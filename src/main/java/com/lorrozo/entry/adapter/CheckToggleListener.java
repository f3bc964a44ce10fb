/*
 * Toggles an app's checked flag when its row is tapped and shows the new state by loading the
 * matching drawable with Glide into the row's checkBox image. The flag on AppInfo changes first,
 * so it holds the new state whether or not the image load finishes.
 */
package com.lorrozo.entry.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.lorrozo.entry.R;
import com.lorrozo.entry.apps.AppInfo;

class CheckToggleListener implements View.OnClickListener {
    final MainModeViewHolder holder;
    final AppInfo app;
    final AppListAdapter adapter;

    CheckToggleListener(AppListAdapter adapter, AppInfo app, MainModeViewHolder holder) {
        this.adapter = adapter;
        this.app = app;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (this.app.isChecked()) {
            this.app.setChecked(false);
            // The unchecked and checked images are loaded into checkBox, which is an ImageView, not
            // a CheckBox.
            Glide.with(this.adapter.context).load(R.drawable.un_check_circle).into(this.holder.checkBox);
        } else {
            this.app.setChecked(true);
            Glide.with(this.adapter.context).load(R.drawable.icon_check_2).into(this.holder.checkBox);
        }
    }
}
