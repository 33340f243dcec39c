/*
 * Checks how WebAct's WebViewClient treats URLs: which schemes start another activity, how a
 * payment return page routes by PayHelper.actionType, and that ordinary pages stay in the WebView.
 * open starts WebAct through its action helper from a bare Activity and builds it with that exact
 * intent. go calls the installed client's shouldOverrideUrlLoading directly, and next takes the
 * next intent WebAct started, or null. It runs on the plain Robolectric runner, without the
 * backend base class.
 */
package com.oblania.ordergoods.szx.module.web.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.component.PayHelper;
import com.oblania.ordergoods.szx.module.me.PayAct;
import com.oblania.ordergoods.szx.module.me.bill.SettlementAct;
import com.oblania.ordergoods.szx.module.me.order.OrderAct;
import com.oblania.ordergoods.szx.module.order.OrderSubmitAct;
import com.oblania.ordergoods.szx.module.web.WebAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebViewClientHandleTest {
    WebAct act;
    WebView web;

    void open(String url) {
        // The bare Activity only captures the intent that WebAct.action builds.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebAct.action(url, from);
        Intent start = shadowOf(from).getNextStartedActivity();
        act = Robolectric.buildActivity(WebAct.class, start).setup().get();
        web = act.findViewById(R.id.web_view);
    }

    boolean go(String url) {
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    }

    Intent next() {
        return shadowOf(act).getNextStartedActivity();
    }

    @Test
    public void telLinkOnPageDials() {
        open("https://shop.supplier.example/contact");
        assertEquals("https://shop.supplier.example/contact", shadowOf(web).getLastLoadedUrl());
        assertTrue(go("tel:075586000001"));
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:075586000001", dial.getDataString());
        // WebAct closes once the number is handed to the dialer.
        assertTrue(act.isFinishing());
    }

    @Test
    public void appLinksGoToOtherAppsPayReturnByActionTypeWebPagesStay() {
        open("https://shop.supplier.example/pay");
        // An intent URL is parsed into its scheme-based data URI, a target package and the
        // BROWSABLE category, so the other app is addressed directly.
        go("intent://platformapi/startapp?saId=10000007#Intent;scheme=alipays;package=com.eg.android.AlipayGphone;end");
        Intent ali = next();
        assertEquals("alipays://platformapi/startapp?saId=10000007", ali.getDataString());
        assertEquals("com.eg.android.AlipayGphone", ali.getPackage());
        assertTrue(ali.hasCategory(Intent.CATEGORY_BROWSABLE));
        // Other non-web schemes are opened with a plain ACTION_VIEW on the same URI.
        assertTrue(go("weixin://wap/pay?prepayid=1"));
        Intent other = next();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("weixin://wap/pay?prepayid=1", other.getDataString());
        // Pairs actionType with the screen expected after a payment return URL. Type 1 leads to
        // OrderSubmitAct, 3 to SettlementAct, 4 to PayAct and 0 to OrderAct, and only the first
        // two carry flag=true.
        Class[] screens = {OrderSubmitAct.class, SettlementAct.class, PayAct.class, OrderAct.class};
        int[] types = {1, 3, 4, 0};
        for (int i = 0; i < types.length; i++) {
            PayHelper.actionType = types[i];
            assertTrue(go("https://pay.supplier.example/return?no=1"));
            Intent back = next();
            assertEquals(screens[i].getName(), back.getComponent().getClassName());
            assertEquals(i < 2, back.getBooleanExtra("flag", false));
        }
        // Ordinary http and https pages return false, which leaves the load to the WebView, and
        // they start no activity.
        assertFalse(go("https://shop.supplier.example/next") || go("http://shop.supplier.example/next"));
        assertNull(next());

        open("https://shop.supplier.example/pay");
        // checkActivities(true) makes Robolectric throw when no activity can handle an intent.
        // This drives the no-app path, where WebAct shows the toast instead of finishing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(go("weixin://wap/pay?prepayid=2"));
        assertEquals("没有可打开此链接的应用", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
    }
}
