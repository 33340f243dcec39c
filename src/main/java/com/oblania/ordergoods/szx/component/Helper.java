/*
 * Shared app-level routines for navigation, login and network calls. Push payloads are routed to
 * order or promotion screens by typeId and promotionId. Both checkLogin variants send a login
 * request to the chosen supplier's server, then open the main or login screen and store the user
 * in UserModel. Network calls here go through handleNet, which runs the request on the IO
 * scheduler, delivers results on the main thread and maps the response code onto the INetCallBack
 * success, fail and error hooks; handle does the same for plain Flowables without the code check.
 */
package com.oblania.ordergoods.szx.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.oblania.ordergoods.szx.App;
import com.oblania.ordergoods.szx.model.UserModel;
import com.oblania.ordergoods.szx.module.launch.LoginAct;
import com.oblania.ordergoods.szx.module.main.MainAct;
import com.oblania.ordergoods.szx.module.main.vo.PushActionVo;
import com.oblania.ordergoods.szx.module.me.order.OrderAct;
import com.oblania.ordergoods.szx.module.order.OrderDetailsAct;
import com.oblania.ordergoods.szx.module.promotion.BuyGiftAct;
import com.oblania.ordergoods.szx.module.promotion.CouponAct;
import com.oblania.ordergoods.szx.module.promotion.MultiBuyGiftAct;
import com.oblania.ordergoods.szx.module.promotion.MultiBuyReduceAct;
import com.oblania.ordergoods.szx.module.promotion.SaleAct;
import com.oblania.ordergoods.szx.module.promotion.WholeBuyGiftAct;
import com.oblania.ordergoods.szx.module.promotion.WholeBuyReduceAct;
import com.oblania.ordergoods.szx.net.Api;
import com.oblania.ordergoods.szx.net.INetCallBack;
import com.oblania.ordergoods.szx.net.NetCallBack;
import com.oblania.ordergoods.szx.vo.SupplierVo;
import com.oblania.ordergoods.szx.vo.UserVo;
import com.jalrovex.common.CrashHandler;
import com.jalrovex.common.component.PLog;
import com.jalrovex.common.manager.ActivityManager;
import com.jalrovex.common.manager.SPManager;
import com.jalrovex.common.utils.AppUtils;
import com.jalrovex.common.utils.PhoneUtils;
import com.jalrovex.rx.http.ResponseVo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

public class Helper {


    /**
     * 根据推送内容跳转到对应页面
     *
     * @param pushActionVo
     */
    public static void action(Context ctx, PushActionVo pushActionVo) {
        // Type 1 opens order screens: promotion 0 or 4 opens the detail page for the pushed id, 1
        // or 2 opens the order list with argument 1, and 3 opens it with argument 2; any other
        // promotion id opens nothing. Type 2 has an empty branch, and only types 1 and 3 lead
        // anywhere.
        if (pushActionVo.getTypeId() == 1) {//跳订单
            switch (pushActionVo.getPromotionId()) {
                case 0://普通订单
                case 4://太阳花订单
                    OrderDetailsAct.action(pushActionVo.getId(), ctx);
                    break;
                case 1://未成交销售订单
                case 2://未成交极速订单
                    OrderAct.action(1, ctx);
                    break;
                case 3://未成交采购订单
                    OrderAct.action(2, ctx);
                    break;
            }

        } else if (pushActionVo.getTypeId() == 2) {//跳商品

        } else if (pushActionVo.getTypeId() == 3) {//跳优惠活动
            // Promotions receive the id both as a string and as a number; for example promotion 5
            // with id 42 calls MultiBuyReduceAct.action("42", 3, 42, ctx). Promotion 7 opens its
            // screen with no id, 8 passes only the number, and 4 or any unlisted value opens
            // nothing.
            String id = pushActionVo.getId() + "";
            switch (pushActionVo.getPromotionId()) {
                case 1://特价
                    SaleAct.action(id, 3, pushActionVo.getId(), ctx);
                    break;
                case 2://促销
                    BuyGiftAct.action(id, 0, ctx);
                    break;
                case 3://搭配
                    MultiBuyGiftAct.action(id, 3, pushActionVo.getId(), ctx);
                    break;
                case 5://多品减价
                    MultiBuyReduceAct.action(id, 3, pushActionVo.getId(), ctx);
                    break;
                case 6://整单送
                    WholeBuyGiftAct.action(id, 3, pushActionVo.getId(), ctx);
                    break;

                case 7://整单减
                    ctx.startActivity(new Intent(ctx, WholeBuyReduceAct.class));
                    break;

                case 8://优惠券
                    CouponAct.action(pushActionVo.getId(), ctx);
                    break;
            }


        }
    }


