/*
 * Screen for the user's orders. Callers open it through action, which puts the int "type" extra
 * into the intent; onCreate sets the title on top of BaseAct's setup.
 */
package com.oblania.ordergoods.szx.module.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oblania.ordergoods.szx.base.BaseAct;

public class OrderAct extends BaseAct {

    public static void action(int type, Context ctx) {
        Intent intent = new Intent(ctx, OrderAct.class);
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的订单");
    }
}
