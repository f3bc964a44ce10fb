/*
 * Lists ModeRecord rows, each with a name, a title and a Glide-loaded icon picked from the image
 * array by the record's iconIndex. Taps on a row's click area do nothing, while a long press goes
 * to a ModeLongClickListener given the row position. run, the Callback method, deletes the stored
 * setting under modeKey, removes the record at position and redraws the list. Both fields must
 * therefore be set before run is called.
 */
package com.lorrozo.entry.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lorrozo.entry.R;
import com.lorrozo.entry.dialogs.Callback;
import com.lorrozo.entry.apps.ModeRecord;
import com.lorrozo.entry.db.SettingDbHelper;

import java.util.ArrayList;

public class ModeAdapter extends RecyclerView.Adapter<ModeViewHolder> implements View.OnClickListener, Callback {
    Context context;
    ArrayList<ModeRecord> modes;
    int position;
    String modeKey;
    ModeRecord modeRecord;
    private int[] modeImages;

    public ModeAdapter(Context context, ArrayList<ModeRecord> modes, int[] modeImages) {
        this.context = context;
        this.modes = modes;
        this.modeImages = modeImages;
    }

    @Override
    public ModeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_mode, parent, false);
        return new ModeViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ModeViewHolder holder, int position) {
        // Kept in a field, so after binding it holds the last row bound, not a selected one.
        modeRecord = modes.get(position);

        Glide.with(context).asBitmap().load(modeImages[modeRecord.iconIndex]).into(holder.iconTarget);

        holder.nameView.setText(modeRecord.name);
        holder.titleView.setText(modeRecord.title);

        holder.clickArea.setOnClickListener(new EmptyClickListener(this));
        holder.clickArea.setOnLongClickListener(new ModeLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void run() {
        SettingDbHelper settingDbHelper = new SettingDbHelper(context);
        settingDbHelper.deleteSetting(modeKey);
        modes.remove(position);
        // Redraws all rows, since every row after the removed one shifts up by one.
        this.notifyDataSetChanged();
    }
}
