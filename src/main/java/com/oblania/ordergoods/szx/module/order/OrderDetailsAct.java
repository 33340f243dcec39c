/*
 * Order detail screen. Callers start it through action, which passes the order id as the int extra
 * "id"; onCreate sets the title after BaseAct's own creation.
 */
package com.oblania.ordergoods.szx.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oblania.ordergoods.szx.base.BaseAct;

public class OrderDetailsAct extends BaseAct {

    public static void action(int id, Context ctx) {
        Intent intent = new Intent(ctx, OrderDetailsAct.class);
        intent.putExtra("id", id);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("订单详情");
    }
}
