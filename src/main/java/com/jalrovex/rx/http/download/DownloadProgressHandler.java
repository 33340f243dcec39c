/*
 * Base class for download progress listeners. post queues each report on the main looper, so
 * onProgress always runs on the main thread, in the order the reports were posted.
 */
package com.jalrovex.rx.http.download;

import android.os.Handler;
import android.os.Looper;

public abstract class DownloadProgressHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected abstract void onProgress(long bytesRead, long contentLength, boolean done);

    // 切到主线程回调
    void post(final long bytesRead, final long contentLength, final boolean done) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onProgress(bytesRead, contentLength, done);
            }
        });
    }
}
