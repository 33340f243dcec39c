package com.oblania.ordergoods.szx.module.me;

import android.os.Bundle;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.BaseAct;

public class PayAct extends BaseAct {

    @Override
    protected int getContentView() {
        return R.layout.act_thin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("支付");
    }
}
