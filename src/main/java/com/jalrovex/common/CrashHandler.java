/*
 * Builds a one-line summary of device model, Android release and app version name, each preceded
 * by a Chinese label.
 */
package com.jalrovex.common;

import android.os.Build;

import com.jalrovex.common.utils.AppUtils;

public class CrashHandler {

    public static String collectCrashDeviceInfo() {
        return "型号:" + Build.MODEL + ",Android:" + Build.VERSION.RELEASE + ",版本:" + AppUtils.getAppVersionName();
    }
}
