/*
 * Glide target that puts a loaded bitmap into the image view of the holder given at construction;
 * ImageAdapter loads each resource id into that holder's own target.
 */
package com.lorrozo.entry.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class ImageIconTarget extends SimpleTarget<Bitmap> {
    final ImageAdapter adapter;
    final ImageViewHolder holder;

    ImageIconTarget(ImageAdapter adapter, ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.holder.imageView.setImageBitmap(bitmap);
    }
}
