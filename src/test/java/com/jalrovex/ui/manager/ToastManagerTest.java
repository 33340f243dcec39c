/*
 * Checks ToastManager through Robolectric's toast shadows. Short and long toasts are both centred,
 * each new toast cancels the one before it, and empty text shows nothing. cancelToast can also be
 * called when nothing is left to cancel.
 */
package com.jalrovex.ui.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToastManagerTest {

    @Test
    public void showsCentredShortAndLongToasts() {
        ToastManager.show("已保存");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
        assertEquals(Gravity.CENTER, toast.getGravity());

        ToastManager.showLong("请稍后");
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }

    @Test
    public void newToastCancelsTheOneShownAndEmptyTextShowsNone() {
        ToastManager.show("一");
        Toast first = ShadowToast.getLatestToast();
        ToastManager.show("二");
        // Showing the second toast alone cancelled the first, without any cancelToast call.
        assertTrue(shadowOf(first).isCancelled());
        assertEquals("二", ShadowToast.getTextOfLatestToast());

        ToastManager.show("");
        // After the empty call the latest toast is unchanged, so no toast was created.
        assertEquals("二", ShadowToast.getTextOfLatestToast());

        Toast second = ShadowToast.getLatestToast();
        ToastManager.cancelToast();
        assertTrue(shadowOf(second).isCancelled());
        // A second cancel with nothing showing must not throw.
        ToastManager.cancelToast();
    }
}
