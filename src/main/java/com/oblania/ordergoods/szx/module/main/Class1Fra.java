/*
 * Default category tab, which MainAct uses for any class style other than 3 or 4; it is a ListFra
 * on fra_class_1. Its click handler opens the scan screen and sends all three search entry points
 * to the same search screen. It also clears the search text and hides the mask views when they are
 * tapped.
 */
package com.oblania.ordergoods.szx.module.main;

import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.ListFra;
import com.oblania.ordergoods.szx.module.goods.GoodsScanAct;
import com.oblania.ordergoods.szx.module.goods.GoodsSearchAct;
import com.oblania.ordergoods.szx.module.goods.view.GoodsSearchBar;

//分类
public class Class1Fra extends ListFra<BaseQuickAdapter> {
    ExpandableListView elvClass;
    Toolbar toolbar;
    View vMask;
    View vMaskAll;
    GoodsSearchBar gsbHeader;
    RecyclerView rvHead;
    AppCompatImageView ivAction;
    AppCompatTextView tvHint;
    AppCompatEditText etHint;
    RecyclerView rvSearch;
    AppCompatImageView ivDel;
    FrameLayout flSearch;
    AppCompatImageView ivScan;
    AppCompatImageView ivIcSearch;
    AppCompatImageView ivSearchAll;
    AppCompatImageView ivMore;
    AppCompatImageView ivGradientDivider;
    TextView tvHeadTitle;

    @Override
    protected int getContentView() {
        return R.layout.fra_class_1;
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                startActivity(new Intent(getContext(), GoodsScanAct.class));
                break;
            // No title extra is passed, so GoodsSearchAct shows its default title 搜索.
            case R.id.fl_search:
            case R.id.iv_ic_search:
            case R.id.iv_search_all:
                startActivity(new Intent(getContext(), GoodsSearchAct.class));
                break;
            // Only the text in etHint is cleared; nothing else about the search views changes
            // here.
            case R.id.iv_del:
                etHint.setText("");
                break;
            // Hides the tapped mask itself, so each of the two masks is dismissed independently of
            // the other.
            case R.id.v_mask:
            case R.id.v_mask_all:
                view.setVisibility(View.GONE);
                break;
        }
    }
}
