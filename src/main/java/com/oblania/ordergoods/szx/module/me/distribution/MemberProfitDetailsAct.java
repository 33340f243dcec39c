/*
 * Income detail screen. The static action is its entry point: it puts id and type as int extras
 * under those keys and starts the screen from the given context, and onCreate sets the title.
 */
package com.oblania.ordergoods.szx.module.me.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oblania.ordergoods.szx.base.BaseAct;

public class MemberProfitDetailsAct extends BaseAct {

    public static void action(int id, int type, Context ctx) {
        Intent intent = new Intent(ctx, MemberProfitDetailsAct.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("收益明细");
    }
}
