/*
 * Main screen that hosts the home, category and cart fragments in one container and switches
 * between them by hiding and showing. onCreate builds all three, picking the category fragment
 * from the ydhClassStyle parameter. It adds them with only home visible, then starts the update
 * check. Tab clicks and CartFra (through showClass) all go through show, which keeps current
 * pointing at the visible fragment.
 */
package com.oblania.ordergoods.szx.module.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.BaseAct;
import com.oblania.ordergoods.szx.component.UpdateHelper;
import com.oblania.ordergoods.szx.model.UserModel;
import com.jalrovex.common.manager.ActivityManager;

public class MainAct extends BaseAct {
    /**
     * current must be the fragment left visible; show reads it to know which fragment to hide.
     */
    private Fragment homeFra, classFra, cartFra, current;

    public static void action(Activity act) {
        act.startActivity(new Intent(act, MainAct.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.act_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.removeAll(this);
        homeFra = HomeFra.newInstance(-1);
        // Style 3 gives Class3Fra, 4 gives Class4Fra, and any other value gives Class1Fra.
        int style = UserModel.getParaInt("ydhClassStyle");
        if (style == 3) {
            classFra = new Class3Fra();
        } else if (style == 4) {
            classFra = new Class4Fra();
        } else {
            classFra = new Class1Fra();
        }
        cartFra = new CartFra();
        // All three fragments are added once, and afterwards they are only hidden or shown, so
        // their views and state survive tab switches.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, homeFra)
                .add(R.id.fl_content, classFra)
                .add(R.id.fl_content, cartFra)
                .hide(classFra)
                .hide(cartFra)
                .commit();
        current = homeFra;
        // Set first so the version is already in place when update is called.
        UpdateHelper.version = UserModel.getUser().getVersion();
        UpdateHelper.update(this, false);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
                show(homeFra);
                break;
            case R.id.tab_class:
                show(classFra);
                break;
            case R.id.tab_cart:
                show(cartFra);
                break;
        }
    }

    public void showClass() {
        show(classFra);
    }

    private void show(Fragment fra) {
        // Tapping the tab that is already shown returns early, and no transaction is committed.
        if (fra == current) return;
        getSupportFragmentManager().beginTransaction().hide(current).show(fra).commit();
        current = fra;
    }
}
