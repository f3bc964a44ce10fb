package com.lorrozo.entry.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.lorrozo.entry.R;
import com.lorrozo.entry.apps.ToggleController;

public class PopupActivity extends Activity implements View.OnClickListener {

    private RelativeLayout selectPanel;
    private RelativeLayout sortPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup);

        configureWindow();
        bindViews();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.rlSelect: {

                ToggleController.getInstance().setEnabled(true);

                finish();

                break;
            }

            case R.id.rlSortMain: {

                ToggleController.getInstance().setEnabled(false);

                finish();

                break;
            }
        }
    }


    private void configureWindow() {

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams windowParams = getWindow().getAttributes();

        windowParams.gravity = Gravity.TOP;
        windowParams.x = 0;
        windowParams.y = getResources().getDimensionPixelSize(R.dimen.dimenView);

        getWindow().setAttributes(windowParams);
    }

    private void bindViews() {

        selectPanel = (RelativeLayout) findViewById(R.id.rlSelect);
        sortPanel = (RelativeLayout) findViewById(R.id.rlSortMain);

        selectPanel.setOnClickListener(this);
        sortPanel.setOnClickListener(this);
    }
}
