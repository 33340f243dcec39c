/*
 * Exercises the supplier list: adding suppliers through AddSupplierAct and tapping rows to log in.
 * row waits until the adapter reaches an expected count, forces a layout and returns the row view
 * at a position. add opens AddSupplierAct from menu item 1 and submits either the typed name or
 * the trial option. It then waits for that screen to finish and pauses and resumes the list
 * activity, after which the new row is expected.
 */
package com.oblania.ordergoods.szx.module.supplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.BackendTestBase;
import com.oblania.ordergoods.szx.module.launch.LauchAct;
import com.oblania.ordergoods.szx.module.launch.LoginAct;
import com.oblania.ordergoods.szx.module.launch.ResetPswAct;
import com.oblania.ordergoods.szx.module.main.MainAct;
import com.oblania.ordergoods.szx.net.Api;
import com.jalrovex.common.utils.PhoneUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SupplierActTest extends BackendTestBase {

    private static View row(SupplierAct act, int count, int position) throws Exception {
        RecyclerView list = act.findViewById(R.id.list_view);
        // count is the number of suppliers expected after the latest change, so the read waits for
        // that many.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        // Passing 0 means UNSPECIFIED specs. The 1000x1000 layout is what lets
        // findViewHolderForAdapterPosition return a holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void add(ActivityController<SupplierAct> list, boolean trial) throws Exception {
        shadowOf(list.get()).clickMenuItem(1);
        AddSupplierAct add = Robolectric.buildActivity(AddSupplierAct.class, nextStarted()).setup().get();
        add.etSupplier.setText(SUPPLIER);
        click(trial ? add.btnTrial : add.btnAdd);
        waitFor(add::isFinishing);
        // The list activity is paused and resumed before its rows are read, so the new entry is
        // expected once it resumes.
        list.pause().resume();
    }

    @Test
    public void addedByNameShowsInTheList() throws Exception {
        Robolectric.buildActivity(LauchAct.class).setup();
        ActivityController<SupplierAct> list = Robolectric.buildActivity(SupplierAct.class, nextStarted()).setup();
        add(list, false);
        assertEquals(SUPPLIER, ((TextView) row(list.get(), 1, 0).findViewById(R.id.tv_name)).getText().toString());
        add(list, true);
        // The trial button adds an entry named 体验商城 as the second row.
        assertEquals("体验商城", ((TextView) row(list.get(), 2, 1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void tapLogsInWithSavedAccountOpeningMainOrLogin() throws Exception {
        // With an account remembered, tapping row 0 opens MainAct directly. Row 1, the supplier
        // added on the next line, opens LoginAct instead.
        rememberAccount(PASSWORD, 1);
        Api.getApiCommonService().addSupplier(PhoneUtils.getMachineId(), "体验商城").blockingFirst();
        SupplierAct act = Robolectric.buildActivity(SupplierAct.class).setup().get();
        row(act, 2, 0).performClick();
        assertEquals(MainAct.class.getName(), nextStarted().getComponent().getClassName());
        row(act, 2, 1).performClick();
        LoginAct login = Robolectric.buildActivity(LoginAct.class, nextStarted()).setup().get();
        // The register link is hidden on this login screen. The reset-password flow is then
        // followed until the code-sent toast appears.
        assertEquals(View.GONE, login.findViewById(R.id.tv_register).getVisibility());
        click(login.findViewById(R.id.tv_reset_psw));
        ResetPswAct reset = Robolectric.buildActivity(ResetPswAct.class, nextStarted()).setup().get();
        ((TextView) reset.findViewById(R.id.et_tel)).setText(ACCOUNT);
        click(reset.findViewById(R.id.btn_send));
        waitForToast("验证码已发送");
    }
}
