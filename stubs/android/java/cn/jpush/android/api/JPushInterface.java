// Stand-in for the JPush SDK (not served): keeps init, tags and alias in memory, doing no network.
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean inited;
    private static Set<String> tags = new LinkedHashSet<>();
    private static String alias;

    /**
     * Empty here; JPush itself toggles its debug logging.
     */
    public static void setDebugMode(boolean debug) {
    }

    /**
     * Only sets a flag here, unlike JPush, which starts its push service.
     */
    public static synchronized void init(Context context) {
        inited = true;
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        tags = newTags == null ? new LinkedHashSet<String>() : new LinkedHashSet<>(newTags);
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags = new LinkedHashSet<>();
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static synchronized boolean isInited() {
        return inited;
    }

    public static synchronized Set<String> getTags() {
        return tags;
    }

    public static synchronized String getAlias() {
        return alias;
    }
}
