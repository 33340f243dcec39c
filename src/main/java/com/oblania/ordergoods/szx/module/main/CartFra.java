/*
 * Cart tab fragment, a ListFra on fra_cart, whose shown logic is click handling. The top bar
 * switches between a normal mode, which shows the sum footer, and an edit mode, which shows the
 * delete footer. The select-all area flips its checkbox. The go-to-category link switches MainAct
 * to its category tab, and submit opens the order submission screen.
 */
package com.oblania.ordergoods.szx.module.main;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrovex.ui.countdown.CountdownView;
import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.ListFra;
import com.oblania.ordergoods.szx.module.order.OrderSubmitAct;

//购物车
public class CartFra extends ListFra<BaseQuickAdapter> {
    AppCompatTextView barTitle;
    Toolbar toolbar;
    CountdownView cvTime;
    LinearLayout llFoot;
    LinearLayout llTips;
    LinearLayout llContent;
    AppCompatCheckBox cbFootAll;
    AppCompatTextView tvAmount;
    AppCompatTextView tvAmountTips;
    AppCompatTextView tvAmountTipsUnit;
    AppCompatTextView tvPromotion;
    AppCompatButton btnSubmit;
    AppCompatTextView barCount;
    AppCompatTextView barEdit;
    AppCompatTextView barComplete;
    AppCompatTextView tvOrderTimeRange;
    /**
     * flFootDel and llFootSum are the edit and normal footers; each bar_edit or bar_complete click
     * shows one and hides the other.
     */
    FrameLayout flFootDel;
    LinearLayout llFootSum;
    AppCompatTextView tvPromotionAmount;
    LinearLayout llPromotion;
    ImageView ivPromotionGet;
    AppCompatTextView tvTotal;

    @Override
    protected int getContentView() {
        return R.layout.fra_cart;
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Edit mode: the delete footer replaces the sum footer and the bar offers complete
            // instead of edit; bar_complete reverses all four changes.
            case R.id.bar_edit:
                flFootDel.setVisibility(View.VISIBLE);
                llFootSum.setVisibility(View.GONE);
                barEdit.setVisibility(View.GONE);
                barComplete.setVisibility(View.VISIBLE);
                break;
            case R.id.bar_complete:
                flFootDel.setVisibility(View.GONE);
                llFootSum.setVisibility(View.VISIBLE);
                barEdit.setVisibility(View.VISIBLE);
                barComplete.setVisibility(View.GONE);
                break;
            case R.id.fl_foot_all:
                // The whole frame serves as the checkbox's touch area, so a tap anywhere in it
                // toggles the checked state.
                cbFootAll.setChecked(!cbFootAll.isChecked());
                break;
            // The host is cast to MainAct, so this fragment must live in MainAct or this tap
            // throws ClassCastException.
            case R.id.tv_go_class:
                ((MainAct) getActivity()).showClass();
                break;
            case R.id.btn_submit:
                startActivity(new Intent(getContext(), OrderSubmitAct.class));
                break;
        }
    }
}
