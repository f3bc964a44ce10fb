package com.lorrozo.entry.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Sets a loaded mode icon on the holder's modeImage. Each holder keeps one, so binding another row
 * cancels the earlier load.
 */
class ModeIconTarget extends SimpleTarget<Bitmap> {
    final ModeAdapter adapter;
    final ModeViewHolder holder;

    ModeIconTarget(ModeAdapter adapter, ModeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.holder.modeImage.setImageBitmap(bitmap);
    }
}
