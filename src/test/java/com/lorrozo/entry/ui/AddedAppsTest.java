/*
 * Robolectric tests of the main screen's add-apps flow and the boost, driven by real clicks with
 * the main looper idled after each click. Setup installs two fake launchable packages, Alpha at
 * install time 1000 and Beta at 2000, then opens the start panel and the add panel, so every test
 * begins with the installed list loaded. Helpers tick rows by position, press Add, look up row
 * views after layout, and run a boost through the app's dialogs to its end.
 */
package com.lorrozo.entry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrozo.entry.R;
import com.lorrozo.entry.apps.AppConstants;
import com.lorrozo.entry.apps.AppInfo;
import com.lorrozo.entry.apps.ModeRecord;
import com.lorrozo.entry.db.AppDbHelper;
import com.lorrozo.entry.dialogs.PermissionDialog;
import com.lorrozo.entry.prefs.PrefKeys;
import com.lorrozo.entry.prefs.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddedAppsTest {

    private static final String ALPHA = "com.example.alpha";
    private static final String BETA = "com.example.beta";

    private AppModeUi activity;

    @Before
    public void setUp() {
        // The activity is built before the fake packages exist, but the package manager is queried
        // only when btnAddApps is clicked below, so both fakes are listed.
        activity = Robolectric.buildActivity(AppModeUi.class).setup().get();
        install(ALPHA, "Alpha", 1000L);
        install(BETA, "Beta", 2000L);
        click(R.id.btnStart);
        click(R.id.btnAddApps);
    }

    /**
     * Registers a package with a .Main activity and a MAIN/LAUNCHER filter, which is what
     * loadInstalledApps queries. The sourceDir path does not exist, so the listed size comes from
     * a file length of 0.
     */
    private void install(String packageName, String label, long installTime) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.firstInstallTime = installTime;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = "/data/app/" + packageName + ".apk";
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, filter);
    }

    /**
     * Idling after the click runs anything the click posted to the main looper.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> names(List<AppInfo> apps) {
        List<String> names = new ArrayList<>();
        for (AppInfo app : apps) {
            names.add(app.getAppName());
        }
        return names;
    }

    /**
     * Idles first so the RecyclerView has laid out and holders exist;
     * findViewHolderForAdapterPosition returns null for a row not laid out, which would throw
     * here.
     */
    private View row(RecyclerView list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    // Ticks the add list's rows at these positions, adds them, and returns to the grid.
    private void add(int... positions) {
        for (int position : positions) {
            // Clicks each row's checkbox so that row's app counts as ticked when Add is pressed.
            row(activity.installedView, position, R.id.cbCheckApp).performClick();
        }
        click(R.id.btnAdd);
    }

    @Test
    public void addPanelListsLaunchableAppsSortedByName() {
        // Three entries, because the app under test has its own launcher activity; sorting by name
        // gives Alpha, Beta, Entry.
        assertEquals(Arrays.asList("Alpha", "Beta", "Entry"), names(activity.installedApps));
        assertEquals(3, activity.installedView.getAdapter().getItemCount());
    }

    @Test
    public void sortButtonSortsByInstallTimeAndBack() {
        // Install-time order puts Beta at 2000 before Alpha at 1000 and Entry last, and the new
        // key is saved as the string install.
        click(R.id.btnSort);
        assertEquals(Arrays.asList("Beta", "Alpha", "Entry"), names(activity.installedApps));
        assertEquals("install", PrefsHelper.getString(activity, PrefKeys.LOAD_TEXT_SORT_KEY, ""));
        // A second press flips the key back to name order.
        click(R.id.btnSort);
        assertEquals(Arrays.asList("Alpha", "Beta", "Entry"), names(activity.installedApps));
    }

    @Test
    public void tickedAppsAreStoredListedAndShownInTheGrid() {
        // Position 1 is Beta in the name-sorted list.
        add(1);
        assertEquals(View.VISIBLE, activity.mainView.getVisibility());
        assertEquals(BETA, PrefsHelper.getString(activity, PrefKeys.APP_SELECTED_KEY, ""));
        // Reads the row straight back from the database table by package name to check the insert.
        Cursor cursor = new AppDbHelper(activity).getReadableDatabase().query("ListAppMainSqlite",
                new String[]{"Name"}, "PackageName = ?", new String[]{BETA}, null, null, null);
        assertTrue(cursor.moveToFirst());
        assertEquals("Beta", cursor.getString(0));
        cursor.close();
        assertEquals(Arrays.asList("Beta"), names(activity.apps));
        assertEquals(1, activity.gridView.getAdapter().getItemCount());
    }

    @Test
    public void menuRowsShowCheckBoxesAndSortTheGrid() {
        // Sorting by install time first makes Add append Beta before Alpha, so the later name sort
        // has an order to change.
        click(R.id.btnSort);
        add(0, 1);
        assertEquals(Arrays.asList("Beta", "Alpha"), names(activity.apps));
        assertEquals(View.INVISIBLE, row(activity.gridView, 0, R.id.cbMain).getVisibility());

        // The menu is its own activity: the test builds it from the captured intent, and clicks on
        // its rows change the main activity's grid.
        click(R.id.btnMenu);
        Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals(PopupActivity.class.getName(), menu.getComponent().getClassName());
        PopupActivity popup = Robolectric.buildActivity(PopupActivity.class, menu).setup().get();
        // The select row finishes the popup and makes the grid rebuild with visible checkboxes.
        popup.findViewById(R.id.rlSelect).performClick();
        assertTrue(popup.isFinishing());
        assertEquals(View.VISIBLE, row(activity.gridView, 0, R.id.cbMain).getVisibility());

        // A second popup is built because the first one has finished; its sort row re-sorts the
        // added apps by name in place.
        popup = Robolectric.buildActivity(PopupActivity.class, menu).setup().get();
        popup.findViewById(R.id.rlSortMain).performClick();
        assertEquals(Arrays.asList("Alpha", "Beta"), names(activity.apps));
    }

    @Test
    public void gridCheckBoxSwapsItsState() {
        add(0);
        View checkBox = row(activity.gridView, 0, R.id.cbMain);
        // Each click toggles the app's checked flag, from false to true and back to false.
        checkBox.performClick();
        assertTrue(activity.apps.get(0).isChecked());
        checkBox.performClick();
        assertFalse(activity.apps.get(0).isChecked());
    }

    /**
     * Taps the first grid app, then the booster row in the dialog that opens, then the icon in the
     * next dialog, which starts the boost.
     */
    private void boostFirstApp() {
        row(activity.gridView, 0, R.id.rlClick).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rlBooster).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgIconAppPress).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Boosts the grid's first app with access granted, waits for the boost to end and returns
    // what it launched.
    private Intent boostFirstAppToTheEnd() throws InterruptedException {
        // Grants notification-policy access first, so the boost runs instead of showing the
        // permission dialog.
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        boostFirstApp();
        Dialog booster = ShadowDialog.getLatestDialog();
        // Polls up to 100 times at 50 ms, because the boost's pause runs on a background thread
        // and the dialog closes only after it ends and the main looper is idled.
        for (int i = 0; i < 100 && booster.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(booster.isShowing());
        // Returns null when the boost started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void boostingAnAppWithNoModeLaunchesIt() throws Exception {
        // An added app with no mode has empty mode values, so the boost changes no setting and
        // only launches Alpha.
        add(0);
        assertEquals(ALPHA, boostFirstAppToTheEnd().getComponent().getPackageName());
    }

    @Test
    public void boostTakesNoModeFromTheAppTappedBefore() throws Exception {
        // Gives Beta a mode with every value set and taps Beta first, so the adapter's mode fields
        // hold Game's values; boosting Alpha afterwards must still launch only Alpha.
        add(0, 1);
        ModeRecord game = new ModeRecord("Game", "", 0, AppConstants.MOBILE_DATA_ON,
                AppConstants.BLUETOOTH_ON, "120", AppConstants.ROTATION_ON, AppConstants.BACKUP_ON, "On");
        game.modeId = 5;
        activity.modes.add(game);
        activity.apps.get(1).setModeId(5);
        row(activity.gridView, 1, R.id.rlClick).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(ALPHA, boostFirstAppToTheEnd().getComponent().getPackageName());
    }

    @Test
    public void boostingAnAppWithNoLauncherLaunchesNothing() throws Exception {
        add(0);
        // Removing Alpha's launcher filter leaves nothing to launch, so the boost ends without
        // starting an activity.
        shadowOf(activity.getPackageManager()).clearIntentFilterForActivity(new ComponentName(ALPHA, ALPHA + ".Main"));
        assertNull(boostFirstAppToTheEnd());
    }

    @Test
    public void withoutAccessThePermissionButtonOpensSettings() {
        add(0);
        // Access is not granted here, so the boost shows PermissionDialog; its allow button is
        // found among the support fragments and pressed.
        boostFirstApp();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PermissionDialog) {
                ((PermissionDialog) fragment).getDialog().findViewById(R.id.btnAllow).performClick();
            }
        }
        // Checks only that some activity was started, not which settings screen it was.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
