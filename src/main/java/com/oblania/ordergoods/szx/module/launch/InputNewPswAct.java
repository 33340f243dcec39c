/*
 * Shows a screen titled for setting a new password; the static action starts it from the given
 * Context and passes the caller's string as the "value" extra.
 */
package com.oblania.ordergoods.szx.module.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oblania.ordergoods.szx.base.BaseAct;

public class InputNewPswAct extends BaseAct {

    public static void action(String value, Context ctx) {
        Intent intent = new Intent(ctx, InputNewPswAct.class);
        intent.putExtra("value", value);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("设置新密码");
    }
}
