/*
 * Supplier info screen that hosts SupplierContactsFra in fl_content. The fragment is added only on
 * a fresh start, because after recreation the fragment manager restores it and a second add would
 * duplicate it.
 */
package com.oblania.ordergoods.szx.module.supplier;

import android.os.Bundle;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.BaseAct;

public class SupplierInfoAct extends BaseAct {

    @Override
    protected int getContentView() {
        return R.layout.act_supplier_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("供应商信息");
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new SupplierContactsFra()).commit();
    }
}
