/*
 * Caches the views of one mode row for ModeAdapter; they are found by id in the constructor and
 * read directly by the adapter. Each holder also creates its own ModeIconTarget tied to itself and
 * its adapter, so icon loads always land in this row's image view. owner is non-null and links
 * back to the adapter.
 */
package com.lorrozo.entry.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrozo.entry.R;

public class ModeViewHolder extends RecyclerView.ViewHolder {
    final ModeAdapter owner;

    ImageView modeImage;

    TextView titleView;

    TextView nameView;

    RelativeLayout clickArea;

    // One per holder, so a new load cancels the one still pending for the row shown before.
    final ModeIconTarget iconTarget;

    public ModeViewHolder(@NonNull ModeAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;

        this.modeImage = (ImageView) itemView.findViewById(R.id.imgModeSelect);
        this.nameView = (TextView) itemView.findViewById(R.id.txtNameMode);
        this.titleView = (TextView) itemView.findViewById(R.id.txtTitleItemMode);
        this.clickArea = (RelativeLayout) itemView.findViewById(R.id.rlClickModeItem);
        this.iconTarget = new ModeIconTarget(owner, this);
    }
}
