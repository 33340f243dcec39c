/*
 * Adds download progress reporting to an OkHttp client. addProgress registers a network
 * interceptor that wraps each response body in ProgressBody. ProgressBody's source counts bytes as
 * they are read and posts the running total, the content length and a done flag to the handler set
 * through setProgressHandler. That handler is one static field shared by every client and every
 * download, and progress is reported only while the caller is reading the body.
 */
package com.jalrovex.rx.http.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressHelper {
    private static DownloadProgressHandler progressHandler;

    public static void setProgressHandler(DownloadProgressHandler handler) {
        progressHandler = handler;
    }

    public static OkHttpClient.Builder addProgress(OkHttpClient.Builder builder) {
        // A null builder is replaced by a new one, so this method can also start a fresh client
        // configuration.
        if (builder == null) {
            builder = new OkHttpClient.Builder();
        }
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                // Responses without a body are passed through unwrapped.
                if (response.body() == null) {
                    return response;
                }
                return response.newBuilder().body(new ProgressBody(response.body())).build();
            }
        });
        return builder;
    }

    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        /**
         * Created on the first source call and reused afterwards, so the byte count carries across
         * calls.
         */
        private BufferedSource source;

        ProgressBody(ResponseBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long total = 0;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        // -1 marks end of stream and must not be added. For a 16384-byte body,
                        // reads of 8192, 8192 and -1 report 8192, 16384, and then 16384 with done
                        // set to true.
                        total += read != -1 ? read : 0;
                        // Read into a local once, so a concurrent setProgressHandler(null) cannot
                        // null the field between the check and the post.
                        DownloadProgressHandler h = progressHandler;
                        if (h != null) {
                            // contentLength is -1 when the response gives no length.
                            h.post(total, body.contentLength(), read == -1);
                        }
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
