/*
 * Robolectric tests of three adapter rules. Each test builds a real AppModeUi so the adapters get
 * an activity context, and inflates rows into a detached FrameLayout. The tests check that tapping
 * a grid app copies its assigned mode's six values into AppListAdapter's fields, and that a long
 * press on a mode row records that row rather than the last one bound. They also check that a
 * recycled icon cell keeps the image of its latest binding.
 */
package com.lorrozo.entry.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;

import com.lorrozo.entry.apps.AppConstants;
import com.lorrozo.entry.apps.AppInfo;
import com.lorrozo.entry.apps.IntConstants;
import com.lorrozo.entry.apps.ModeRecord;
import com.lorrozo.entry.ui.AppModeUi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {

    private AppModeUi activity;
    private FrameLayout parent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppModeUi.class).setup().get();
        parent = new FrameLayout(activity);
    }

    /**
     * Fixes Bluetooth, brightness, rotation, backup and sound, and varies only name and mobile
     * data, so modes can be told apart by those two; modeId is set after construction.
     */
    private static ModeRecord mode(int modeId, String name, String mobileData) {
        ModeRecord mode = new ModeRecord(name, "", 0, mobileData, AppConstants.BLUETOOTH_ON, "120",
                AppConstants.ROTATION_OFF, AppConstants.BACKUP_ON, "On");
        mode.modeId = modeId;
        return mode;
    }

    @Test
    public void tappingAnAppCopiesItsModesSettings() {
        AppInfo app = new AppInfo();
        app.setPackageName("com.example.alpha");
        app.setModeId(2);
        AppListAdapter adapter = new AppListAdapter(activity, new ArrayList<>(Arrays.asList(app)), false,
                Arrays.asList(mode(1, "Work", AppConstants.MOBILE_DATA_OFF),
                        mode(2, "Game", AppConstants.MOBILE_DATA_ON)),
                IntConstants.MODE_ICONS);
        // Calls the click listener directly with a null view, giving it position 0 and the app.
        new AppClickListener(adapter, 0, app).onClick(null);
        assertEquals(AppConstants.MOBILE_DATA_ON, adapter.modeMobileData);
        assertEquals(AppConstants.BLUETOOTH_ON, adapter.modeBluetooth);
        assertEquals("120", adapter.modeBrightness);
        assertEquals(AppConstants.ROTATION_OFF, adapter.modeRotation);
        assertEquals(AppConstants.BACKUP_ON, adapter.modeBackup);
        assertEquals("On", adapter.modeSound);
    }

    @Test
    public void longPressTakesThePressedModeNotTheLastBound() {
        ModeAdapter adapter = new ModeAdapter(activity, new ArrayList<>(Arrays.asList(
                mode(1, "Work", ""), mode(2, "Game", ""))), IntConstants.MODE_ICONS);
        // Binds row 0 to one holder, then binds a second holder to row 1, so the last bound
        // position is 1 when the first row is long-pressed; the asserts expect Work and position
        // 0.
        ModeViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        parent.addView(first.itemView);
        adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, 0), 1);
        first.clickArea.performLongClick();
        assertEquals("Work", adapter.modeKey);
        assertEquals(0, adapter.position);
    }

    /**
     * Idles the main looper every 20 ms, up to 100 times, until the cell's image view has a
     * drawable, then returns its bitmap; if no drawable arrives, the cast throws.
     */
    private static Bitmap loaded(ImageViewHolder cell) throws InterruptedException {
        for (int i = 0; i < 100 && cell.imageView.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((BitmapDrawable) cell.imageView.getDrawable()).getBitmap();
    }

    @Test
    public void aRecycledIconCellKeepsItsNewImage() throws Exception {
        // Clearing Glide's memory cache makes the first load of icon 1 real work, so later loads
        // of it come from memory.
        Glide.get(activity).clearMemory();
        ImageAdapter adapter = new ImageAdapter(activity, IntConstants.MODE_ICONS);
        ImageViewHolder cell = adapter.onCreateViewHolder(parent, 0);
        ImageViewHolder other = adapter.onCreateViewHolder(parent, 0);
        // Loads icon 1 first so it sits in memory and its bitmap can be compared by identity at
        // the end.
        adapter.onBindViewHolder(cell, 1);
        Bitmap second = loaded(cell);
        // The cell is bound to the first icon, whose load the other cell shares, and at once
        // recycled for the second icon, which is in memory; the first icon arrives after it.
        adapter.onBindViewHolder(other, 0);
        adapter.onBindViewHolder(cell, 0);
        adapter.onBindViewHolder(cell, 1);
        loaded(other);
        // assertSame compares the bitmap object itself, so an icon 0 image landing late in the
        // recycled cell fails the test.
        assertSame(second, loaded(cell));
    }
}
