/*
 * Drives MainAct under Robolectric after a launcher login to check its three tabs and the pages
 * behind them. openMain stores the user's ydhClassStyle parameter and then builds the activity,
 * and it returns the fragment manager's fragments. The tests index those fragments as home (0),
 * class (1) and cart (2), and assertShown checks that only the chosen one of the three is visible.
 * Buttons are checked through the screen each one starts next. classPageWithActionPop runs one
 * shared flow for class styles 3 and 4.
 */
package com.oblania.ordergoods.szx.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.BackendTestBase;
import com.oblania.ordergoods.szx.model.UserModel;
import com.oblania.ordergoods.szx.module.goods.GoodsScanAct;
import com.oblania.ordergoods.szx.module.goods.GoodsSearchAct;
import com.oblania.ordergoods.szx.module.order.OrderSubmitAct;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActTest extends BackendTestBase {
    private MainAct main;

    /**
     * The style is put into the logged-in user's parameters before setup(), so it is already
     * present when MainAct is created. Style 1 yields Class1Fra at index 1.
     */
    private List<Fragment> openMain(int classStyle) throws Exception {
        Intent intent = loginFromLauncher();
        UserModel.getUser().getParameters().put("ydhClassStyle", classStyle);
        main = Robolectric.buildActivity(MainAct.class, intent).setup().get();
        return main.getSupportFragmentManager().getFragments();
    }

    private void assertShown(List<Fragment> tabs, int shown) {
        // Only the first three fragments are checked. For shown = 2, tabs 0 and 1 must be hidden
        // and tab 2 visible.
        for (int i = 0; i < 3; i++) assertEquals(i != shown, tabs.get(i).isHidden());
    }

    @Test
    public void cartTabSwitchesFooterTogglesAllAndSubmits() throws Exception {
        List<Fragment> tabs = openMain(1);
        assertShown(tabs, 0);
        click(main.findViewById(R.id.tab_cart));
        assertShown(tabs, 2);
        CartFra cart = (CartFra) tabs.get(2);
        click(cart.barEdit);
        // The codes are View.VISIBLE (0) and View.GONE (8). In edit mode the delete footer and the
        // Complete button show, while the sum footer and the Edit button hide; tapping Complete
        // gives the reverse.
        assertEquals("0 8 8 0", cart.flFootDel.getVisibility() + " " + cart.llFootSum.getVisibility() + " "
                + cart.barEdit.getVisibility() + " " + cart.barComplete.getVisibility());
        click(cart.barComplete);
        assertEquals("8 0 0 8", cart.flFootDel.getVisibility() + " " + cart.llFootSum.getVisibility() + " "
                + cart.barEdit.getVisibility() + " " + cart.barComplete.getVisibility());
        // The fl_foot_all frame toggles the select-all checkbox, so two taps bring it back to
        // unchecked.
        click(cart.getView().findViewById(R.id.fl_foot_all));
        assertTrue(cart.cbFootAll.isChecked());
        click(cart.getView().findViewById(R.id.fl_foot_all));
        assertFalse(cart.cbFootAll.isChecked());
        click(cart.btnSubmit);
        assertEquals(OrderSubmitAct.class.getName(), nextScreen());
        // The go-to-class link switches MainAct to the class tab instead of starting a new screen.
        click(cart.getView().findViewById(R.id.tv_go_class));
        assertShown(tabs, 1);
        click(main.findViewById(R.id.tab_home));
        assertShown(tabs, 0);
    }

    @Test
    public void classPage1OpensScanAndSearchClearsTheHintAndHidesMasks() throws Exception {
        List<Fragment> tabs = openMain(1);
        click(main.findViewById(R.id.tab_class));
        Class1Fra page = (Class1Fra) tabs.get(1);
        click(page.ivScan);
        assertEquals(GoodsScanAct.class.getName(), nextScreen());
        // All three search entry points must start GoodsSearchAct. nextScreen is read after each
        // tap, so each start is checked on its own.
        for (View search : new View[]{page.flSearch, page.ivIcSearch, page.ivSearchAll}) {
            click(search);
            assertEquals(GoodsSearchAct.class.getName(), nextScreen());
        }
        page.etHint.setText("牛奶");
        click(page.ivDel);
        assertEquals("", page.etHint.getText().toString());
        click(page.vMask);
        click(page.vMaskAll);
        assertEquals(View.GONE, page.vMask.getVisibility());
        assertEquals(View.GONE, page.vMaskAll.getVisibility());
    }

    /**
     * Casting both styles to Class3Fra requires Class4Fra to be Class3Fra or a subclass of it,
     * which lets the shared fields tvSearch, ivScan and ivAction be used. The exact class is then
     * compared with page.
     */
    private void classPageWithActionPop(int style, Class<?> page) throws Exception {
        List<Fragment> tabs = openMain(style);
        click(main.findViewById(R.id.tab_class));
        Class3Fra fra = (Class3Fra) tabs.get(1);
        assertEquals(page, fra.getClass());
        click(fra.tvSearch);
        assertEquals(GoodsSearchAct.class.getName(), nextScreen());
        click(fra.ivScan);
        assertEquals(GoodsScanAct.class.getName(), nextScreen());
        click(fra.ivAction);
        // The popup is taken as the latest one Robolectric recorded. Its class name must be the
        // page's own nested ActionPop, so each style shows its own popup class.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(page.getName() + "$ActionPop", pop.getClass().getName());
        assertTrue(pop.isShowing());
        // Choosing the history item must close the popup and start GoodsSearchAct with the title
        // extra 历史.
        click(pop.getContentView().findViewById(R.id.tv_history));
        assertFalse(pop.isShowing());
        Intent search = nextStarted();
        assertEquals(GoodsSearchAct.class.getName(), search.getComponent().getClassName());
        assertEquals("历史", search.getStringExtra("title"));
    }

    @Test
    public void classPage3ActionPopItemOpensSearchTitled() throws Exception {
        classPageWithActionPop(3, Class3Fra.class);
    }

    @Test
    public void classPage4ActionPopItemOpensSearchTitled() throws Exception {
        classPageWithActionPop(4, Class4Fra.class);
    }
}
