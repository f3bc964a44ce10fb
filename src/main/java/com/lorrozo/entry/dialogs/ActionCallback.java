package com.lorrozo.entry.dialogs;

public interface ActionCallback {

    void run();
}
