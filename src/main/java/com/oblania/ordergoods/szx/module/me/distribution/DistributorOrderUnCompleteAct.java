/*
 * Loads a list of distributor orders from the API and renders each one in the
 * item_distribution_or_order layout. Tapping a row opens MemberProfitDetailsAct for that order.
 * onCreate sets up the list decoration and the click handling and then calls initPage. initPage's
 * success callback passes the returned rows to ListAct's initData.
 */
package com.oblania.ordergoods.szx.module.me.distribution;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.ListAct;
import com.oblania.ordergoods.szx.base.adapter.BaseAdapter;
import com.oblania.ordergoods.szx.component.PayHelper;
import com.oblania.ordergoods.szx.module.me.distribution.vo.DistributorOrderVo;
import com.oblania.ordergoods.szx.net.Api;
import com.oblania.ordergoods.szx.net.NetCallBack;
import com.jalrovex.common.component.img.ImgLoad;
import com.jalrovex.ui.recycleview.SpacingItemDecoration;

import java.util.List;

//分销未完成订单
public class DistributorOrderUnCompleteAct extends ListAct<BaseAdapter<DistributorOrderVo>> {
    @Override
    protected BaseAdapter<DistributorOrderVo> initAdapter() {
        return new BaseAdapter<DistributorOrderVo>(R.layout.item_distribution_or_order) {
            @Override
            protected void convert(BaseViewHolder helper, DistributorOrderVo item) {
                helper.setText(R.id.tv_name, item.getFName())
                        .setText(R.id.tv_name_parent, item.getFParentName())
                        .setText(R.id.tv_amount, item.getFOrderAmount())
                        .setText(R.id.tv_date, item.getFDate())
                        .setText(R.id.tv_order_id, item.getFOrderNo())
                        .setText(R.id.tv_status, item.getFStatus())
                        .setText(R.id.tv_profit, item.getFInCome());
                ImageView ivPayType = helper.getView(R.id.iv_pay_type);
                int res = PayHelper.getPayImg(item.getFPaymentID());
                // A result of 0 is treated as no icon, since Android never assigns 0 as a resource
                // id. Visibility is set in both branches because a reused row that showed an icon
                // would otherwise keep it. GONE, unlike INVISIBLE, also frees the icon's space.
                if (0 != res) {
                    ivPayType.setVisibility(View.VISIBLE);
                    ivPayType.setImageResource(res);
                } else {
                    ivPayType.setVisibility(View.GONE);
                }

                ImageView ivPortrait = helper.getView(R.id.iv_portrait);
                ImgLoad.loadImg(item.getFPhotoUrl(), ivPortrait, R.mipmap.ic_setting_portrait_1);
            }
        };
    }

    @Override
    protected void initPage() {
        // loadLayout is handed to NetCallBack. Only doSuccess is overridden here, and it passes
        // the whole returned list to initData.
        handleNet(Api.getApiService().listMyGroupOrderDsh(), new NetCallBack<List<DistributorOrderVo>>(loadLayout) {
            @Override
            public void doSuccess(List<DistributorOrderVo> vo) {
                initData(vo);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // listView and listAdapter are used right after this call, so ListAct's onCreate must
        // create them before anything below runs.
        super.onCreate(savedInstanceState);
        setTitle("分销未完成订单");
        listView.addItemDecoration(new SpacingItemDecoration(5f));
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the order read back is the one
                // shown in the tapped row. Its interior id and transaction type are what
                // MemberProfitDetailsAct.action receives.
                DistributorOrderVo vo = listAdapter.getData().get(position);
                MemberProfitDetailsAct.action(vo.getFInterID(), vo.getFTrantype(), mActivity);
            }
        });
        // Loading starts last, after the decoration and the item listener are in place.
        initPage();
    }
}
