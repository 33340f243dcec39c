/*
 * OkHttp interceptor that reads the user from UserModel for each request and writes the supplier
 * id and login name into the URL as query parameters.
 */
package com.oblania.ordergoods.szx.net;

import com.oblania.ordergoods.szx.model.UserModel;
import com.oblania.ordergoods.szx.vo.UserVo;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 每个请求带上当前供应商和登录用户
 */
public class AddTokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        UserVo user = UserModel.getUser();
        // Before any user is set, requests go out unchanged.
        if (user == null) return chain.proceed(request);
        // setQueryParameter replaces an existing value of the same name, so an explicit _ydhid on
        // the request is overwritten by the user's supplier id.
        HttpUrl url = request.url().newBuilder()
                .setQueryParameter("_ydhid", user.getSupplierId())
                .setQueryParameter("_loginname", user.getUserName())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
