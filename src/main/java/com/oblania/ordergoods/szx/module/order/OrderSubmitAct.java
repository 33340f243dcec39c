/*
 * Order submission screen with no static launcher; onCreate only sets its title after BaseAct's
 * setup.
 */
package com.oblania.ordergoods.szx.module.order;

import android.os.Bundle;

import com.oblania.ordergoods.szx.base.BaseAct;

public class OrderSubmitAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("提交订单");
    }
}
