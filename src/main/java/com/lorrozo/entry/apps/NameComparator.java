package com.lorrozo.entry.apps;

import java.util.Comparator;

/**
 * Orders by app name with case-sensitive String.compareTo, so uppercase names come before
 * lowercase ones.
 */
final class NameComparator implements Comparator<AppInfo> {

    @Override
    public int compare(AppInfo a, AppInfo b) {
        return a.getAppName().compareTo(b.getAppName());
    }
}
