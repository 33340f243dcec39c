/*
 * Builds the Retrofit services the app calls, each on an OkHttp client derived from
 * RetrofitFactory's shared client or, for downloads, a fresh one. The main service is created
 * lazily once and adds a token plus error reporting. The common service is cached in a static
 * field that the two backup getters overwrite, so after either runs, getApiCommonService returns
 * the backup instance. ErrorInterceptor reads every response body and reports failures through
 * Helper.submitErrorLog, passing the response on unchanged.
 */
package com.oblania.ordergoods.szx.net;

import android.text.TextUtils;

import com.oblania.ordergoods.szx.component.Helper;
import com.oblania.ordergoods.szx.model.UserModel;
import com.google.gson.JsonParseException;
import com.jalrovex.common.component.gson.GsonUtils;
import com.jalrovex.common.utils.FileUtils;
import com.jalrovex.rx.http.ResponseVo;
import com.jalrovex.rx.http.download.ProgressHelper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class Api {
    public static IApiService iApiService;
    private static IApiCommonService iApiCommonService;

    /**
     * 网络请求API
     */
    public static IApiService getApiService() {
        if (iApiService == null) {
            // The base URL is read from the current user only when the instance is first built, so
            // later changes to the user's service URL do not reach the cached service.
            // Interceptors run in the order they are added, so ErrorInterceptor sees the request
            // after AddTokenInterceptor has handled it.
            OkHttpClient.Builder builder = RetrofitFactory.getOkHttpClient().newBuilder();
            builder.addInterceptor(new AddTokenInterceptor()).addInterceptor(new ErrorInterceptor());
            iApiService = RetrofitFactory
                    .getRetrofit(UserModel.getUser().getServiceUrl(), builder.build())
                    .create(IApiService.class);
        }
        return iApiService;
    }

    /**
     * Not cached: each call builds a new client and Retrofit instance for the given base URL.
     */
    public static IApiCommonService getApiTempService(String url) {
        return RetrofitFactory
                .getRetrofit(url, RetrofitFactory.getOkHttpClient().newBuilder()
                        .addInterceptor(new LogInterceptor()).addInterceptor(new ErrorInterceptor())
                        .build())
                .create(IApiCommonService.class);
    }

    public static IApiCommonService getApiDownloadService() {
        // Uses a new OkHttpClient rather than the shared one, with 30-second timeouts and the
        // progress hooks from ProgressHelper, and builds a fresh service on every call.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        //拦截器
        ProgressHelper.addProgress(builder);
        return RetrofitFactory.getRetrofit("https://order.supplier.example/", builder.build()).create(IApiCommonService.class);
    }

    public static IApiCommonService getApiCommonService() {
        // Created once with 5-second timeouts; later calls return whatever the field holds,
        // including an instance stored by a backup getter.
        if (iApiCommonService == null) {
            iApiCommonService =
                    RetrofitFactory
                            .getRetrofit("https://order.supplier.example/", RetrofitFactory.getOkHttpClient()
                                    .newBuilder()
                                    .connectTimeout(5, TimeUnit.SECONDS)
                                    .writeTimeout(5, TimeUnit.SECONDS)
                                    .readTimeout(5, TimeUnit.SECONDS)

                                    .addInterceptor(new ErrorInterceptor())
                                    .addInterceptor(new LogInterceptor())
                                    .build())

                            .create(IApiCommonService.class);
        }
        return iApiCommonService;
    }

    public static IApiCommonService getApiCommonBackService() {
        // Always rebuilds and replaces the shared field, so this host also serves later
        // getApiCommonService calls.
        iApiCommonService =
                RetrofitFactory
                        .getRetrofit("https://dev.supplier.example/", RetrofitFactory.getOkHttpClient()
                                .newBuilder()
                                .connectTimeout(5, TimeUnit.SECONDS)
                                .writeTimeout(5, TimeUnit.SECONDS)
                                .readTimeout(5, TimeUnit.SECONDS)
                                .addInterceptor(new ErrorInterceptor())
                                .addInterceptor(new LogInterceptor())
                                .build())
                        .create(IApiCommonService.class);
        return iApiCommonService;
    }

    public static IApiCommonService getApiCommonBackService1() {
        // Works like the other backup getter but against a second host; whichever getter ran last
        // decides the cached service.
        iApiCommonService =
                RetrofitFactory
                        .getRetrofit("https://backup.example/", RetrofitFactory.getOkHttpClient()
                                .newBuilder()
                                .connectTimeout(5, TimeUnit.SECONDS)
                                .writeTimeout(5, TimeUnit.SECONDS)
                                .readTimeout(5, TimeUnit.SECONDS)
                                .addInterceptor(new ErrorInterceptor())
                                .addInterceptor(new LogInterceptor())
                                .build())
                        .create(IApiCommonService.class);
        return iApiCommonService;

    }

    private static OkHttpClient getOkHttpClient_Token() {
        return RetrofitFactory.getOkHttpClient().newBuilder()
                .addInterceptor(new AddTokenInterceptor()).build();
    }

    private static OkHttpClient getOkHttpClient_Token_cache() {
        // Combines the token interceptor with a 10 MB disk cache (10 * 1024 * 1024 = 10,485,760
        // bytes) in the http folder under the app cache directory.
        File httpCacheDirectory = new File(FileUtils.getCacheDir() + "/http");
        int cacheSize = 10 * 1024 * 1024;
        Cache cache = new Cache(httpCacheDirectory, cacheSize);
        return RetrofitFactory.getOkHttpClient().newBuilder()
                .addInterceptor(new AddTokenInterceptor()).cache(cache)
                .addInterceptor(new Interceptor() {

                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // A request header named cache gives the lifetime in seconds, with a
                        // default of 5. For example, a request with cache: 60 gets a response
                        // marked public, max-age=60, which replaces whatever Cache-Control the
                        // server sent.
                        String cacheSec = chain.request().header("cache");
                        Response originalResponse = chain.proceed(chain.request());
                        if (TextUtils.isEmpty(cacheSec)) {
                            cacheSec = "5";
                        }
                        return originalResponse.newBuilder()
                                .header("Cache-Control", "public, max-age=" + cacheSec).build();
                    }
                }).build();
    }

    public static class ErrorInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            String url = request.url().toString();
            final int code = response.code();
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE bytes loads the whole body into the source's buffer. The
            // body text is read from a clone of that buffer, which leaves the original untouched,
            // so the caller can still read the body from the returned response.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset UTF8 = Charset.defaultCharset();
            MediaType contentType = responseBody.contentType();
            Charset charset = null;
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            } else {
                charset = UTF8;
            }
            String body = buffer.clone().readString(charset);
            // Responses from the error-log endpoint are never inspected, so the logging call does
            // not report on its own result.
            if (url.contains("ydhhomepage/writeerrorlog")) {

            } else if (code == 200) {
                ResponseVo responseVo = null;
                // A 200 response is reported only when it parses as a ResponseVo whose code is
                // present and not "1"; for example, code "0" with msg "denied" submits "denied".
                try {
                    responseVo = GsonUtils.getInstance().fromJson(body, ResponseVo.class);
                } catch (JsonParseException e) {//空、HTML 或非对象的回应原样交给调用方
                }
                if (responseVo == null || "1".equals(responseVo.getCode()) || responseVo.getCode() == null) {
                } else {
                    Helper.submitErrorLog(responseVo.getMsg(), url);
                }
            } else {
                // Any other status is reported with a summary; for example, a 404 gives Received
                // response is fail ,message[Not Found],code[404]. A 204 would read success,
                // because isSuccessful covers all 2xx codes.
                Helper.submitErrorLog(String.format(Locale.CHINA, "Received response is %s ," +
                                "message[%s],code[%d]", response.isSuccessful() ? "success" : "fail",
                        response.message(), response.code()), url);

            }
            // The same response is returned in every case; this interceptor never alters or blocks
            // it.
            return response;
        }
    }

}
