/*
 * Declares the Retrofit endpoints of the shared login and supplier-directory service, which is
 * obtained through the getters in Api. The endpoints cover login, supplier listing, search, adding
 * and removal, province and city lookups, registration, join-list submission, error logging, raw
 * downloads and a district query. All methods except download and getAmap return a Flowable of
 * ResponseVo wrapping the payload, and ErrorInterceptor in Api inspects these; the other two
 * return their bodies unwrapped.
 */
package com.oblania.ordergoods.szx.net;

import com.oblania.ordergoods.szx.module.launch.LauchVo;
import com.oblania.ordergoods.szx.module.launch.vo.AmapVo;
import com.oblania.ordergoods.szx.module.supplier.vo.SupplierInfoVo;
import com.oblania.ordergoods.szx.module.supplier.vo.SupplierTestVo;
import com.oblania.ordergoods.szx.vo.SupplierVo;
import com.oblania.ordergoods.szx.vo.UserVo;
import com.oblania.ordergoods.szx.vo.ValueStrVo;
import com.oblania.ordergoods.szx.vo.ValueVo;
import com.jalrovex.rx.http.ResponseVo;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IApiCommonService {
    @FormUrlEncoded
    @POST("/YdhLogin/CheckLogin")
    Flowable<ResponseVo<UserVo>> checkLogin(@Query("_ydhid") String ydhid,
                                            @Query("_machineid") String machineid,
                                            @Query("_fromloginpage") int fromloginpage,
                                            @Query("_username") String username,
                                            @Field("_pwd") String pwd,
                                            @Query("_remainpwd") int remainpwd,
                                            @Query("_device") String device);

    @GET("/YdhLogin/companybaseinfo")
    Flowable<ResponseVo<SupplierInfoVo>> getSupplierInfo(@Query("_ydhid") String ydhid,
                                                         @Query("_httpurl") String $HttpUrl,
                                                         @Query("_gettype") int $GetType);

    @GET("/YdhLogin/companycertificate")
    Flowable<ResponseVo<List<ValueVo>>> listSupplierImg(@Query("_ydhid") String ydhid,
                                                        @Query("_httpurl") String $HttpUrl);

    /**
     * _appver is an int, so it is always sent, unlike the String parameters, which are dropped
     * when null.
     */
    @GET("/ydhlogin/getsupplierlist")
    Flowable<ResponseVo<List<SupplierVo>>> listSupplier(@Query("_machineid") String machineid,
                                                        @Query("_specialsupplier") String specialsupplier,
                                                        @Query("_appver") int appver);

    @GET("/ydhlogin/GetTestAccountingList")
    Flowable<ResponseVo<List<SupplierTestVo>>> listTestSupplier();

    /**
     * All search filters, including the coordinates, are optional strings; if every one is null,
     * the request carries no query parameters.
     */
    @GET("/ydhlogin/foundsupplierlist")
    Flowable<ResponseVo<List<SupplierVo>>> listSupplierFind(@Query("_machineid") String machineid,
                                                            @Query("_trade") String trade,
                                                            @Query("_province") String province,
                                                            @Query("_city") String city,
                                                            @Query("_address") String address,
                                                            @Query("_scope") String scope,
                                                            @Query("_name") String name,
                                                            @Query("_gpsx") String gpsx,
                                                            @Query("_gpsy") String gpsy);
    @GET("/ydhlogin/getsupplierprovince")
    Flowable<ResponseVo<List<ValueVo>>> listProvince();

    @GET("/ydhlogin/getsuppliercity")
    Flowable<ResponseVo<List<ValueVo>>> listCity(@Query("_province") String $Province);

    @GET("/ydhlogin/bteggetsupplier")
    Flowable<ResponseVo<List<SupplierVo>>> btegGetsupplier(@Query("_phone") String $Phone);

    @GET("/ydhlogin/addSupplier")
    Flowable<ResponseVo<SupplierVo>> addSupplier(@Query("_machineid") String machineid,
                                                 @Query("_suppliername") String suppliername);

    @GET("/ydhlogin/delsupplier")
    Flowable<ResponseVo<Object>> delSupplier(@Query("_machineid") String machineid,
                                             @Query("_supplierid") String supplierid);

    @GET("/ydhlogin/GetSupplierTrade")
    Flowable<ResponseVo<List<ValueVo>>> listSupplierTrade();

    /**
     * There is no leading slash here, so the path is appended to the base URL's own path; with the
     * host-only base URLs hard-coded in Api, both forms reach the same place.
     */
    @GET("YdhLogin/JoinListGet")
    Flowable<ResponseVo<List<LauchVo.Register>>> joinListGet(@Query("_ydhid") String $ydhid);

    /**
     * Every parameter is a form field, so the image list and input data go in the POST body rather
     * than the URL, and _type is an int that is always present.
     */
    @FormUrlEncoded
    @POST("YdhLogin/JoinListSet")
    Flowable<ResponseVo<ValueStrVo>> joinListSet(@Field("_ydhid") String ydhid,
                                                 @Field("_imagelist") String $ImageList,
                                                 @Field("_gpsaddress") String $GPSAddress,
                                                 @Field("_gpsx") String $GPSX,
                                                 @Field("_gpsy") String $GPSY,
                                                 @Field("_machineid") String $MachineId,
                                                 @Field("_inputdata") String $InputData,
                                                 @Field("_type") int $Type);

    /**
     * A GET, so every argument, including the image list, is placed in the URL's query string.
     */
    @GET("/YdhLogin/register")
    Flowable<ResponseVo<ValueStrVo>> register(@Query("_ydhid") String ydhid,
                                              @Query("_companyname") String $CompanyName,
                                              @Query("_phone") String $Phone,
                                              @Query("_address") String $Address,
                                              @Query("_attacher") String $Attacher,
                                              @Query("_imagelist") String $ImageList,
                                              @Query("_gpsaddress") String $GPSAddress,
                                              @Query("_remark") String $Remark,
                                              @Query("_gpsx") String $GPSX,
                                              @Query("_gpsy") String $GPSY,
                                              @Query("_psw") String $Psw,
                                              @Query("_machineid") String $MachineId);

    @GET
    Flowable<ResponseBody> download(@Url String url);

    /**
     * This path contains ydhhomepage/writeerrorlog, the text ErrorInterceptor checks to skip
     * inspecting these responses.
     */
    @GET("/ydhhomepage/writeerrorlog")
    Flowable<ResponseVo<Object>> submitErrorLog(@Query("_device") String $Device,
                                                @Query("_devicemodel") String $DeviceModel,
                                                @Query("_ydhid") String ydhid,
                                                @Query("_loginname") String $loginName,
                                                @Query("_errmsg") String $ErrMsg,
                                                @Query("_url") String $URL);

    /**
     * Returns AmapVo directly instead of a ResponseVo; subdistrict, key and keywords are sent as
     * they are in the query.
     */
    @GET("/v3/config/district")
    Flowable<AmapVo> getAmap(@Query("subdistrict") int subdistrict,
                             @Query("key") String key,
                             @Query("keywords") String keywords);
}
