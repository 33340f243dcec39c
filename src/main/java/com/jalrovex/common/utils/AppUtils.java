/*
 * Reads the app's own package name, version code and version name from PackageManager through
 * BaseApp; a failed lookup becomes 0 or an empty string.
 */
package com.jalrovex.common.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalrovex.common.BaseApp;

public class AppUtils {

    public static String getAppPackageName() {
        return BaseApp.getInstance().getPackageName();
    }

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        // Also maps a null versionName to "", so callers never receive null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return BaseApp.getInstance().getPackageManager().getPackageInfo(getAppPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Returns null here, which both getters turn into their defaults.
            return null;
        }
    }
}
