/*
 * Screen titled 注册 in mode 2 and 申请加入 otherwise. action launches it for a result, so the caller's
 * onActivityResult receives requestCode.
 */
package com.oblania.ordergoods.szx.module.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.oblania.ordergoods.szx.base.BaseAct;

public class RegisterAct extends BaseAct {

    public static void action(int mode, Activity activity, int requestCode) {
        Intent intent = new Intent(activity, RegisterAct.class);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to 1, so mode 0, mode 1 and no mode all show 申请加入.
        setTitle(getIntent().getIntExtra("mode", 1) == 2 ? "注册" : "申请加入");
    }
}
