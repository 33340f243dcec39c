// Stand-in for the UnionPay SDK (not served): the SE-pay session that MessageHandlerCallback serves (no payment flow).
package com.unionpay.b;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class g {

    public interface Listener {
        void onError(int paymark, String error);

        void onResult(Bundle result);

        void onEnd();
    }

    final Handler i;
    private final Listener listener;

    public g(Listener listener) {
        this.listener = listener;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.i = new Handler(looper, new MessageHandlerCallback(this));
    }

    static void access$6100(g session, int paymark, String error) {
        session.listener.onError(paymark, error);
    }

    static void access$6200(g session, Bundle result) {
        session.listener.onResult(result);
    }

    static void access$6400(g session) {
        session.listener.onEnd();
        session.i.removeCallbacksAndMessages(null);
    }
}
