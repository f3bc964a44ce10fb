/*
 * Dialog fragment whose two buttons get small listener classes that reach back into it. setAdapter
 * must be called before the delete button is pressed, because deleteCallback starts out null and
 * DeleteClickListener calls it directly.
 */
package com.lorrozo.entry.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrozo.entry.R;
import com.lorrozo.entry.adapter.ModeAdapter;

// Asks whether to delete a mode: delete runs deleteCallback, cancel only closes.
public class ModeDialog extends DialogFragment {

    Callback deleteCallback;

    public void setAdapter(ModeAdapter adapter) {
        // The adapter itself is kept as the Callback, so the dialog holds only this reference and
        // no copy of the mode data.
        deleteCallback = adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_mode, container, false);
        view.findViewById(R.id.btnDeleteMode).setOnClickListener(new DeleteClickListener(this));
        view.findViewById(R.id.btnCancelMode).setOnClickListener(new DismissClickListener(this));
        return view;
    }
}
