/*
 * Glide bitmap target that writes a loaded mode icon straight into a MainModeViewHolder's
 * modeImage. Because it sets the view directly, clearing the target before each new load is what
 * keeps a recycled row from showing a stale icon.
 */
package com.lorrozo.entry.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class IconTarget extends SimpleTarget<Bitmap> {
    final MainModeViewHolder holder;

    final AppListAdapter owner;

    @Override
    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
        holder.modeImage.setImageBitmap(resource);
    }

    IconTarget(AppListAdapter owner, MainModeViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }
}
