/*
 * Caches the views of one app row for AppAdapter, found by id once in the constructor so that
 * binding does not repeat the lookups. The fields are package-private so the adapter can fill them
 * directly. owner links the holder back to its adapter.
 */
package com.lorrozo.entry.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrozo.entry.R;

public class AppViewHolder extends RecyclerView.ViewHolder {

    final AppAdapter owner;

    TextView nameView;

    TextView sortView;

    ImageView iconView;

    CheckBox checkBox;

    public AppViewHolder(AppAdapter owner, View view) {
        super(view);
        this.owner = owner;

        this.nameView = (TextView) view.findViewById(R.id.txtNameGame);
        this.sortView = (TextView) view.findViewById(R.id.txtSortApp);
        this.iconView = (ImageView) view.findViewById(R.id.imgIconApp);
        this.checkBox = (CheckBox) view.findViewById(R.id.cbCheckApp);
    }
}
