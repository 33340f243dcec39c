/*
 * Screen that, after the base activity setup, only sets its title to 结算.
 */
package com.oblania.ordergoods.szx.module.me.bill;

import android.os.Bundle;

import com.oblania.ordergoods.szx.base.BaseAct;

public class SettlementAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("结算");
    }
}
