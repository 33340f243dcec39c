/*
 * Retrofit description of common endpoints. Each method issues a GET with its arguments as query
 * parameters and returns a Flowable of ResponseVo wrapping the typed data, which NetCallBack
 * unwraps on success.
 */
package com.oblania.ordergoods.szx.net;

import com.oblania.ordergoods.szx.module.main.vo.HomeItemVo;
import com.oblania.ordergoods.szx.module.main.vo.PushMsgPageVo;
import com.oblania.ordergoods.szx.module.me.distribution.vo.DistributorOrderVo;
import com.jalrovex.rx.http.ResponseVo;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IApiService {
    /**
     * These paths begin with a slash, so Retrofit resolves them from the host root and ignores any
     * path segment in the base URL.
     */
    @GET("/ydhhomepage/checktel")
    Flowable<ResponseVo<String>> checkTel(@Query("_ydhid") String ydhid,
                                          @Query("_phone") String phone,
                                          @Query("_code") String code);

    @GET("/ydhlogin/sendcode")
    Flowable<ResponseVo<Object>> sendCode(@Query("_phone") String phone,
                                          @Query("_type") int type,
                                          @Query("_device") String device);

    @GET("/ydhhomepage/getmainlist")
    Flowable<ResponseVo<List<HomeItemVo>>> listMain(@Query("_pagetype") int pageType,
                                                    @Query("_pageno") int pageNo,
                                                    @Query("_rowid") int rowId);

    @GET("/ydhhomepage/getpushmsg")
    Flowable<ResponseVo<PushMsgPageVo>> getPushMsg(@Query("_guid") String guid,
                                                   @Query("_device") String device);

    @GET("/ydhgroup/getmygrouporderdsh")
    Flowable<ResponseVo<List<DistributorOrderVo>>> listMyGroupOrderDsh();
}
