/*
 * Category tab used for class style 3 and the base of Class4Fra. Besides its scan and search
 * entries, it opens an action popup under ivAction. Tapping an entry in that popup closes it and
 * opens the search screen titled with that entry's text. createActionPop is the hook a subclass
 * overrides to supply its own popup.
 */
package com.oblania.ordergoods.szx.module.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.ListFra;
import com.oblania.ordergoods.szx.module.goods.GoodsScanAct;
import com.oblania.ordergoods.szx.module.goods.GoodsSearchAct;

import butterknife.ButterKnife;

//分类（样式3）
public class Class3Fra extends ListFra<BaseQuickAdapter> {
    ExpandableListView elvClass;
    Toolbar toolbar;
    AppCompatTextView tvSearch;
    AppCompatImageView ivScan;
    AppCompatImageView ivAction;

    @Override
    protected int getContentView() {
        return R.layout.fra_class_3;
    }

    /**
     * Called on every iv_action tap, so a fresh popup is inflated and bound each time rather than
     * reused.
     */
    protected PopupWindow createActionPop() {
        return new ActionPop(getContext());
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                startActivity(new Intent(getContext(), GoodsSearchAct.class));
                break;
            case R.id.iv_scan:
                startActivity(new Intent(getContext(), GoodsScanAct.class));
                break;
            case R.id.iv_action:
                createActionPop().showAsDropDown(ivAction);
                break;
        }
    }

    public static class ActionPop extends PopupWindow {
        AppCompatTextView tv_often;
        AppCompatTextView tv_last;
        AppCompatTextView tv_history;
        AppCompatTextView tv_collect;
        AppCompatTextView tvNew;
        LinearLayout llParent;

        public ActionPop(Context ctx) {
            // Inflated without a parent and sized to its content. It is focusable, so it takes
            // input while shown, and the white background set below lets touches outside dismiss
            // it.
            super(LayoutInflater.from(ctx).inflate(R.layout.pop_class_action, null),
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // Binds the popup's fields and click handler against its own content view rather than
            // against an activity.
            ButterKnife.bind(this, getContentView());
        }

        /**
         * Dismisses the popup first, then starts the search screen from the tapped view's context.
         * v must be a TextView: the entry's label replaces the default 搜索 as GoodsSearchAct's
         * title.
         */
        public void onViewClicked(View v) {
            dismiss();
            Intent intent = new Intent(v.getContext(), GoodsSearchAct.class);
            intent.putExtra("title", ((TextView) v).getText().toString());
            v.getContext().startActivity(intent);
        }
    }
}
