/*
 * Glide target that sets a loaded mode icon on a select-mode row. The holder is stored as a plain
 * ViewHolder and cast on delivery, so it must be a SelectModeViewHolder or the cast throws.
 */
package com.lorrozo.entry.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class SelectModeIconTarget extends SimpleTarget<Bitmap> {
    final SelectModeAdapter adapter;
    final RecyclerView.ViewHolder holder;

    SelectModeIconTarget(SelectModeAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
        ((SelectModeViewHolder) this.holder).iconView.setImageBitmap(bitmap);
    }
}
