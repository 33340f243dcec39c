/*
 * Builds Retrofit instances that use Gson conversion and RxJava2 call adapters, plus one lazily
 * created OkHttp client with 15-second connect, read and write timeouts that callers can share.
 * getRetrofit reads the backend system property on each call, so a value set before a service is
 * built redirects that service.
 */
package com.oblania.ordergoods.szx.net;

import android.text.TextUtils;

import com.jalrovex.common.component.gson.GsonUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    /**
     * 设置此系统属性（如 http://127.0.0.1:8099）后，所有接口地址的协议、主机和端口都指向它
     */
    public static final String BACKEND_PROPERTY = "ordergoods.backend";

    private static OkHttpClient okHttpClient;

    public static OkHttpClient getOkHttpClient() {
        // The client is created on first use and the same instance is returned afterwards.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public static Retrofit getRetrofit(String baseUrl, OkHttpClient client) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (!TextUtils.isEmpty(backend)) {
            HttpUrl target = HttpUrl.get(backend);
            baseUrl = HttpUrl.get(baseUrl).newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getInstance()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
