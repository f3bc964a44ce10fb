/*
 * Binds a list of apps to grid items and runs the dialogs for one selected app. Each row shows the
 * app's name, its icon, a checkbox and the icon of its assigned mode, and the row's click area
 * gets an AppClickListener. Through onClick, the options dialog leads to the press dialog, then to
 * the booster dialog and BoostTask, or to SelectModeDialog and then onSelected, or to deleteApp.
 * Every one of these paths reads the shared selectedIndex. The other public methods switch device
 * settings: ringer, Wi-Fi, brightness, sync, rotation and Bluetooth.
 */
package com.lorrozo.entry.adapter;

import android.app.Dialog;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrozo.entry.R;
import com.lorrozo.entry.apps.AppConstants;
import com.lorrozo.entry.apps.AppInfo;
import com.lorrozo.entry.apps.ModeRecord;
import com.lorrozo.entry.db.AppDbHelper;
import com.lorrozo.entry.dialogs.ActionCallback;
import com.lorrozo.entry.dialogs.PermissionDialog;
import com.lorrozo.entry.dialogs.SelectModeDialog;
import com.lorrozo.entry.dialogs.SelectionListener;
import com.lorrozo.entry.prefs.PrefKeys;
import com.lorrozo.entry.prefs.PrefsHelper;
import com.lorrozo.entry.ui.RoundRectCornerImageView;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<MainModeViewHolder>
        implements View.OnClickListener, SelectionListener, ActionCallback {

    /**
     * Index into apps of the row the dialogs act on. showPressDialog, showBoosterDialog, deleteApp
     * and onSelected all read it, so it must point at a valid row before any of them runs.
     */
    int selectedIndex;

    private Boolean syncState;

    /**
     * Used as a plain Context and also cast to AppCompatActivity to show DialogFragments, so it
     * must be an activity of that type whenever the permission or mode dialogs can appear.
     */
    Context context;

    private WifiManager wifiManager;

    private AudioManager audioManager;

    /**
     * The caller's list is kept, not copied, so updateApps and deleteApp change the caller's list
     * in place.
     */
    private List<AppInfo> apps;

    private boolean showCheckboxes;

    private RelativeLayout boosterLayout;

    private RelativeLayout deleteLayout;

    private RelativeLayout applyModeLayout;

    private RoundRectCornerImageView pressIconView;

    private TextView pressNameText;

    private TextView pressSizeText;

    /**
     * Package-private so BoostCompleteRunnable can dismiss it when the boost ends.
     */
    Dialog boosterDialog;

    /**
     * BoostCompleteRunnable passes this package to launchApp once the boost finishes.
     */
    String selectedPackage;

    /**
     * onBindViewHolder matches each app's getModeId() against modeId here to pick the row's mode
     * icon.
     */
    List<ModeRecord> modes;

    String modeBrightness = "";

    String modeMobileData = "";

    private String appSelection = "";

    /**
     * Drawable ids indexed by ModeRecord.iconIndex; a mode whose iconIndex is outside this array
     * throws during binding.
     */
    private int[] iconIds;

    private Dialog pressDialog;

    String modeBluetooth = "";

    String modeSound = "";

    String modeRotation = "";

    String modeBackup = "";

    int counter = 0;

    /**
     * Receives the selected app together with the chosen mode; setModeListener must be called
     * before SelectModeDialog reports a choice.
     */
    private AppSelectListener listener;

    private RoundRectCornerImageView boosterIconView;

    private TextView boosterNameText;

    /**
     * Package-private so BoostCompleteRunnable can write the final percentage into it.
     */
    TextView percentText;

    private TextView boosterSizeText;

    private TextView boostingText;

    ImageView rockerView;

    private Dialog optionsDialog;

    /**
     * Stores references only; the lists and the icon array stay shared with the caller.
     */
    public AppListAdapter(Context context, List<AppInfo> apps, boolean showCheckboxes,
                          List<ModeRecord> modes, int[] iconIds) {
        this.context = context;
        this.apps = apps;
        this.showCheckboxes = showCheckboxes;
        this.modes = modes;
        this.iconIds = iconIds;
    }

    @Override
    public MainModeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gridview, parent, false);
        return new MainModeViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(MainModeViewHolder holder, int position) {
        AppInfo app = apps.get(position);

        holder.checkBox.setVisibility(showCheckboxes ? View.VISIBLE : View.INVISIBLE);

        // Show the icon of the mode assigned to this app, and none if no mode matches.
        Glide.with(context).clear(holder.modeTarget);
        // Cancelling the holder's pending load and blanking the image first keeps a recycled row
        // from showing the previous app's mode icon.
        holder.modeImage.setImageDrawable(null);
        // Every matching mode starts a load into the same target, so with duplicate modeIds the
        // last match wins. Example: app modeId 3 and modes with ids [1, 3] loads
        // iconIds[modes.get(1).iconIndex].
        for (int i = 0; i < modes.size(); i++) {
            if (app.getModeId() == modes.get(i).modeId) {
                Glide.with(context).asBitmap()
                        .load(iconIds[modes.get(i).iconIndex])
                        .into(holder.modeTarget);
            }
        }

        holder.nameView.setText(app.getAppName());

        try {
            // The icon is resolved from PackageManager on each bind; for an uninstalled package
            // the trace is printed and binding goes on.
            Glide.with(context).load(context.getPackageManager().getApplicationIcon(app.getPackageName()))
                    .into(holder.iconView);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Separator is shown on even positions only.
        if (position % 2 == 0) {
            holder.separator.setVisibility(View.VISIBLE);
        } else {
            holder.separator.setVisibility(View.INVISIBLE);
        }

        // A fresh listener per bind captures the app and holder currently shown, so a toggle never
        // acts on a row the holder held earlier.
        holder.checkBox.setOnClickListener(new CheckToggleListener(this, app, holder));

        if (app.isChecked()) {
            holder.checkBox.setImageResource(R.drawable.icon_check_2);
        } else {
            holder.checkBox.setImageResource(R.drawable.un_check_circle);
        }

        // The position is captured at bind time, which is why deleteApp refreshes every row after
        // removing one.
        holder.clickLayout.setOnClickListener(new AppClickListener(this, position, app));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Maps the mode text to a ringer mode: equal to title_on gives NORMAL, equal to title_off
     * gives SILENT, and anything else gives VIBRATE.
     */
    public void applyRingerMode(String mode) {
        audioManager = (AudioManager) context.getSystemService(AppConstants.xorDecode(""));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean granted = ((NotificationManager) context.getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE))
                    .isNotificationPolicyAccessGranted();

            // From Android M on, changing the ringer needs notification policy access. Without it
            // the ringer is left alone and PermissionDialog is shown with this adapter as its
            // callback; the requested mode is not kept, so the caller has to repeat the call.
            if (granted) {
                if (mode.equals(context.getResources().getString(R.string.title_on))) {
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    return;
                }
                if (mode.equals(context.getResources().getString(R.string.title_off))) {
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                    return;
                }
                audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                return;
            }

            // Ask the user for notification policy access first.
            PermissionDialog dialog = new PermissionDialog();
            dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), AppConstants.EMPTY);
            dialog.setCallback(this);
            return;
        }

        if (mode.equals(context.getResources().getString(R.string.title_on))) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            return;
        }
        if (mode.equals(context.getResources().getString(R.string.title_off))) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            return;
        }
        audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
    }

    /**
     * Builds a new dialog on every call, filled from apps.get(selectedIndex); tapping its icon
     * reaches onClick as imgIconAppPress.
     */
    private void showPressDialog() {
        pressDialog = new Dialog(context);
        pressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pressDialog.setContentView(R.layout.dialog_press_icon_app);
        pressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pressDialog.getWindow().setBackgroundDrawableResource(R.drawable.rounds_dialog);
        // Set after setContentView so the window takes the layout's own size.
        pressDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        pressNameText = (TextView) pressDialog.findViewById(R.id.txtNameApp);
        pressSizeText = (TextView) pressDialog.findViewById(R.id.txtSize);
        pressIconView = (RoundRectCornerImageView) pressDialog.findViewById(R.id.imgIconAppPress);

        pressNameText.setText(apps.get(selectedIndex).getAppName());
        pressSizeText.setText(PrefKeys.decode("") + apps.get(selectedIndex).getSize());

        try {
            pressIconView.setImageDrawable(context.getPackageManager().getApplicationIcon(apps.get(selectedIndex).getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // onClick handles the tap through the imgIconAppPress case.
        pressIconView.setOnClickListener(this);
        pressDialog.show();
    }

    /**
     * The dialog is kept in a field so onClick and deleteApp can dismiss it; all three entries
     * route to onClick.
     */
    final void showOptionsDialog() {
        optionsDialog = new Dialog(context);
        optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        optionsDialog.setContentView(R.layout.dialog_options);
        optionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        optionsDialog.getWindow().setBackgroundDrawableResource(R.drawable.rounds_dialog);
        optionsDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        boosterLayout = (RelativeLayout) optionsDialog.findViewById(R.id.rlBooster);
        applyModeLayout = (RelativeLayout) optionsDialog.findViewById(R.id.rlApplyMode);
        deleteLayout = (RelativeLayout) optionsDialog.findViewById(R.id.rlDelete);

        boosterLayout.setOnClickListener(this);
        applyModeLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);

        optionsDialog.show();
    }

    /**
     * Removes the selected app from three places: the stored selection string in preferences, the
     * database and the in-memory list. Every use of the package name comes before apps.remove,
     * because after removal selectedIndex points at the next app. Example: apps [A, B, C] with
     * selectedIndex 1 removes B everywhere and leaves [A, C].
     */
    private void deleteApp() {
        appSelection = PrefsHelper.getString(context, PrefKeys.APP_SELECTED_KEY, AppConstants.EMPTY);
        // String.replace removes every occurrence of the package name plus its suffix from the
        // stored selection.
        appSelection = appSelection.replace(apps.get(selectedIndex).getPackageName() + AppConstants.xorDecode(""), AppConstants.EMPTY);

        new AppDbHelper(context).deleteApp(apps.get(selectedIndex).getPackageName());

        apps.remove(selectedIndex);
        // A full refresh rebinds every row, so the positions captured by the click listeners match
        // the shortened list.
        notifyDataSetChanged();

        PrefsHelper.putString(context, PrefKeys.APP_SELECTED_KEY, appSelection);

        if (optionsDialog.isShowing()) {
            optionsDialog.dismiss();
        }
    }

    /**
     * Fills and shows the dialog before any work starts; BoostTask then drives its progress views.
     */
    private void showBoosterDialog() {
        boosterDialog = new Dialog(context);
        boosterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        boosterDialog.setContentView(R.layout.dialog_booster);
        boosterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        boosterDialog.getWindow().setBackgroundDrawableResource(R.drawable.rounds_dialog);
        boosterDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        boosterNameText = (TextView) boosterDialog.findViewById(R.id.txtNameBooster);
        boosterSizeText = (TextView) boosterDialog.findViewById(R.id.txtSizeBooster);
        percentText = (TextView) boosterDialog.findViewById(R.id.txtPercentBoosting);
        rockerView = (ImageView) boosterDialog.findViewById(R.id.imv_Rocker);
        boosterIconView = (RoundRectCornerImageView) boosterDialog.findViewById(R.id.imgIconAppBooster);
        boostingText = (TextView) boosterDialog.findViewById(R.id.txtBoosting);

        boosterNameText.setText(apps.get(selectedIndex).getAppName());
        boosterSizeText.setText(PrefKeys.decode("") + apps.get(selectedIndex).getSize());
        boostingText.setText(Html.fromHtml(context.getResources().getString(R.string.title_boosting)));

        try {
            boosterIconView.setImageDrawable(context.getPackageManager().getApplicationIcon(apps.get(selectedIndex).getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        boosterDialog.show();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean granted = ((NotificationManager) context.getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE))
                    .isNotificationPolicyAccessGranted();

            // Without notification policy access on Android M and later, only the permission
            // dialog appears; the booster dialog stays open and no task is started.
            if (granted) {
                new BoostTask(this).execute(new String[]{"", null, null});
            } else {
                PermissionDialog dialog = new PermissionDialog();
                dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), AppConstants.EMPTY);
                dialog.setCallback(this);
            }
        } else {
            new BoostTask(this).execute(new String[]{"", null, null});
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgIconAppPress:
                showBoosterDialog();
                if (pressDialog.isShowing()) {
                    pressDialog.dismiss();
                }
                return;

            case R.id.rlApplyMode:
                if (optionsDialog.isShowing()) {
                    optionsDialog.dismiss();
                }
                SelectModeDialog modeDialog = new SelectModeDialog();
                modeDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), AppConstants.EMPTY);
                modeDialog.setListener(this);
                return;

            case R.id.rlBooster:
                showPressDialog();
                if (optionsDialog.isShowing()) {
                    optionsDialog.dismiss();
                }
                return;

            case R.id.rlDelete:
                deleteApp();
                return;

        }
    }

    /**
     * setWifiEnabled is called only when the current state differs from the requested one; the
     * service is taken from the application context.
     */
    public void setWifi(boolean enable) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(AppConstants.xorDecode(""));

        boolean isEnabled = wifiManager.isWifiEnabled();

        if (enable && !isEnabled) {
            wifiManager.setWifiEnabled(true);
        } else if (!enable && isEnabled) {
            wifiManager.setWifiEnabled(false);
        }
    }

    public void setBrightness(int value) {
        // Accepts 0 to 255 inclusive; anything else, such as 300 or -1, is silently ignored.
        if (value >= 0 && value <= 255) {
            Settings.System.putInt(context.getContentResolver(), PrefKeys.decode(""), value);
        }
    }

    public void updateApps(List<AppInfo> newApps) {
        // A null argument keeps the current items but still refreshes the view.
        if (newApps != null) {
            apps.clear();
            apps.addAll(newApps);
        }
        notifyDataSetChanged();
    }

    /**
     * The Boolean is unboxed, so a null argument throws a NullPointerException.
     */
    public void setAutoSync(Boolean newSync) {
        if (newSync) {
            ContentResolver.setMasterSyncAutomatically(true);
        } else {
            ContentResolver.setMasterSyncAutomatically(false);
        }
    }

    @Override
    public void onSelected(ModeRecord rec) {
        // Pairs the chosen mode with the app at selectedIndex.
        listener.onSelect(apps.get(selectedIndex), rec);
    }

    /**
     * Writes the toggle as 1 or 0 into a system setting.
     */
    public void setAutoRotate(Context context, boolean enable) {
        Settings.System.putInt(context.getContentResolver(), PrefKeys.decode(""), enable ? 1 : 0);
    }

    /**
     * Switches Bluetooth on or off. Returns true if nothing had to change.
     */
    public boolean setBluetooth(boolean enable) {
        // getDefaultAdapter returns null on a device without Bluetooth.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean isEnabled = adapter.isEnabled();
        if (enable && !isEnabled) {
            // enable() and disable() report whether the state change was started, not whether it
            // has finished.
            return adapter.enable();
        }
        if (!enable && isEnabled) {
            return adapter.disable();
        }
        return true;
    }

    @Override
    public void run() {
        Intent intent = new Intent(AppConstants.xorDecode(""));
        context.startActivity(intent);
    }

    /**
     * Checks if the app with the given package is enabled via
     * PackageManager.getApplicationInfo().
     */
    private boolean isAppEnabled(Context context, String pkg) {
        // Stays false when the package is not found.
        boolean enabled = false;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(pkg, 0);
            if (appInfo != null) {
                enabled = appInfo.enabled;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return enabled;
    }

    /**
     * Checks if the app with the given package is installed via
     * PackageManager.getPackageInfo().
     */
    private boolean isAppInstalled(Context context, String pkg) {
        PackageManager pm = context.getPackageManager();
        try {
            // Only the lookup matters; NameNotFoundException is what marks the package as not
            // installed.
            pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Does nothing if the package is missing or disabled, or if it has no launch intent.
     */
    public void launchApp(Context context, String packageName) {
        if (isAppInstalled(context, packageName) && isAppEnabled(context, packageName)) {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                context.startActivity(launchIntent);
            }
        }
    }

    /**
     * Replaces any earlier listener; only one receives onSelected results.
     */
    public void setModeListener(AppSelectListener listener) {
        this.listener = listener;
    }
}
