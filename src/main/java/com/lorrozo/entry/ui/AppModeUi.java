/*
 * Main activity that keeps three lists: the added apps shown in the grid, the saved modes, and the
 * launchable installed apps. It swaps panels inside one layout instead of opening new screens.
 * Added apps and modes are loaded from the two database helpers at start, but only when the
 * selected-packages preference is non-empty. The add panel queries the package manager, sorts the
 * result by a stored key, and writes each ticked app to the database, the preference string and
 * the grid list. Adapters call back through AppSelectListener, BooleanCallback and CountCallback
 * to assign modes, switch or sort the grid, and pick a new mode's icon.
 */
package com.lorrozo.entry.ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.lorrozo.entry.R;
import com.lorrozo.entry.adapter.AppAdapter;
import com.lorrozo.entry.adapter.AppListAdapter;
import com.lorrozo.entry.adapter.AppSelectListener;
import com.lorrozo.entry.adapter.ImageAdapter;
import com.lorrozo.entry.adapter.ModeAdapter;
import com.lorrozo.entry.ads.BaseActivityWithAds;
import com.lorrozo.entry.apps.AppConstants;
import com.lorrozo.entry.apps.AppInfo;
import com.lorrozo.entry.apps.AppSorter;
import com.lorrozo.entry.apps.FormatUtils;
import com.lorrozo.entry.apps.IntConstants;
import com.lorrozo.entry.apps.ModeRecord;
import com.lorrozo.entry.apps.ToggleController;
import com.lorrozo.entry.callback.BooleanCallback;
import com.lorrozo.entry.callback.CountCallback;
import com.lorrozo.entry.db.AppDbHelper;
import com.lorrozo.entry.db.SettingDbHelper;
import com.lorrozo.entry.prefs.PrefKeys;
import com.lorrozo.entry.prefs.PrefsHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// The main screen: the start panel, the grid of added apps, and the panels to add apps and modes.
public class AppModeUi extends BaseActivityWithAds
        implements View.OnClickListener, AppSelectListener, BooleanCallback, CountCallback {

    View homeView;

    View contentView;

    View warningView;

    View extraView;

    View mainView;

    ViewGroup detailView;

    View collapsedView;

    boolean detailVisible;

    ScrollView addAppsPanel;

    ScrollView modesPanel;

    ScrollView newModePanel;

    RecyclerView gridView;

    RecyclerView installedView;

    SeekBar brightnessBar;

    /**
     * Added apps, held by reference by each grid adapter; addSelectedApps appends to this list and
     * onBoolean sorts it in place before notifying the adapter.
     */
    List<AppInfo> apps = new ArrayList<>();

    /**
     * Saved modes, passed to modeAdapter and to every grid adapter built by showGrid; the modes
     * button refills this same list in place rather than reassigning it.
     */
    ArrayList<ModeRecord> modes = new ArrayList<>();

    /**
     * Rebuilt by loadInstalledApps every time the add panel opens; the ticked state lives on these
     * AppInfo objects until Add is pressed.
     */
    List<AppInfo> installedApps = new ArrayList<>();

    AppListAdapter gridAdapter;

    AppAdapter installedAdapter;

    ModeAdapter modeAdapter;

    /**
     * Holds AppConstants.NAME or AppConstants.INSTALL; it stays null until the add panel first
     * reads it from preferences.
     */
    String sortKey;

    /**
     * Last position reported through onCount; it starts at 0 and is stored as the icon of the next
     * saved mode.
     */
    int iconIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_mode);

        homeView = findViewById(R.id.llHome);
        contentView = findViewById(R.id.llContent);
        warningView = findViewById(R.id.txtWarning);
        extraView = findViewById(R.id.flExtra);
        mainView = findViewById(R.id.rlMain);
        detailView = (ViewGroup) findViewById(R.id.llDetail);
        collapsedView = findViewById(R.id.llBrightness);
        addAppsPanel = (ScrollView) findViewById(R.id.svAddApps);
        modesPanel = (ScrollView) findViewById(R.id.svModes);
        newModePanel = (ScrollView) findViewById(R.id.svNewMode);
        gridView = (RecyclerView) findViewById(R.id.rcvMain);
        installedView = (RecyclerView) findViewById(R.id.rcvAddApps);
        brightnessBar = (SeekBar) findViewById(R.id.sbBrightness);
        // Caps the seek bar so that saveMode always stores a brightness between 0 and
        // MAX_BRIGHTNESS.
        brightnessBar.setMax(AppConstants.MAX_BRIGHTNESS);

        // One listener instance serves the start button and all three back buttons.
        ShowPanelClickListener showPanel = new ShowPanelClickListener(this);
        findViewById(R.id.btnStart).setOnClickListener(showPanel);
        findViewById(R.id.btnBackAdd).setOnClickListener(showPanel);
        findViewById(R.id.btnBackModes).setOnClickListener(showPanel);
        findViewById(R.id.btnBackNew).setOnClickListener(showPanel);
        findViewById(R.id.btnOpenPage).setOnClickListener(new LoadPageClickListener(this));
        findViewById(R.id.btnInfo).setOnClickListener(new OpenInfoClickListener(this));
        findViewById(R.id.btnMore).setOnClickListener(new OpenPageClickListener(this));
        findViewById(R.id.btnWeb).setOnClickListener(new OpenSelectModeListener(this));
        findViewById(R.id.btnWebExtra).setOnClickListener(new OpenSelectModeWithExtraListener(this));
        findViewById(R.id.btnNewMode).setOnClickListener(new SwitchPanelClickListener(this,
                (RelativeLayout) mainView, addAppsPanel, modesPanel, newModePanel));
        findViewById(R.id.txtSettings).setOnClickListener(new ToggleDetailClickListener(this));
        findViewById(R.id.imvArrow).setOnClickListener(new ToggleViewClickListener(this));
        // These six buttons share this activity's onClick, which dispatches on the view id.
        for (int id : new int[]{R.id.btnAddApps, R.id.btnModes, R.id.btnMenu, R.id.btnSort,
                R.id.btnAdd, R.id.btnSaveMode}) {
            findViewById(id).setOnClickListener(this);
        }

        // The stored lists are loaded only when some package has already been added. They must be
        // assigned before the grid and mode adapters below are built, because those adapters are
        // given these list objects.
        if (!PrefsHelper.getString(this, PrefKeys.APP_SELECTED_KEY, AppConstants.EMPTY).isEmpty()) {
            apps = new AppDbHelper(this).getAllApps();
            modes = new SettingDbHelper(this).getAllSettings();
        }
        // The warning is shown only when the list loaded above is empty.
        warningView.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
        gridView.setLayoutManager(new GridLayoutManager(this, 4));
        showGrid(false);
        // Registers this activity as the listener of the ToggleController singleton.
        ToggleController.getInstance().setListener(this);

        installedView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView modesView = (RecyclerView) findViewById(R.id.rcvModes);
        modesView.setLayoutManager(new LinearLayoutManager(this));
        // The mode list, the grid and the icon picker all use MODE_ICONS, so an icon index stored
        // through onCount points into the same array the lists draw from.
        modeAdapter = new ModeAdapter(this, modes, IntConstants.MODE_ICONS);
        modesView.setAdapter(modeAdapter);
        RecyclerView iconsView = (RecyclerView) findViewById(R.id.rcvIcons);
        iconsView.setLayoutManager(new GridLayoutManager(this, 4));
        ImageAdapter imageAdapter = new ImageAdapter(this, IntConstants.MODE_ICONS);
        imageAdapter.setCallback(this);
        iconsView.setAdapter(imageAdapter);
    }

    /**
     * Hands the URL to whatever activity handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no activity handles it.
     */
    void openPage(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Builds a new AppListAdapter instead of changing the old one, because the checkbox flag is a
     * constructor argument; the new adapter gets this activity as its mode listener and replaces
     * the grid's adapter.
     */
    private void showGrid(boolean showCheckboxes) {
        gridAdapter = new AppListAdapter(this, apps, showCheckboxes, modes, IntConstants.MODE_ICONS);
        gridAdapter.setModeListener(this);
        gridView.setAdapter(gridAdapter);
    }

    /**
     * Hides the main layout and all three panels, shows the extra frame, and then shows only the
     * requested panel, so at most one panel is ever visible.
     */
    private void showPanel(View panel) {
        mainView.setVisibility(View.GONE);
        extraView.setVisibility(View.VISIBLE);
        addAppsPanel.setVisibility(View.GONE);
        modesPanel.setVisibility(View.GONE);
        newModePanel.setVisibility(View.GONE);
        panel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The installed list is reloaded on every visit to the add panel, so apps installed
            // since the last visit appear.
            case R.id.btnAddApps:
                showPanel(addAppsPanel);
                loadInstalledApps();
                break;
            case R.id.btnModes:
                showPanel(modesPanel);
                // Reloads the modes from the database into the existing list object, so the
                // adapters that were given it see the new contents.
                ArrayList<ModeRecord> saved = new SettingDbHelper(this).getAllSettings();
                modes.clear();
                modes.addAll(saved);
                modeAdapter.notifyDataSetChanged();
                break;
            case R.id.btnMenu:
                startActivity(new Intent(this, PopupActivity.class));
                break;
            case R.id.btnSort:
                // Flips the sort key between NAME and INSTALL and saves it. For example, a stored
                // NAME becomes INSTALL after one press. A null key counts as not NAME, so a first
                // press with no key picks NAME.
                sortKey = AppConstants.NAME.equals(sortKey) ? AppConstants.INSTALL : AppConstants.NAME;
                PrefsHelper.putString(this, PrefKeys.LOAD_TEXT_SORT_KEY, sortKey);
                sortInstalledApps();
                break;
            case R.id.btnAdd:
                addSelectedApps();
                break;
            case R.id.btnSaveMode:
                saveMode();
                break;
        }
    }

    /**
     * Builds one AppInfo per launcher activity that the package manager reports, so this app
     * itself is listed, and a package with two launcher activities appears twice.
     */
    private void loadInstalledApps() {
        PackageManager pm = getPackageManager();
        installedApps.clear();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            ApplicationInfo appInfo = info.activityInfo.applicationInfo;
            AppInfo app = new AppInfo();
            app.setAppName(appInfo.loadLabel(pm).toString());
            app.setPackageName(appInfo.packageName);
            app.setIcon(appInfo.loadIcon(pm));
            // The size is the length in bytes of the APK at sourceDir, formatted by FormatUtils;
            // File.length returns 0 for a file that does not exist.
            app.setSize(FormatUtils.formatSize(new File(appInfo.sourceDir).length()));
            // If the package lookup fails, the stack trace is printed and the app is still added,
            // only without an install date.
            try {
                app.setInstallDate(String.valueOf(pm.getPackageInfo(appInfo.packageName, 0).firstInstallTime));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            installedApps.add(app);
        }
        // A new adapter is attached on each load. The sort key is then read back from preferences,
        // with NAME as the default, before the first sort.
        installedAdapter = new AppAdapter(installedApps);
        installedView.setAdapter(installedAdapter);
        sortKey = PrefsHelper.getString(this, PrefKeys.LOAD_TEXT_SORT_KEY, AppConstants.NAME);
        sortInstalledApps();
    }

    /**
     * Sorts installedApps in place by sortKey, tells the adapter's sortable view which key is
     * active, and redraws the list. It needs installedAdapter, so it works only after
     * loadInstalledApps has run.
     */
    private void sortInstalledApps() {
        AppSorter.sortApps(sortKey, installedApps);
        installedAdapter.asSortable().onText(sortKey);
        installedAdapter.notifyDataSetChanged();
    }

    /**
     * For each ticked installed app, inserts it into the app database, appends its package name to
     * the stored selection string and adds it to the grid list. It then saves the string,
     * refreshes the grid and returns to the main view.
     */
    private void addSelectedApps() {
        String selected = PrefsHelper.getString(this, PrefKeys.APP_SELECTED_KEY, AppConstants.EMPTY);
        AppDbHelper db = new AppDbHelper(this);
        for (AppInfo app : installedApps) {
            if (app.isSelected()) {
                db.insertApp(app);
                selected += app.getPackageName() + AppConstants.xorDecode("");
                apps.add(app);
            }
        }
        PrefsHelper.putString(this, PrefKeys.APP_SELECTED_KEY, selected);
        gridAdapter.notifyDataSetChanged();
        // Passing null reuses the back buttons' behavior; this relies on that listener never
        // reading its view argument.
        new ShowPanelClickListener(this).onClick(null);
    }

    private void saveMode() {
        RadioGroup sound = (RadioGroup) findViewById(R.id.rgSound);
        // Each checkbox becomes its ON or OFF constant, and the sound value is the label text of
        // the checked radio button. Brightness is stored as a decimal string: progress 120 becomes
        // "120", which BoostTask later turns back into an int with Integer.parseInt.
        ModeRecord mode = new ModeRecord(
                ((EditText) findViewById(R.id.edtModeName)).getText().toString(),
                ((EditText) findViewById(R.id.edtModeNote)).getText().toString(),
                iconIndex,
                isChecked(R.id.cbMobileData)
                        ? AppConstants.MOBILE_DATA_ON : AppConstants.MOBILE_DATA_OFF,
                isChecked(R.id.cbBluetooth) ? AppConstants.BLUETOOTH_ON : AppConstants.BLUETOOTH_OFF,
                String.valueOf(brightnessBar.getProgress()),
                isChecked(R.id.cbRotation) ? AppConstants.ROTATION_ON : AppConstants.ROTATION_OFF,
                isChecked(R.id.cbBackup) ? AppConstants.BACKUP_ON : AppConstants.BACKUP_OFF,
                ((RadioButton) findViewById(sound.getCheckedRadioButtonId())).getText().toString());
        // The mode is written to the database first, then appended to the shared list, which
        // modeAdapter is told about before the modes panel is shown again.
        new SettingDbHelper(this).insertSetting(mode);
        modes.add(mode);
        modeAdapter.notifyDataSetChanged();
        showPanel(modesPanel);
    }

    private boolean isChecked(int id) {
        return ((CheckBox) findViewById(id)).isChecked();
    }

    /**
     * Called when a mode is chosen for an app: it stores the mode's id on the AppInfo, updates the
     * database row keyed by package name, and redraws the grid.
     */
    @Override
    public void onSelect(AppInfo app, ModeRecord mode) {
        app.setModeId(mode.modeId);
        new AppDbHelper(this).updateApp(app, app.getPackageName());
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * true rebuilds the grid with checkboxes through showGrid; false sorts the added apps by name
     * in place and redraws the current adapter, leaving the checkbox setting unchanged.
     */
    @Override
    public void onBoolean(boolean showCheckboxes) {
        if (showCheckboxes) {
            showGrid(true);
        } else {
            AppSorter.sortApps(AppConstants.NAME, apps);
            gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Records the icon position picked in the new-mode panel; saveMode stores it with the next
     * mode.
     */
    @Override
    public void onCount(int position) {
        iconIndex = position;
    }
}
