/*
 * Wraps android.util.Log: e logs at error level, under the PLog tag when no tag is given, and ee
 * logs at debug level; a null message prints as "null".
 */
package com.jalrovex.common.component;

import android.util.Log;

public class PLog {
    private static final String TAG = "PLog";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    // 调试信息
    public static void ee(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
