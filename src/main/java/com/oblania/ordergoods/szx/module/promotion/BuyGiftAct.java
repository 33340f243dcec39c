/*
 * Promotion screen started through action, which puts a String id and an int type into the intent
 * as the extras "id" and "type"; onCreate only sets the title.
 */
package com.oblania.ordergoods.szx.module.promotion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oblania.ordergoods.szx.base.BaseAct;

public class BuyGiftAct extends BaseAct {

    public static void action(String id, int type, Context ctx) {
        Intent intent = new Intent(ctx, BuyGiftAct.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("促销");
    }
}
