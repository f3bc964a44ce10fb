/*
 * Binds a list of AppInfo rows to inflated item views, showing each row's name, icon, a selection
 * checkbox and a second text whose content depends on a sort key. The key starts as
 * AppConstants.NAME and is replaced through onText, which asSortable exposes as a TextCallback;
 * the new key only shows when rows are next bound. Each checkbox carries its row position as a
 * tag. ToggleSameAppListener reads that tag on click to flip selection for every row of the same
 * package.
 */
package com.lorrozo.entry.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrozo.entry.R;
import com.lorrozo.entry.apps.AppConstants;
import com.lorrozo.entry.apps.AppInfo;
import com.lorrozo.entry.apps.FormatUtils;
import com.lorrozo.entry.callback.TextCallback;

import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<AppViewHolder> implements TextCallback {
    private String sortKey = AppConstants.NAME;
    List<AppInfo> apps;

    public AppAdapter(List<AppInfo> apps) {
        this.apps = apps;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_listview_add_app, parent, false);
        return new AppViewHolder(this, view);
    }

    /**
     * Returns null instead of throwing when no list was given; an index out of range still throws
     * from List.get.
     */
    public Object getItem(int i) {
        if (apps != null)
            return this.apps.get(i);
        return null;
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AppInfo appInfo = apps.get(position);
        holder.nameView.setText(appInfo.getAppName());
        holder.sortView.setText(appInfo.getSize());
        holder.iconView.setImageDrawable(appInfo.getIcon());

        holder.checkBox.setChecked(appInfo.isSelected());
        holder.checkBox.setOnClickListener(new ToggleSameAppListener(this, this));
        // INSTALL shows the formatted install date; RECENT and any other key show the size.
        if (sortKey.equals(AppConstants.RECENT)) {
            holder.sortView.setText(appInfo.getSize());
        } else if (sortKey.equals(AppConstants.INSTALL)) {
            String date = appInfo.getInstallDate();
            // The install date must be a decimal string, or Long.parseLong throws
            // NumberFormatException.
            holder.sortView.setText(FormatUtils.formatDate(Long.parseLong(date)));
        } else {
            holder.sortView.setText(appInfo.getSize());
        }
        holder.checkBox.setTag(position);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public TextCallback asSortable() {
        return this;
    }

    @Override
    public void onText(String string) {
        sortKey = string;
    }
}
