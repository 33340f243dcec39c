/*
 * Shows centred toasts through one static Toast, so each new message first cancels the previous
 * one and any timer attached to it. Toast needs a Looper thread, so calls belong on the main
 * thread.
 */
package com.jalrovex.ui.manager;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.jalrovex.common.BaseApp;

import java.util.Timer;
import java.util.TimerTask;

public class ToastManager {
    private static Toast toast;
    private static Timer timer;

    public static void show(CharSequence txt) {
        if (TextUtils.isEmpty(txt)) {
            // Empty text returns before cancelling, so a toast already on screen stays.
            return;
        }
        cancelToast();
        toast = Toast.makeText(BaseApp.getInstance(), txt, Toast.LENGTH_SHORT);

        timer = new Timer();
        // Captured locally so the timer cancels this toast even after a later call replaces the
        // field.
        final Toast shown = toast;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                shown.cancel();
            }
        };
        // Cuts the toast off after 1200 ms, shorter than LENGTH_SHORT.
        timer.schedule(task, 1200);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void show(int resId) {
        cancelToast();
        toast = Toast.makeText(BaseApp.getInstance(), resId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    public static void showLong(CharSequence txt) {
        cancelToast();
        toast = Toast.makeText(BaseApp.getInstance(), txt, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showLong(int resId) {
        cancelToast();
        toast = Toast.makeText(BaseApp.getInstance(), resId, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 取消toast
     */
    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
            // The timer is only cleared while a toast is held; the int and long overloads set no
            // timer, leaving it null.
            if (null != timer) {
                timer.cancel();
            }
            timer = null;
        }
    }
}
