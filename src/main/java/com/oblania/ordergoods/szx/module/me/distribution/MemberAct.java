/*
 * Member list screen built on ListAct with layout act_member. Its three head tabs act as a
 * single-choice filter.
 */
package com.oblania.ordergoods.szx.module.me.distribution;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.ListAct;

//会员
public class MemberAct extends ListAct<BaseQuickAdapter> {
    TextView tvAll;
    TextView tvDeal;
    TextView tvDealNo;
    TextView tvSelect;
    TextView tvSearch;
    LinearLayout llHead;
    TextView tvFoot1;
    TextView tvFoot2;
    TextView tvFoot3;
    TextView tvFoot4;

    @Override
    protected int getContentView() {
        return R.layout.act_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("会员");
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
            case R.id.tv_deal:
            case R.id.tv_deal_no:
                // Comparing against each field leaves exactly the tapped tab selected; for
                // example, tapping tvDeal sets tvAll false, tvDeal true and tvDealNo false. This
                // relies on the fields being bound to the views with these ids.
                tvAll.setSelected(view == tvAll);
                tvDeal.setSelected(view == tvDeal);
                tvDealNo.setSelected(view == tvDealNo);
                break;
        }
    }
}