    /**
     * True only when the running app's package name equals the fixed string here.
     */
    public static boolean isBingTuan() {
        return "com.bingtuanego.app".equals(AppUtils.getAppPackageName());
    }

    /**
     * 手动登录
     *
     * @param fromLoginPage
     * @param activity
     * @param account
     * @param psw
     * @param autoLogin
     * @param rememberPsw
     */
    public static void checkLogin(final int fromLoginPage, final Activity activity, final String account, final String psw, final int autoLogin, final int rememberPsw) {
        // Uses the supplier at the selected position; the request goes to that supplier's own
        // service URL and carries the machine id and the platform tag "A".
        final SupplierVo supplierVo = UserModel.getSuppliers().get(UserModel.getSupplierPosition());
        Flowable<ResponseVo<UserVo>> request = Api.getApiTempService(supplierVo.getServiceUrl())
                .checkLogin(supplierVo.getSupplierId(), PhoneUtils.getMachineId(), fromLoginPage, account, psw, rememberPsw, "A");
        handleNet(request, new NetCallBack<UserVo>(activity) {
            @Override
            public void doSuccess(final UserVo vo) {
                // The returned user is stamped with the supplier's URL and id before it is stored
                // in UserModel at the end of this method.
                vo.setServiceUrl(supplierVo.getServiceUrl());
                vo.setSupplierId(supplierVo.getSupplierId());
                // Login type 1 is the accepted case: the account is remembered on the supplier and
                // the main screen opens. Any other type sends the user to the login page and
                // closes this activity.
                if (1 == vo.getLoginType()) {
                    if (vo.getIsTempUser() == 1) {
                        vo.setUserName("未登录");
                    } else {
                        vo.setUserName(account);
                    }
                    supplierVo.setFUserName(account);
                    // The password is kept only when auto-login or remember-password is 1;
                    // otherwise an empty string overwrites any earlier one before the supplier is
                    // saved under the key "supplier".
                    if (autoLogin == 1 || rememberPsw == 1) {
                        supplierVo.setFPassword(psw);
                    } else {
                        supplierVo.setFPassword("");
                    }
                    supplierVo.setFRemainPwd(rememberPsw);
                    SPManager.saveObject(supplierVo, "supplier");
                    MainAct.action(activity);
                } else {
                    LoginAct.action(true, activity);
                    activity.finish();
                }
                // Runs for both login types, after the next screen has been started.
                UserModel.setUser(vo);
            }

            @Override
            public void doFail(ResponseVo<UserVo> vo) {
                super.doFail(vo);
                // Only calls with fromLoginPage 0 redirect to the login page; otherwise only the
                // base failure handling runs.
                if (fromLoginPage == 0) {
                    LoginAct.action(true, activity);
                    activity.finish();
                }
            }

            @Override
            public void doError(Throwable throwable) {
                super.doError(throwable);
                // Same redirect rule as doFail, applied to transport errors.
                if (fromLoginPage == 0) {
                    LoginAct.action(true, activity);
                    activity.finish();
                }
            }
        });
    }

    /**
     * 使用已保存的账号登录
     *
     * @param vo
     */
    public static void checkLogin(final SupplierVo vo) {
        // Replays the saved credentials with fromLoginPage fixed at 1. The remember flag is
        // normalized, so any value other than 1 is sent as 0.
        Flowable<ResponseVo<UserVo>> request = Api.getApiTempService(vo.getServiceUrl())
                .checkLogin(vo.getSupplierId(), PhoneUtils.getMachineId(), 1, vo.getFUserName(), vo.getFPassword(), vo.getFRemainPwd() == 1 ? 1 : 0, "A");
        // This callback gets no activity, so navigation goes through action(Class), which uses
        // whichever activity is current.
        handleNet(request, new NetCallBack<UserVo>() {
            @Override
            public void doSuccess(UserVo userVo) {
                userVo.setServiceUrl(vo.getServiceUrl());
                userVo.setSupplierId(vo.getSupplierId());
                // Same login-type rule as the manual login, but nothing is written back to the
                // saved supplier.
                if (1 == userVo.getLoginType()) {
                    if (userVo.getIsTempUser() == 1) {
                        userVo.setUserName("未登录");
                    } else {
                        userVo.setUserName(vo.getFUserName());
                    }
                    Helper.action(MainAct.class);
                } else {
                    Helper.action(LoginAct.class);
                }
                UserModel.setUser(userVo);
            }
        });
    }

