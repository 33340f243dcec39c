/*
 * Promotion screen with no launcher helper and no extras; onCreate sets its title after BaseAct's
 * setup.
 */
package com.oblania.ordergoods.szx.module.promotion;

import android.os.Bundle;

import com.oblania.ordergoods.szx.base.BaseAct;

public class WholeBuyReduceAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("整单减");
    }
}
