/*
 * Handles notification-open broadcasts. It stores the push extras in UserModel.pushMsg, sets
 * UserModel.isPushShow, and then starts MainAct when UserModel holds a user, or LauchAct when it
 * does not. Any other action that reaches this receiver is ignored.
 */
package com.oblania.ordergoods.szx.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.oblania.ordergoods.szx.model.UserModel;
import com.oblania.ordergoods.szx.module.launch.LauchAct;
import com.oblania.ordergoods.szx.module.main.MainAct;

/**
 * 点击推送通知：保存推送内容，打开首页后由首页跳转；未登录时先打开启动页登录
 */
public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            UserModel.pushMsg = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            UserModel.isPushShow = true;
            Intent main = new Intent(context, UserModel.getUser() == null ? LauchAct.class : MainAct.class);
            // NEW_TASK is required because the receiver's context is not an activity.
            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(main);
        }
    }
}
