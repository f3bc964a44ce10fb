/*
 * Sorts the list in place: NAME sorts by app name ascending, and INSTALL sorts by install date
 * descending. Any other id leaves the order unchanged, and a null id throws.
 */
package com.lorrozo.entry.apps;

import java.util.Collections;
import java.util.List;

public class AppSorter {

    public static void sortApps(String id, List<AppInfo> list) {
        if (id.equals(AppConstants.NAME)) {
            Collections.sort(list, new NameComparator());
        } else if (id.equals(AppConstants.INSTALL)) {
            Collections.sort(list, new InstallComparator());
        }
    }
}
