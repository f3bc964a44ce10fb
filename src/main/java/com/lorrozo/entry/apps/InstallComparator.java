package com.lorrozo.entry.apps;

import java.util.Comparator;

// Sorts in descending order of the install date.
final class InstallComparator implements Comparator<AppInfo> {

    @Override
    public int compare(AppInfo a, AppInfo b) {
        return b.getInstallDate().compareTo(a.getInstallDate());
    }
}
