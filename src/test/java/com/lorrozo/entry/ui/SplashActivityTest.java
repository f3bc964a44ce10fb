/*
 * Checks that SplashActivity, when left alone, starts AppModeUi and finishes itself.
 */
package com.lorrozo.entry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherEndsOnMainScreen() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // Polls up to 100 times at 50 ms, about five seconds, idling the main looper each round so
        // that delayed or cross-thread work can start the next screen. If nothing starts, next
        // stays null and the assertion below throws.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertEquals(AppModeUi.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
