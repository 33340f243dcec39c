/*
 * Tests the home fragment inside MainAct. spyOnFeed wraps the API service in a dynamic proxy that
 * records the paging arguments of each listMain call and counts each answer. This lets the
 * load-more test wait until every sent request is answered and then check the cursor sequence.
 * openHome builds MainAct, takes its first fragment as HomeFra and waits until the feed has items
 * and an ad dialog is shown. Other tests check the search, scan and message entries, and that the
 * ad appears again each time home is shown, with the background image loaded.
 */
package com.oblania.ordergoods.szx.module.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrovex.common.component.gson.GsonUtils;
import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.BackendTestBase;
import com.oblania.ordergoods.szx.model.UserModel;
import com.oblania.ordergoods.szx.module.goods.GoodsScanAct;
import com.oblania.ordergoods.szx.module.goods.GoodsSearchAct;
import com.oblania.ordergoods.szx.module.main.adapter.HomeAdapter;
import com.oblania.ordergoods.szx.module.main.vo.HomeItemVo;
import com.oblania.ordergoods.szx.module.me.MsgAct;
import com.oblania.ordergoods.szx.net.Api;
import com.oblania.ordergoods.szx.net.IApiService;
import com.oblania.ordergoods.szx.vo.UserVo;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HomeFraTest extends BackendTestBase {
    /**
     * Each listMain call as its second and third arguments joined by "/", in call order.
     */
    private final List<String> sent = new ArrayList<>();
    /**
     * Counts listMain responses delivered so far. It equals sent.size() once every recorded
     * request has been answered.
     */
    private final AtomicInteger answered = new AtomicInteger();
    private MainAct main;

    private void spyOnFeed() {
        // Captured before the field is overwritten, so calls are forwarded to the real service and
        // not back into the proxy.
        final IApiService real = Api.getApiService();
        Api.iApiService = (IApiService) Proxy.newProxyInstance(IApiService.class.getClassLoader(),
                new Class[]{IApiService.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
                        // Every method other than listMain is passed straight to the real service.
                        if (!m.getName().equals("listMain")) return m.invoke(real, a);
                        sent.add(a[1] + "/" + a[2]);
                        // doAfterNext increments the counter after each response has been passed
                        // on to the subscriber.
                        return ((Flowable<?>) m.invoke(real, a)).doAfterNext(new Consumer<Object>() {
                            @Override
                            public void accept(Object vo) {
                                answered.incrementAndGet();
                            }
                        });
                    }
                });
    }

    private HomeFra openHome(Intent intent) throws Exception {
        main = Robolectric.buildActivity(MainAct.class, intent).setup().get();
        // Home is assumed to be fragment 0 of the activity's fragment manager.
        final HomeFra home = (HomeFra) main.getSupportFragmentManager().getFragments().get(0);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both the feed items and at least one ad dialog must be present before a test
                // uses home.
                return items(home).size() > 0 && ads() > 0;
            }
        });
        return home;
    }

    private static List<HomeItemVo> items(HomeFra home) {
        return ((HomeAdapter) ((RecyclerView) home.getView().findViewById(R.id.list_view)).getAdapter()).getData();
    }

    /**
     * Counts shown dialogs that are neither progress dialogs nor the update dialog (the one with
     * btn_update). Any other dialog is counted as an ad.
     */
    private static int ads() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!(d instanceof ProgressDialog) && d.findViewById(R.id.btn_update) == null) n++;
        }
        return n;
    }

    @Test
    public void homeShowsFeedAndOpensSearchScanAndMessages() throws Exception {
        HomeFra home = openHome(loginFromLauncher());
        assertEquals(5, items(home).size());
        assertEquals("新品上架", items(home).get(0).getFTitle());
        click(home.tvSearch);
        assertEquals(GoodsSearchAct.class.getName(), nextScreen());
        click(home.tvSearch1);
        assertEquals(GoodsSearchAct.class.getName(), nextScreen());
        click(home.ivScan);
        assertEquals(GoodsScanAct.class.getName(), nextScreen());
        click(home.getView().findViewById(R.id.iv_bar_msg));
        assertEquals(MsgAct.class.getName(), nextScreen());
    }

    @Test
    public void loadMoreFollowsTheCursorAndAnEmptyPageLeavesIt() throws Exception {
        Intent intent = loginFromLauncher();
        spyOnFeed();
        HomeFra home = openHome(intent);
        // Four load-more calls after the opening request make five listMain calls in sent.
        for (int i = 0; i < 4; i++) {
            home.loadMorePage();
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return answered.get() == sent.size();
                }
            });
            // Runs pending main-looper work, so each page is applied before the next load-more
            // reads the cursor.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The opening request sends 0/0, and pages of 5 move the cursor to 1/5 and 2/10. After
        // 2/10 the list holds 12 items and the next request sends 0/12. That request adds nothing,
        // so the one after it sends 0/12 again.
        assertEquals(Arrays.asList("0/0", "1/5", "2/10", "0/12", "0/12"), sent);
        assertEquals(12, items(home).size());
    }

    @Test
    public void homeLoadsItsBackgroundAndShowsTheAdEachTimeItIsShown() throws Exception {
        Intent intent = loginFromLauncher();
        JsonObject user = GsonUtils.getInstance().toJsonTree(UserModel.getUser()).getAsJsonObject();
        user.addProperty("FHomePageImageUrl", "drawable://" + R.mipmap.ic_launcher);
        UserModel.setUser(GsonUtils.getInstance().fromJson(user, UserVo.class));
        final HomeFra home = openHome(intent);
        assertEquals(1, ads());
        // Switching to the class tab and back to home is expected to show the ad a second time.
        click(main.findViewById(R.id.tab_class));
        click(main.findViewById(R.id.tab_home));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ads() == 2 && home.ivBg.getDrawable() != null;
            }
        });
    }
}
