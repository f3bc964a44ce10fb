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
    RelativeLayout rlLayout;
    ImageView imgIconApp;
    ImageView imgMode;
    ImageView cbBox;
    TextView txtNameGame;
    View viewSeperate;
    // One per holder, so a new load cancels the one still pending for the row shown before.
    final IconTarget modeTarget;

    public MainModeViewHolder(AppListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        rlLayout = (RelativeLayout) itemView.findViewById(R.id.rlClick);
        imgIconApp = (ImageView) itemView.findViewById(R.id.imgIconAppMain);
        imgMode = (ImageView) itemView.findViewById(R.id.imgModeMain);
        // cbBox is an ImageView whose image CheckToggleListener swaps to show checked state.
        cbBox = (ImageView) itemView.findViewById(R.id.cbMain);
        txtNameGame = (TextView) itemView.findViewById(R.id.txtNameGameMain);
        viewSeperate = itemView.findViewById(R.id.viewSeperate);
        modeTarget = new IconTarget(adapter, this);
    }
}
