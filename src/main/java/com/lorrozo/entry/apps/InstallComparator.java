package com.lorrozo.entry.apps;

import java.util.Comparator;

// Sorts in descending order of the install label.
final class InstallComparator implements Comparator<AppInfo> {

    @Override
    public int compare(AppInfo a, AppInfo b) {
        return b.getInstallLabel().compareTo(a.getInstallLabel());
    }
}
