/*
 * Logs each request's method, URL and status code through PLog under the tag http once the
 * response arrives; the response itself passes through unchanged.
 */
package com.oblania.ordergoods.szx.net;

import com.jalrovex.common.component.PLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // If proceed throws, the exception leaves before this line, so only requests that got a
        // response are logged.
        PLog.e("http", String.format("%s %s -> %d", request.method(), request.url(), response.code()));
        return response;
    }
}
