/*
 * Shows ModeRecord rows as a single-choice list. Each row has a Glide-loaded icon chosen by the
 * record's iconIndex, its name, and a check or uncheck image. selectedPosition marks the checked
 * row. A tap goes through SelectModeClickListener, which sets it, redraws every row and passes the
 * record to the ModeSelectListener set with setListener.
 */
package com.lorrozo.entry.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lorrozo.entry.R;
import com.lorrozo.entry.apps.ModeRecord;

import java.util.List;

public class SelectModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ModeRecord> modes;
    public LayoutInflater inflater;
    public Context context;
    ModeSelectListener listener;
    /**
     * -1 leaves every row unchecked until the first tap.
     */
    int selectedPosition = -1;
    private int[] iconIds;

    public SelectModeAdapter(Context context, List<ModeRecord> modes, int[] iconIds) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.modes = modes;
        this.iconIds = iconIds;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_mode, null);
        return new SelectModeViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ModeRecord mode = modes.get(position);
        SelectModeViewHolder selectHolder = (SelectModeViewHolder) holder;

        // The icon array needs an entry at every iconIndex, or the array access throws.
        Glide.with(context).asBitmap().load(iconIds[mode.iconIndex]).into(selectHolder.iconTarget);
        selectHolder.titleView.setText(mode.name);

        if (selectedPosition == position) {
            Glide.with(context).load(R.drawable.ic_check).into(selectHolder.checkView);
        } else {
            Glide.with(context).load(R.drawable.ic_uncheck).into(selectHolder.checkView);
        }

        // A new listener on each bind captures this row's position and record.
        holder.itemView.setOnClickListener(new SelectModeClickListener(this, position, mode));
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }

    public void setListener(ModeSelectListener listener) {
        this.listener = listener;
    }
}
