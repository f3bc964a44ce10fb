/*
 * Plain data holder for one listed app. Name, package, install date and size are kept as
 * ready-made strings. modeId links the app to ModeRecord.modeId, the checked and selected flags
 * track UI state, and an optional icon and UsageStats ride along.
 */
package com.lorrozo.entry.apps;

import android.app.usage.UsageStats;
import android.graphics.drawable.Drawable;

public class AppInfo {
    private boolean selected;

    private String appName;

    /**
     * Stored as text, so InstallComparator orders dates by string comparison, not by time.
     */
    private String installDate;

    private String packageName;

    /**
     * Decides which checkbox image AppListAdapter shows for the row.
     */
    private boolean checked;

    public UsageStats usageStats;

    /**
     * Defaults to 0 when never set, which matches any ModeRecord whose modeId is also 0.
     */
    private int modeId;

    private String size;

    private Drawable icon;

    public boolean isSelected() {
        return selected;
    }

    public String getAppName() {
        return appName;
    }

    public String getInstallDate() {
        return installDate;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setIcon(Drawable drawable) {
        icon = drawable;
    }

    public void setPackageName(String name) {
        packageName = name;
    }

    /**
     * Autoboxed from the primitive field, so the result is never null.
     */
    public Boolean isChecked() {
        return checked;
    }

    public void setInstallDate(String date) {
        installDate = date;
    }

    public void setAppName(String name) {
        appName = name;
    }

    public String getSize() {
        return size;
    }

    public void setSelected(boolean flag) {
        selected = flag;
    }

    public void setChecked(boolean value) {
        checked = value;
    }

    public void setModeId(int id) {
        modeId = id;
    }

    public int getModeId() {
        return modeId;
    }

    public void setSize(String value) {
        size = value;
    }

    public Drawable getIcon() {
        return icon;
    }
}
