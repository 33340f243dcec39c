/*
 * Startup screen that fetches the supplier list for this device id and app version code, stores it
 * in UserModel and branches on the result. With no suppliers it opens SupplierAct and finishes.
 * Otherwise it logs in through Helper.checkLogin with the saved account of the remembered
 * supplier.
 */
package com.oblania.ordergoods.szx.module.launch;

import android.os.Bundle;

import com.oblania.ordergoods.szx.base.BaseAct;
import com.oblania.ordergoods.szx.component.Helper;
import com.oblania.ordergoods.szx.model.UserModel;
import com.oblania.ordergoods.szx.module.supplier.SupplierAct;
import com.oblania.ordergoods.szx.net.Api;
import com.oblania.ordergoods.szx.net.NetCallBack;
import com.oblania.ordergoods.szx.vo.SupplierVo;
import com.jalrovex.common.utils.AppUtils;
import com.jalrovex.common.utils.PhoneUtils;

import java.util.List;

/**
 * 启动页：无供应商时去添加，否则用当前供应商保存的账号登录
 */
public class LauchAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleNet(Api.getApiCommonService().listSupplier(PhoneUtils.getMachineId(), "", AppUtils.getAppVersionCode()),
                new NetCallBack<List<SupplierVo>>() {
                    @Override
                    public void doSuccess(List<SupplierVo> vo) {
                        UserModel.setSuppliers(vo);
                        // The list is read back from UserModel instead of using vo directly, so
                        // the branches below act on whatever setSuppliers stored.
                        List<SupplierVo> suppliers = UserModel.getSuppliers();
                        if (suppliers.isEmpty()) {
                            SupplierAct.action(0, mActivity);
                            finish();
                            return;
                        }
                        // Resets a stale saved index; for example, position 3 with only 2
                        // suppliers becomes 0. The list is known to be non-empty here, so index 0
                        // is always valid for the get below.
                        if (UserModel.getSupplierPosition() >= suppliers.size())
                            UserModel.setSupplierPosition(0);
                        SupplierVo s = suppliers.get(UserModel.getSupplierPosition());
                        Helper.checkLogin(0, mActivity, s.getFUserName(), s.getFPassword(), s.getFRemainPwd(), s.getFRemainPwd());
                    }
                });
    }
}
