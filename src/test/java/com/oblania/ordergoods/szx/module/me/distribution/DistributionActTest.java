/*
 * Checks that each row of the DistributionAct centre opens its screen. JUnit makes a new instance
 * per test, so the field gives each test a fresh activity. tap clicks a row and returns the intent
 * it started, or null. Those intents then build DistributorAct and MemberAct, so both screens get
 * the extras the centre passes.
 */
package com.oblania.ordergoods.szx.module.me.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.BackendTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DistributionActTest extends BackendTestBase {
    DistributionAct centre = Robolectric.buildActivity(DistributionAct.class).setup().get();

    Intent tap(int row) {
        click(centre.findViewById(row));
        return shadowOf(centre).getNextStartedActivity();
    }

    @Test
    public void rowsOpenMembersDistributorsAndUnfinishedOrders() {
        int[] rows = {R.id.ll_my_member, R.id.ll_member, R.id.ll_distributor, R.id.ll_distribution_order};
        // ll_my_member and ll_member both lead to MemberAct.
        Class[] screens = {MemberAct.class, MemberAct.class, DistributorAct.class, DistributorOrderUnCompleteAct.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), tap(rows[i]).getComponent().getClassName());
        }
        // The card row starts nothing, so tap returns null.
        assertNull(tap(R.id.ll_card));
    }

    @Test
    public void distributorListBindsItsViews() {
        DistributorAct act = Robolectric.buildActivity(DistributorAct.class, tap(R.id.ll_distributor)).setup().get();
        assertEquals(R.id.tv_search, act.tvSearch.getId());
        assertEquals(R.id.tv_foot_3, act.tvFoot3.getId());
    }

    @Test
    public void memberTabsSelectOneAtATime() {
        MemberAct act = Robolectric.buildActivity(MemberAct.class, tap(R.id.ll_member)).setup().get();
        click(act.tvDeal);
        assertTrue(act.tvDeal.isSelected());
        // Selecting one tab must clear the selected state of the other two.
        assertFalse(act.tvAll.isSelected() || act.tvDealNo.isSelected());
        click(act.tvAll);
        assertTrue(act.tvAll.isSelected());
        assertFalse(act.tvDeal.isSelected() || act.tvDealNo.isSelected());
    }
}
