/*
 * Looks up the platform status_bar_height dimension by name and returns it in pixels;
 * getIdentifier gives 0 when the resource is missing, and the method then returns 0.
 */
package com.jalrovex.ui.manager;

import android.content.res.Resources;

import com.jalrovex.common.BaseApp;

public class StatusBarManager {

    public static int getStatusBarHeight() {
        Resources res = BaseApp.getInstance().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
