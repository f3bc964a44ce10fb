/*
 * Click handler for one ImageAdapter item. It selects or clears the item by comparing the item's
 * tag with the adapter's selectedPosition, redraws the previously selected item, then reports the
 * bound position to the adapter's callback.
 */
package com.lorrozo.entry.adapter;

import android.view.View;

import com.lorrozo.entry.R;

class ImageSelectListener implements View.OnClickListener {

    final ImageViewHolder holder;
    final int position;
    final ImageAdapter adapter;

    @Override
    public void onClick(View view) {

        // Tag 1 marks an unselected item, tag 2 a selected one
        int tagState = (int) holder.itemLayout.getTag();
        int selected = this.adapter.selectedPosition;
        // For example, with image 0 selected, tapping image 3 (tag 1) selects it and redraws 0;
        // tapping 3 again keeps it selected, because selected then equals position.
        if (tagState == 1 || selected == position) {
            this.adapter.selectedPosition = holder.getAdapterPosition();
            holder.itemLayout.setBackground(adapter.activity.getResources().getDrawable(R.drawable.circle_green));
            holder.itemLayout.setTag(2);
        } else {
            this.adapter.selectedPosition = -1;
            holder.itemLayout.setBackground(adapter.activity.getResources().getDrawable(R.drawable.circle));
            holder.itemLayout.setTag(1);
        }
        if (selected != -1) {
            this.adapter.notifyItemChanged(selected);
        }
        this.adapter.callback.onCount(position);
    }

    ImageSelectListener(ImageAdapter adapter, ImageViewHolder holder, int pos) {

        this.adapter = adapter;
        this.holder = holder;
        this.position = pos;
    }
}
