/*
 * Starts the JPush push and JShare sharing SDKs and manages the tags and alias this device is
 * registered under. init reads the stored consent flag first, so data collection is switched off
 * before the push SDK starts if no consent was saved. JShare is then set up with the WeChat id and
 * key taken from string resources.
 */
package com.oblania.ordergoods.szx.component;

import android.content.SharedPreferences;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;
import cn.jpush.android.api.JPushInterface;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.App;
import com.jalrovex.common.manager.SPManager;
import com.jalrovex.common.utils.PhoneUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class Jpush {

    /**
     *        启动极光推送服务
     */
    public static void init() {
        SharedPreferences sp = SPManager.getDefaultPre();
        boolean isAgree = sp.getBoolean("isAgree",false);
        if (!isAgree) {
            JCollectionAuth.setAuth(App.getInstance(), false);
        }
        /****************启动极光推送服务***********************/
        JPushInterface.setDebugMode(false);
        JPushInterface.init(App.getInstance());

        /****************极光分享***********************/
        JShareInterface.setDebugMode(false);
        PlatformConfig platformConfig = new PlatformConfig()
                .setWechat(App.getInstance().getString(R.string.app_id_wechat), App.getInstance().getString(R.string.app_key_wechat));
        JShareInterface.init(App.getInstance(), platformConfig);
    }

    /**
     * 给极光推送注册标签
     */
    public static void addTags(String... args) {
        // A LinkedHashSet drops duplicate tags and keeps their order; the set is sent under
        // sequence 1000.
        Set<String> tags = new LinkedHashSet<>();
        for (String tag : args) {
            tags.add(tag);
        }
        JPushInterface.setTags(App.getInstance(), 1000, tags);
        // The alias is the machine id with each hyphen turned into an underscore, sent under
        // sequence 1001.
        JPushInterface.setAlias(App.getInstance(), 1001, PhoneUtils.getMachineId().replace("-","_")); // 用设备ID作为别名
    }

    public static void clearTags() {
        // Uses the same sequence numbers as addTags: 1000 for tags and 1001 for the alias.
        JPushInterface.cleanTags(App.getInstance(), 1000); // 清除 之前的
        JPushInterface.deleteAlias(App.getInstance(), 1001);
    }
}
