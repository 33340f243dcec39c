/*
 * Opens the supplier info screen from the login page image and waits for the contacts fragment to
 * load the supplier name. It then checks that the navigation link starts an ACTION_VIEW intent
 * whose geo URI queries the encoded address.
 */
package com.oblania.ordergoods.szx.module.supplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.BackendTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SupplierInfoActTest extends BackendTestBase {

    @Test
    public void contactsShowNameAndNavigateToAddress() throws Exception {
        click(openLogin().findViewById(R.id.iv_img));
        SupplierInfoAct act = Robolectric.buildActivity(SupplierInfoAct.class, nextStarted()).setup().get();
        SupplierContactsFra fra = (SupplierContactsFra) act.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // The name loads asynchronously, so the test waits for any text before comparing.
        waitFor(() -> fra.tvName.getText().length() > 0);
        assertEquals(SUPPLIER, fra.tvName.getText().toString());
        click(fra.tvNav);
        Intent nav = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, nav.getAction());
        assertEquals(Uri.parse("geo:0,0?q=" + Uri.encode("广东省深圳市南山区粤海街道科技园路1号")), nav.getData());
    }
}
