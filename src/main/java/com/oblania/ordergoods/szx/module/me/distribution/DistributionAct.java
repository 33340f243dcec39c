/*
 * Distribution center screen on act_distribution. onCreate only sets the title, and the shown
 * behavior is navigation from onViewClicked. Two entries open MemberAct, one opens DistributorAct
 * and one opens DistributorOrderUnCompleteAct. Clicks on any other bound id fall through the
 * switch and do nothing.
 */
package com.oblania.ordergoods.szx.module.me.distribution;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.BaseAct;

//分销中心
public class DistributionAct extends BaseAct {
    LinearLayout llMyMember;
    LinearLayout llMyMemberProfit;
    TextView tvIncome;
    TextView tvIncomeUnit;
    TextView tvSymbol;
    TextView tvIntegral;
    TextView tvIntegralUnit;
    TextView tvWithdraw;
    TextView tvMember;
    TextView tvMemberProfit;
    TextView tvMemberProfitIntegral;
    LinearLayout llMemberProfit;
    TextView tvDistributor;
    LinearLayout llDistributor;
    TextView tvDistributorProfit;
    TextView tvDistributorProfitIntegral;
    LinearLayout llDistributorProfit;
    LinearLayout llMember;
    TextView tvDrawCash;
    TextView tvMemberCount;
    TextView tvOrderCount;
    TextView tvMember1;
    LinearLayout llMemberOrder;
    TextView tvMemberOrderCount;
    LinearLayout llMemberOrderCount;
    TextView tvMemberOrderCountMonthly;
    LinearLayout llDistributionOrder;
    LinearLayout llDrawCashOrder;
    LinearLayout llCard;
    LinearLayout llHead;
    LinearLayout llHeadDrawCash;

    @Override
    protected int getContentView() {
        return R.layout.act_distribution;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("分销中心");
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the ll_my_member row and the ll_member row lead to the same MemberAct screen.
            case R.id.ll_my_member:
            case R.id.ll_member:
                startActivity(new Intent(this, MemberAct.class));
                break;
            case R.id.ll_distributor:
                startActivity(new Intent(this, DistributorAct.class));
                break;
            // Each tap starts a new screen instance; nothing here prevents opening the same screen
            // twice.
            case R.id.ll_distribution_order:
                startActivity(new Intent(this, DistributorOrderUnCompleteAct.class));
                break;
        }
    }
}
