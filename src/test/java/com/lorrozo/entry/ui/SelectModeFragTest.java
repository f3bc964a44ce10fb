/*
 * Robolectric tests of SelectModeFrag, the page screen that AppModeUi opens from its web button.
 * setUp takes the intent AppModeUi started, puts a known address under the same extra key, and
 * builds the page activity from that intent. The tests then check the loaded URL, the close
 * button, JavaScript confirm handling, and how the close button reacts to layout size.
 */
package com.lorrozo.entry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;

import com.lorrozo.entry.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.XorStrings;

@RunWith(RobolectricTestRunner.class)
public class SelectModeFragTest {

    private static final String PAGE = "https://example.com/page";

    private SelectModeFrag page;

    @Before
    public void setUp() {
        AppModeUi main = Robolectric.buildActivity(AppModeUi.class).setup().get();
        main.findViewById(R.id.btnWeb).performClick();
        // putExtra with the same key replaces whatever AppModeUi stored there, so the loaded URL
        // must equal PAGE.
        Intent intent = shadowOf(main).getNextStartedActivity().putExtra(XorStrings.decode(""), PAGE);
        page = Robolectric.buildActivity(SelectModeFrag.class, intent).setup().get();
    }

    @Test
    public void loadsTheAddressFromItsExtra() {
        assertEquals(PAGE, shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void closeButtonEndsThePage() {
        page.closeButton.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageConfirmIsAnsweredByTheDialogsOk() {
        WebChromeClient chrome = shadowOf(page.webView).getWebChromeClient();
        assertTrue(chrome instanceof PageHost);
        boolean[] confirmed = {false};
        // The receiver copies the final answer into the one-element array, which the lambda is
        // allowed to write to.
        JsResult result = new JsResult(done -> confirmed[0] = done.getResult());
        chrome.onJsConfirm(page.webView, PAGE, "Go on?", result);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets any work posted by the OK click run before confirmed is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
    }

    @Test
    public void closeButtonHidesWhileTheKeyboardIsUp() {
        View root = page.wbLayout.getRootView();
        // A height of a quarter of the root acts like an open keyboard and must hide the button.
        // One pixel short of full height acts like a closed keyboard and must show it again. Each
        // change needs an explicit global-layout dispatch.
        page.wbLayout.layout(0, 0, root.getWidth(), root.getHeight() / 4);
        page.wbLayout.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, page.closeButton.getVisibility());
        page.wbLayout.layout(0, 0, root.getWidth(), root.getHeight() - 1);
        page.wbLayout.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.VISIBLE, page.closeButton.getVisibility());
    }
}
