/*
 * Robolectric tests of the mode screens inside AppModeUi: the icon picker for a new mode and the
 * long-press dialog on a listed mode. setUp clicks start and then modes, and expects the modes
 * click to throw SQLiteException, so every test begins after those clicks. The helpers idle the
 * main looper before looking up a row, so the RecyclerView has bound its holders.
 */
package com.lorrozo.entry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrozo.entry.R;
import com.lorrozo.entry.apps.ModeRecord;
import com.lorrozo.entry.dialogs.ModeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModesTest {

    private AppModeUi activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppModeUi.class).setup().get();
        activity.findViewById(R.id.btnStart).performClick();
        // The modes panel opens, then reading the stored modes fails on the hidden SQL.
        assertThrows(SQLiteException.class, () -> activity.findViewById(R.id.btnModes).performClick());
    }

    private View row(int listId, int position, int viewId) {
        // Idling runs the queued layout passes. Without it, findViewHolderForAdapterPosition can
        // return null for unbound rows, and the next line would throw a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    private int background(int position) {
        // getCreatedFromResId gives the drawable resource the background was inflated from. The
        // test therefore compares resource ids such as R.drawable.circle_green rather than
        // drawable objects.
        return shadowOf(row(R.id.rcvIcons, position, R.id.rlView).getBackground()).getCreatedFromResId();
    }

    @Test
    public void pickingAnIconHighlightsItAndMovesTheHighlight() {
        activity.findViewById(R.id.btnNewMode).performClick();
        // Icon 0 starts highlighted. The clicks at 2 and then 3 show that iconIndex follows each
        // click and that only the last picked row stays green, while the row picked before it goes
        // back to circle.
        assertEquals(R.drawable.circle_green, background(0));
        row(R.id.rcvIcons, 2, R.id.rlView).performClick();
        assertEquals(2, activity.iconIndex);
        assertEquals(R.drawable.circle_green, background(2));
        assertEquals(R.drawable.circle, background(0));
        row(R.id.rcvIcons, 3, R.id.rlView).performClick();
        assertEquals(3, activity.iconIndex);
        assertEquals(R.drawable.circle_green, background(3));
        assertEquals(R.drawable.circle, background(2));
    }

    private ModeDialog longPressMode(int position) {
        row(R.id.rcvModes, position, R.id.rlClickModeItem).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its type among the attached fragments. If none is added, null
        // comes back and the caller fails on getView.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ModeDialog && fragment.isAdded()) {
                return (ModeDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void deleteDialogRunsOrSkipsTheDelete() {
        // The record goes straight into the adapter's list, bypassing storage, so there is a row
        // to long-press.
        activity.modes.add(new ModeRecord("Game", "note", 1, "", "", "", "", "", ""));
        activity.modeAdapter.notifyDataSetChanged();

        ModeDialog dialog = longPressMode(0);
        dialog.getView().findViewById(R.id.btnCancelMode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel must dismiss the dialog and must also leave the record in the list.
        assertFalse(dialog.isAdded());
        assertEquals(1, activity.modes.size());

        // A new long press opens a new dialog, because the cancelled one is no longer added.
        View delete = longPressMode(0).getView().findViewById(R.id.btnDeleteMode);
        // The delete reaches SettingDbHelper, whose table statement is hidden.
        assertThrows(SQLiteException.class, delete::performClick);
    }
}
