package com.lorrozo.entry.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorrozo.entry.R;

/**
 * Holds a grid cell. itemLayout's tag carries the 1/2 selection state that ImageSelectListener
 * reads.
 */
class ImageViewHolder extends RecyclerView.ViewHolder {
    final ImageAdapter adapter;
    ImageView imageView;
    RelativeLayout itemLayout;
    // One per holder, so a new load cancels the one still pending for the cell shown before.
    final ImageIconTarget iconTarget;

    ImageViewHolder(ImageAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        imageView = itemView.findViewById(R.id.imgImage);
        itemLayout = itemView.findViewById(R.id.rlView);
        iconTarget = new ImageIconTarget(adapter, this);

    }
}
