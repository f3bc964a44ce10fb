/*
 * Shows images from resource ids, each in a circle that turns green for the item at
 * selectedPosition. Binding sets every item's tag to 1 and attaches an ImageSelectListener. That
 * listener updates selectedPosition, redraws the old item and reports the tapped position to the
 * CountCallback. onPosition, reached through getSelectionHost, moves the selection without
 * redrawing, so the highlight follows at the next bind.
 */
package com.lorrozo.entry.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lorrozo.entry.R;
import com.lorrozo.entry.callback.CountCallback;
import com.lorrozo.entry.callback.PositionCallback;

public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> implements PositionCallback {
    Activity activity;
    /**
     * Starts at 0, so the first image is highlighted before any tap; -1 means none.
     */
    int selectedPosition = 0;
    CountCallback callback;
    private int[] imageIds;
    private Context context;

    /**
     * Must be set before the first tap, since ImageSelectListener calls it without a null check.
     */
    public void setCallback(CountCallback callback) {
        this.callback = callback;
    }

    public ImageAdapter(Activity activity, int[] imageIds) {
        this.activity = activity;
        this.imageIds = imageIds;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_image, parent, false);
        return new ImageViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageViewHolder holder, final int position) {

        Glide.with(activity).asBitmap().load(imageIds[position]).into(holder.iconTarget);

        holder.itemLayout.setTag(1);
        holder.itemLayout.setOnClickListener(new ImageSelectListener(this, holder, position));

        if (selectedPosition == position) {
            holder.itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.circle_green));
        } else {
            holder.itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.circle));
        }
    }

    @Override
    public int getItemCount() {
        return imageIds.length;
    }

    @Override
    public void onPosition(int position) {
        selectedPosition = position;
    }

    public PositionCallback getSelectionHost() {
        return this;
    }

}
