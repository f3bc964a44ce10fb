/*
 * Robolectric tests that drive AppModeUi by clicking its buttons, then check which panels are
 * shown and which intents it starts. Each test gets a new activity from setUp, so no visibility
 * state carries over from one test to the next. Started intents are read back from the activity's
 * shadow queue.
 */
package com.lorrozo.entry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lorrozo.entry.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.XorStrings;

@RunWith(RobolectricTestRunner.class)
public class AppModeUiTest {

    private AppModeUi activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // click listeners are attached before any test runs.
        activity = Robolectric.buildActivity(AppModeUi.class).setup().get();
    }

    @Test
    public void startButtonShowsTheAddedAppsPanel() {
        // The starting state is checked first, so the later VISIBLE result proves the click
        // changed it.
        assertEquals(View.GONE, activity.contentView.getVisibility());
        activity.findViewById(R.id.btnStart).performClick();
        assertEquals(View.GONE, activity.homeView.getVisibility());
        assertEquals(View.VISIBLE, activity.contentView.getVisibility());
        assertEquals(View.VISIBLE, activity.mainView.getVisibility());
        assertEquals(View.GONE, activity.extraView.getVisibility());
    }

    @Test
    public void newModeButtonShowsOnlyTheNewModePanel() {
        activity.findViewById(R.id.btnNewMode).performClick();
        assertEquals(View.GONE, activity.mainView.getVisibility());
        assertEquals(View.GONE, activity.addAppsPanel.getVisibility());
        assertEquals(View.GONE, activity.modesPanel.getVisibility());
        assertEquals(View.VISIBLE, activity.newModePanel.getVisibility());
    }

    @Test
    public void settingsHeadingAndArrowShowAndHideTheSection() {
        activity.findViewById(R.id.txtSettings).performClick();
        assertEquals(View.VISIBLE, activity.detailView.getVisibility());
        assertEquals(View.VISIBLE, activity.collapsedView.getVisibility());
        activity.findViewById(R.id.imvArrow).performClick();
        assertEquals(View.GONE, activity.detailView.getVisibility());
        assertEquals(View.GONE, activity.collapsedView.getVisibility());
    }

    @Test
    public void linkButtonsOpenTheBrowser() {
        // getNextStartedActivity removes one intent per call, so each check pairs a button with
        // its own intent. A button that starts nothing gives null, and getAction then throws.
        for (int id : new int[]{R.id.btnOpenPage, R.id.btnInfo, R.id.btnMore}) {
            activity.findViewById(id).performClick();
            assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void webButtonsOpenThePageScreenWithItsAddress() {
        for (int id : new int[]{R.id.btnWeb, R.id.btnWebExtra}) {
            activity.findViewById(id).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(SelectModeFrag.class.getName(), intent.getComponent().getClassName());
            // The key comes from XorStrings.decode at run time. Only its presence is asserted, not
            // the address it holds.
            assertTrue(intent.hasExtra(XorStrings.decode("")));
        }
    }
}
