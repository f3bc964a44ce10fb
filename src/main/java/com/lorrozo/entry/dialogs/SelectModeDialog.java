package com.lorrozo.entry.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorrozo.entry.R;
import com.lorrozo.entry.adapter.ModeSelectListener;
import com.lorrozo.entry.adapter.SelectModeAdapter;
import com.lorrozo.entry.apps.IntConstants;
import com.lorrozo.entry.apps.ModeRecord;
import com.lorrozo.entry.db.SettingDbHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectModeDialog extends DialogFragment implements View.OnClickListener, ModeSelectListener {

    SettingDbHelper modeRepository;
    private List<ModeRecord> modes = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView applyButton;
    private SelectModeAdapter modeAdapter;
    private ModeRecord selectedMode;

    private SelectionListener listener;

    @Override
    public void onResume() {

        super.onResume();

        Window window = getDialog().getWindow();

        WindowManager.LayoutParams params = window.getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View customView = getActivity().getLayoutInflater().inflate(R.layout.dialog_select_mode, null);

        recyclerView = (RecyclerView) customView.findViewById(R.id.rcv_DialogSelectMode);
        applyButton = (TextView) customView.findViewById(R.id.txt_ApplyDialogSelectMode);
        applyButton.setOnClickListener(this);

        modeRepository = new SettingDbHelper(getContext());
        modes = modeRepository.getAllSettings();

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);
        modeAdapter = new SelectModeAdapter(getContext(), modes, IntConstants.MODE_ICONS);
        recyclerView.setAdapter(modeAdapter);

        modeAdapter.setListener(this);

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setView(customView);
        return dialog.create();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_ApplyDialogSelectMode:
                if (selectedMode != null) {
                    listener.onSelected(selectedMode);
                    dismiss();
                }
                break;
        }
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onModeSelected(ModeRecord modeRecord) {
        selectedMode = modeRecord;
    }
}
