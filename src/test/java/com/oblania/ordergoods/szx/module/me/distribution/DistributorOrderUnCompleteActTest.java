/*
 * Checks the unfinished distribution-order list against backend data. openLoggedIn logs in through
 * the temp API service and stores the returned user with its service URL and supplier id set. It
 * then builds the activity, waits until the adapter holds three orders, and lays the list out so
 * its rows exist as children. The tests read rows by index, check the pay-type icon per order,
 * including on a rebound holder, and check the extras of the detail screen a row opens.
 */
package com.oblania.ordergoods.szx.module.me.distribution;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrovex.common.utils.PhoneUtils;
import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.BackendTestBase;
import com.oblania.ordergoods.szx.component.PayHelper;
import com.oblania.ordergoods.szx.model.UserModel;
import com.oblania.ordergoods.szx.net.Api;
import com.oblania.ordergoods.szx.vo.UserVo;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DistributorOrderUnCompleteActTest extends BackendTestBase {
    RecyclerView list;

    void openLoggedIn() throws Exception {
        String url = "https://order.supplier.example/";
        // The login call is blocked on, so the user is stored before the activity is built.
        // ACCOUNT and PASSWORD are inherited from BackendTestBase.
        UserVo user = Api.getApiTempService(url).checkLogin("S001", PhoneUtils.getMachineId(), 1, ACCOUNT, PASSWORD, 0, "A").blockingFirst().getData();
        user.setServiceUrl(url);
        user.setSupplierId("S001");
        UserModel.setUser(user);
        list = Robolectric.buildActivity(DistributorOrderUnCompleteAct.class).setup().get().findViewById(R.id.list_view);
        // The list fills asynchronously, so rows are read only once all three items are present.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getItemCount() == 3;
            }
        });
        // Without an explicit measure and layout, no child rows would be attached and getChildAt
        // would return null. The tall exact height is meant to lay out rows up to index 2.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsBackendOrdersAndTapOpensProfitDetails() throws Exception {
        openLoggedIn();
        View row = list.getChildAt(1);
        // All seven fields of row 1 are joined with spaces, so one assertion compares them in this
        // order: name, parent name, amount, date, order id, status, profit.
        assertEquals("王五 李四 56.50 2024-05-02 XS0002 待收货 5.65", text(row, R.id.tv_name) + " " + text(row, R.id.tv_name_parent) + " "
                + text(row, R.id.tv_amount) + " " + text(row, R.id.tv_date) + " " + text(row, R.id.tv_order_id) + " "
                + text(row, R.id.tv_status) + " " + text(row, R.id.tv_profit));
        ImageView pay = row.findViewById(R.id.iv_pay_type);
        assertEquals(View.VISIBLE, pay.getVisibility());
        assertEquals(R.mipmap.ic_pay_alipay, shadowOf(pay.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.iv_pay_type).getVisibility());
        row.performClick();
        Intent next = nextStarted();
        assertEquals(MemberProfitDetailsAct.class.getName(), next.getComponent().getClassName());
        // The click passes order id 102 and type 1 to MemberProfitDetailsAct.
        assertEquals(102, next.getIntExtra("id", 0));
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void payIconPerWayAndShownAgainOnRecycledRow() throws Exception {
        assertEquals(R.mipmap.ic_pay_wechat, PayHelper.getPayImg(1));
        assertEquals(R.mipmap.ic_pay_alipay, PayHelper.getPayImg(2));
        // An unknown pay way such as 99 maps to 0, meaning no image resource.
        assertEquals(0, PayHelper.getPayImg(99));
        openLoggedIn();
        RecyclerView.Adapter adapter = list.getAdapter();
        // Binding row 2 (icon hidden) and then row 0 on the same holder checks that a recycled
        // holder shows the icon again instead of keeping it GONE.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 2);
        adapter.bindViewHolder(holder, 0);
        ImageView pay = holder.itemView.findViewById(R.id.iv_pay_type);
        assertEquals(View.VISIBLE, pay.getVisibility());
        assertEquals(R.mipmap.ic_pay_wechat, shadowOf(pay.getDrawable()).getCreatedFromResId());
    }
}
