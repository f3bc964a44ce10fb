package com.lorrozo.entry.dialogs;

public interface Callback {

    void run();
}
