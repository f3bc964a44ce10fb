/*
 * Holds one select-mode row's icon, title and check views, found by id in the inflated item
 * layout. It also holds the Glide target that SelectModeAdapter loads the row's icon into. The
 * target is made last and receives this holder, whose icon view it later fills.
 */
package com.lorrozo.entry.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrozo.entry.R;

public class SelectModeViewHolder extends RecyclerView.ViewHolder {
    final SelectModeAdapter adapter;
    ImageView iconView;
    TextView titleView;
    ImageView checkView;
    // One per holder, so a new load cancels the one still pending for the row shown before.
    final SelectModeIconTarget iconTarget;

    public SelectModeViewHolder(@NonNull SelectModeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        iconView = view.findViewById(R.id.imv_itemSelectMode);
        titleView = view.findViewById(R.id.txt_item_select_mode);
        checkView = view.findViewById(R.id.imv_CheckitemSelectMode);
        iconTarget = new SelectModeIconTarget(adapter, this);
    }
}
