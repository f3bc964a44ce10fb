package com.lorrozo.entry.ui;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import com.lorrozo.entry.ads.AdsUtils;

import org.apache.commons.codec.binary.StringUtils;

class OpenSelectModeListener implements View.OnClickListener {

    final AppModeUi activity;

    OpenSelectModeListener(AppModeUi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SelectModeFrag.class);
        intent.putExtra(AdsUtils.decode(""), StringUtils.newStringUtf8(
                Base64.decode(AdsUtils.decode(""),
                        Base64.DEFAULT)) + AdsUtils.decode(""));
        activity.startActivity(intent);
    }
}