    public static void action(Class cls) {
        // Starts from the current activity when there is one. Otherwise it starts from the
        // application context, and Android requires FLAG_ACTIVITY_NEW_TASK when an activity is
        // started from outside an activity.
        Activity act = ActivityManager.getCurrentAct();
        if (act == null) {
            Intent intent = new Intent(App.getInstance(), cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getInstance().startActivity(intent);
        } else {
            act.startActivity(new Intent(act, cls));
        }
    }

    /**
     * The hooks fire in this order: start on subscription, then doSuccess or doFail for each item
     * by its code, then complete on normal completion or doError on failure. end comes last, and
     * also runs on cancel. The returned Disposable lets the caller cancel the request.
     */
    public static <T> Disposable handleNet(final Flowable<ResponseVo<T>> flowable, final INetCallBack<T> callBack) {
        return flowable
                .retry(3, new Predicate<Throwable>() {
                    @Override
                    public boolean test(@NonNull Throwable throwable) throws Exception {
                        // Only errors whose text contains SSLException or SocketException are
                        // retried, by resubscribing to the request. Any other error, or a fourth
                        // failed attempt, reaches the error consumer.
                        String error = throwable.toString();
                        return error.contains("SSLException") || error.contains("SocketException");//网络异常时重新请求，最多3次
                    }
                })
                .subscribeOn(Schedulers.io())//subscribe事件发送线程
                .unsubscribeOn(Schedulers.io())//取消线程
                .observeOn(AndroidSchedulers.mainThread())//事件结果回调
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        callBack.start();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        callBack.end();
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        callBack.complete();
                    }
                }).subscribe(new Consumer<ResponseVo<T>>() {
                    @Override
                    public void accept(@NonNull ResponseVo<T> tResponseVo) throws Exception {
                        // Code "1" means success and any other code goes to doFail. An exception
                        // thrown here, including one caused by a null code, is passed by RxJava to
                        // the error consumer below.
                        if (tResponseVo.getCode().equals("1")) {
                            callBack.doSuccess(tResponseVo);
                        } else {
                            callBack.doFail(tResponseVo);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        PLog.e(throwable.toString());
                        callBack.doError(throwable);

                    }
                });
    }

    /**
     * Uses the same threading and the same start, complete and end hooks as handleNet, but has no
     * retry and no code check: every emitted item goes to doSuccess.
     */
    public static <T> Disposable handle(Flowable<T> flowable, final INetCallBack<T> callBack) {
        return flowable
                .subscribeOn(Schedulers.io())//subscribe事件发送线程
                .unsubscribeOn(Schedulers.io())//取消线程
                .observeOn(AndroidSchedulers.mainThread())//事件结果回调
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        callBack.start();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        callBack.end();
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        callBack.complete();
                    }
                }).subscribe(new Consumer<T>() {
                    @Override
                    public void accept(@NonNull T t) throws Exception {
                        callBack.doSuccess(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        PLog.e(throwable.toString());
                        callBack.doError(throwable);
                    }
                });
    }

    /**
     * 提交错误日志
     *
     * @param errorMsg
     * @param url
     */
    public static void submitErrorLog(String errorMsg, String url) {
        // Messages starting with # are not sent. The supplier id falls back to an empty string
        // when no suppliers exist, and so does the user name when no user is set; the server's
        // reply is ignored.
        if (!errorMsg.startsWith("#")) {
            handleNet(Api.getApiCommonService()
                    .submitErrorLog("A", CrashHandler.collectCrashDeviceInfo(), UserModel.getSuppliers().isEmpty() ? "" : UserModel.getSuppliers().get(UserModel.getSupplierPosition()).getSupplierId(), UserModel.getUser() == null ? "" : UserModel.getUser().getUserName(), errorMsg, url), new NetCallBack<Object>() {
                @Override
                public void doSuccess(Object s) {

                }

            });
        }
    }
}
