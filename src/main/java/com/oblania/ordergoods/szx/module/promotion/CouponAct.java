/*
 * Coupon screen started through action. Its "id" extra is an int, unlike the promotion screens
 * that pass a String id; onCreate only sets the title.
 */
package com.oblania.ordergoods.szx.module.promotion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oblania.ordergoods.szx.base.BaseAct;

public class CouponAct extends BaseAct {

    public static void action(int id, Context ctx) {
        Intent intent = new Intent(ctx, CouponAct.class);
        intent.putExtra("id", id);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("优惠券");
    }
}
