/*
 * Records, for each version string, whether its update tip has been shown. The flag is a boolean
 * keyed by versionTips plus the version, and a version never recorded reads false.
 */
package com.oblania.ordergoods.szx.model;

import com.jalrovex.common.manager.SPManager;

public class ConfigModel {

    /**
     * 该版本的更新提示是否已显示过
     */
    public static boolean getVersionTips(String version) {
        return SPManager.getDefaultPre().getBoolean("versionTips" + version, false);
    }

    public static void setVersionTips(String version) {
        SPManager.getDefaultPre().edit().putBoolean("versionTips" + version, true).apply();
    }
}
