/*
 * Picks a province, city, area and street in AddressSelectAct, each from the list dialog its row
 * opens. It then confirms and checks that the activity finishes with RESULT_OK and the four names
 * as extras. pick waits for each new list dialog before choosing, so each level is chosen only
 * after the one above it.
 */
package com.oblania.ordergoods.szx.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListAdapter;

import com.oblania.ordergoods.szx.BackendTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class AddressSelectActTest extends BackendTestBase {

    @Test
    public void pickedNamesComeBackOnConfirm() throws Exception {
        AddressSelectAct act = Robolectric.buildActivity(AddressSelectAct.class).setup().get();
        pick(act.llProvince, "广东省");
        pick(act.llCity, "深圳市");
        pick(act.llArea, "南山区");
        pick(act.llStreet, "粤海街道");
        click(act.tvConfirm);
        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        Intent result = shadowOf(act).getResultIntent();
        assertEquals("广东省深圳市南山区粤海街道", result.getStringExtra("province") + result.getStringExtra("city")
                + result.getStringExtra("area") + result.getStringExtra("street"));
    }

    /**
     * Clicks a row, then waits until a different alert dialog with a list view is the latest. It
     * clicks each item whose text equals name; if none matches, nothing is picked.
     */
    private static void pick(android.view.View row, String name) throws Exception {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(row);
        // Comparing with the dialog from before the click keeps an earlier level's dialog from
        // being taken for the new one.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = dialog.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (name.equals(items.getItem(i))) shadowOf(dialog).clickOnItem(i);
        }
    }
}
