/*
 * Adds a supplier to this device in one of two ways: by the typed name, or by the first name from
 * the server's test-supplier list. It can also open the goods scanner. Both add routes end in
 * addSupplier, which sends the name together with the machine id and closes the screen once the
 * server reports success.
 */
package com.oblania.ordergoods.szx.module.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.BaseAct;
import com.oblania.ordergoods.szx.module.goods.GoodsScanAct;
import com.oblania.ordergoods.szx.module.supplier.vo.SupplierTestVo;
import com.oblania.ordergoods.szx.net.Api;
import com.oblania.ordergoods.szx.net.NetCallBack;
import com.oblania.ordergoods.szx.vo.SupplierVo;
import com.jalrovex.common.utils.PhoneUtils;
import com.jalrovex.ui.XEditText;

import java.util.List;

public class AddSupplierAct extends BaseAct {
    XEditText etSupplier;
    AppCompatButton btnAdd;
    AppCompatTextView btnTrial;

    @Override
    protected int getContentView() {
        return R.layout.act_add_supplier;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("添加供应商");
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                addSupplier(etSupplier.getTrimmedString());
                break;
            case R.id.btn_trial:
                handleNet(Api.getApiCommonService().listTestSupplier(), new NetCallBack<List<SupplierTestVo>>(mActivity) {
                    @Override
                    public void doSuccess(List<SupplierTestVo> vo) {
                        // A null or empty list adds nothing and leaves the screen open; otherwise
                        // only the first entry's name is sent.
                        if (vo != null && !vo.isEmpty()) addSupplier(vo.get(0).getFName());
                    }
                });
                break;
            case R.id.tv_scan:
                startActivity(new Intent(this, GoodsScanAct.class));
                break;
        }
    }

    private void addSupplier(String name) {
        // The activity-bound callback shows a progress dialog during the request. Only doSuccess
        // is overridden, so a failed add keeps the screen open and shows the server's message
        // through NetCallBack's default doFail.
        handleNet(Api.getApiCommonService().addSupplier(PhoneUtils.getMachineId(), name), new NetCallBack<SupplierVo>(mActivity) {
            @Override
            public void doSuccess(SupplierVo vo) {
                finish();
            }
        });
    }
}
