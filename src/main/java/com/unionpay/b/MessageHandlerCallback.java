/*
 * Dispatches handler messages on their what code to static helpers of the owning g, passing arg1
 * and obj along.
 */
package com.unionpay.b;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.unionpay.UPSEInfoResp;

final class MessageHandlerCallback implements Handler.Callback {

    MessageHandlerCallback(g owner) {
        this.owner = owner;
    }

    final g owner;

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Clearing pending what 4 messages stops a queued case 4 from running after this
                // result.
                owner.i.removeMessages(4);
                com.unionpay.utils.j.c("uppay", "msg error");
                int paymark = msg.arg1;
                String error = (String) msg.obj;
                g.access$6100(owner, paymark, error);
                break;
            case 4:
                com.unionpay.utils.j.c("uppay", "timeout");
                int paymarkTimeOut = msg.arg1;
                // The timeout path passes UPSEInfoResp.ERROR_TIMEOUT where case 1 passes the
                // string from obj.
                g.access$6100(owner, paymarkTimeOut, UPSEInfoResp.ERROR_TIMEOUT);
                g.access$6400(owner);
                break;
            case 4000:
                owner.i.removeMessages(4);
                Bundle paymentResultInfo = (Bundle) msg.obj;
                g.access$6200(owner, paymentResultInfo);

                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
