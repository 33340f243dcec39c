// Stand-in for the UnionPay SDK (not served): its log helper, writing through android.util.Log.
package com.unionpay.utils;

import android.util.Log;

public class j {

    public static void c(String tag, String msg) {
        Log.d(tag, msg);
    }
}
