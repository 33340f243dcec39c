/*
 * Screen that, after the base activity setup, only sets its title to 支付.
 */
package com.oblania.ordergoods.szx.module.me;

import android.os.Bundle;

import com.oblania.ordergoods.szx.base.BaseAct;

public class PayAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("支付");
    }
}
