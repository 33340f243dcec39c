/*
 * Follows the push-open path through the intents it starts. A notification-opened broadcast
 * carries a JSON extra that names coupon 5. When logged in it leads to MainAct, which then opens
 * CouponAct with that id once; leaving home and returning does not open it again. When not logged
 * in, the path runs through LauchAct, then MainAct, then the coupon. The routing test feeds
 * Helper.action a table of typeId and promotionId pairs and checks the started screen and its
 * "type" extra for each.
 */
package com.oblania.ordergoods.szx.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.jalrovex.common.component.gson.GsonUtils;
import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.BackendTestBase;
import com.oblania.ordergoods.szx.module.launch.LauchAct;
import com.oblania.ordergoods.szx.module.main.MainAct;
import com.oblania.ordergoods.szx.module.main.vo.PushActionVo;
import com.oblania.ordergoods.szx.module.promotion.CouponAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushReceiverTest extends BackendTestBase {

    /** Taps a notification whose push names coupon 5. */
    private static void openCouponPush() {
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        // typeId 3 with promotionId 8 is the coupon route in the table below. id 5 is read back as
        // the coupon screen's "id" extra.
        push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"typeId\":3,\"promotionId\":8,\"id\":5,\"guid\":\"g5\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
    }

    @Test
    public void openedPushOpensTheScreenItNamesOnceFromTheHomePage() throws Exception {
        loginFromLauncher();
        openCouponPush();
        Intent main = nextStarted();
        assertEquals(MainAct.class.getName(), main.getComponent().getClassName());
        MainAct act = Robolectric.buildActivity(MainAct.class, main).setup().get();
        Intent coupon = nextStarted();
        assertEquals(CouponAct.class.getName(), coupon.getComponent().getClassName());
        assertEquals(5, coupon.getIntExtra("id", 0));
        click(act.findViewById(R.id.tab_cart));
        click(act.findViewById(R.id.tab_home));
        // Null here means no further activity was started anywhere in the app after returning to
        // home, so the push is acted on only once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void pushOpenedBeforeLoginGoesThroughTheLauncher() throws Exception {
        rememberAccount(PASSWORD, 1);
        openCouponPush();
        Intent launch = nextStarted();
        assertEquals(LauchAct.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(LauchAct.class, launch).setup();
        // The intent LauchAct started is used to build MainAct, which in turn starts the coupon
        // screen.
        Robolectric.buildActivity(MainAct.class, nextStarted()).setup();
        Intent coupon = nextStarted();
        assertEquals(CouponAct.class.getName(), coupon.getComponent().getClassName());
        assertEquals(5, coupon.getIntExtra("id", 0));
    }

    @Test
    public void actionRoutesEachOrderAndPromotionPush() {
        // Each entry is "typeId promotionId expected". The expected part is the started activity's
        // simple name followed by its "type" extra (-1 when absent), or "-" when nothing starts.
        // For example, "3 2 BuyGiftAct0" means typeId 3 with promotionId 2 opens BuyGiftAct with
        // type 0, and "2 0 -" starts nothing.
        String[] routes = {"1 0 OrderDetailsAct-1", "1 4 OrderDetailsAct-1", "1 1 OrderAct1", "1 2 OrderAct1",
                "1 3 OrderAct2", "2 0 -", "3 1 SaleAct3", "3 2 BuyGiftAct0", "3 3 MultiBuyGiftAct3",
                "3 5 MultiBuyReduceAct3", "3 6 WholeBuyGiftAct3", "3 7 WholeBuyReduceAct-1", "3 8 CouponAct-1"};
        // The activity is built but not set up; its shadow still records each intent started from
        // it.
        Activity act = Robolectric.buildActivity(Activity.class).get();
        for (String route : routes) {
            String[] r = route.split(" ");
            Helper.action(act, GsonUtils.getInstance().fromJson(
                    "{typeId:" + r[0] + ",promotionId:" + r[1] + ",id:9}", PushActionVo.class));
            Intent i = shadowOf(act).getNextStartedActivity();
            String name = i == null ? "-" : i.getComponent().getClassName();
            // The route string is the assertion message, so a failure names the row that broke.
            assertEquals(route, r[2], i == null ? "-" : name.substring(name.lastIndexOf('.') + 1) + i.getIntExtra("type", -1));
        }
    }
}
