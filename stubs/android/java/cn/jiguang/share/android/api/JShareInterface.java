// Stand-in for the JShare SDK (not served): start-up calls only, doing nothing.
package cn.jiguang.share.android.api;

import android.content.Context;

public class JShareInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, PlatformConfig config) {
    }
}
