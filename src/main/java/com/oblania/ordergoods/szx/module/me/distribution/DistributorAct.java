/*
 * Distributor list screen built on ListAct. This class supplies the act_distributor layout and,
 * after the base setup, sets the title 分销商.
 */
package com.oblania.ordergoods.szx.module.me.distribution;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.ListAct;
import com.jalrovex.ui.DrawableView.DrawableTextView;

//分销商
public class DistributorAct extends ListAct<BaseQuickAdapter> {
    TextView tvHead;
    DrawableTextView tvSearch;
    TextView tvSelect;
    LinearLayout llHead;
    TextView tvFoot1;
    TextView tvFoot3;

    @Override
    protected int getContentView() {
        return R.layout.act_distributor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("分销商");
    }
}
