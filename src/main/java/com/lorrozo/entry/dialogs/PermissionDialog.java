/*
 * Dialog fragment that inflates the permission layout and gives its allow button a
 * ConfirmClickListener built with this dialog, which reaches the stored callback through it.
 * setCallback must run before the button is pressed, since the field is otherwise null.
 */
package com.lorrozo.entry.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrozo.entry.R;

// Tells that the boost needs notification-policy access; its button runs the callback.
public class PermissionDialog extends DialogFragment {

    ActionCallback callback;

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_permission, container, false);
        view.findViewById(R.id.btnAllow).setOnClickListener(new ConfirmClickListener(this));
        return view;
    }
}
