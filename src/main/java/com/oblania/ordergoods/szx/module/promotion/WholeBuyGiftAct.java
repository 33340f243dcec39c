/*
 * Promotion screen that callers open with action, passing a String "id" and int "type" and "value"
 * extras. onCreate only sets the title once BaseAct has finished creating the screen.
 */
package com.oblania.ordergoods.szx.module.promotion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oblania.ordergoods.szx.base.BaseAct;

public class WholeBuyGiftAct extends BaseAct {

    public static void action(String id, int type, int value, Context ctx) {
        Intent intent = new Intent(ctx, WholeBuyGiftAct.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("value", value);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("整单送");
    }
}
