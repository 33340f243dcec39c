/*
 * Scan screen that, after the base activity setup, only sets its title to 扫一扫.
 */
package com.oblania.ordergoods.szx.module.goods;

import android.os.Bundle;

import com.oblania.ordergoods.szx.base.BaseAct;

public class GoodsScanAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫一扫");
    }
}
