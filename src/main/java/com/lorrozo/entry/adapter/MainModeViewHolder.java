package com.lorrozo.entry.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrozo.entry.R;

/**
 * Caches the row views for AppListAdapter. Every id below must exist in the row layout, or the
 * field is null.
 */
public class MainModeViewHolder extends RecyclerView.ViewHolder {
    final AppListAdapter adapter;
    RelativeLayout clickLayout;
    ImageView iconView;
    ImageView modeImage;
    ImageView checkBox;
    TextView nameView;
    View separator;
    // One per holder, so a new load cancels the one still pending for the row shown before.
    final IconTarget modeTarget;

    public MainModeViewHolder(AppListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        clickLayout = (RelativeLayout) itemView.findViewById(R.id.rlClick);
        iconView = (ImageView) itemView.findViewById(R.id.imgIconAppMain);
        modeImage = (ImageView) itemView.findViewById(R.id.imgModeMain);
        // checkBox is an ImageView whose image CheckToggleListener swaps to show checked state.
        checkBox = (ImageView) itemView.findViewById(R.id.cbMain);
        nameView = (TextView) itemView.findViewById(R.id.txtNameGameMain);
        separator = itemView.findViewById(R.id.viewSeperate);
        modeTarget = new IconTarget(adapter, this);
    }
}
