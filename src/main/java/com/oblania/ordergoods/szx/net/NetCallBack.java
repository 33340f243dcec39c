/*
 * The constructor used decides the progress display: an Activity gets a modal dialog, a
 * SwipeRefreshLayout gets its spinner, and the no-argument form shows neither. start creates the
 * dialog that end dismisses, so both must run on the same instance in that order. Subclasses
 * supply doSuccess(T); failures and errors become toasts by default.
 */
package com.oblania.ordergoods.szx.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v4.widget.SwipeRefreshLayout;

import com.jalrovex.rx.http.ResponseVo;
import com.jalrovex.ui.manager.ToastManager;

/**
 * 请求回调：可带加载框（Activity）或下拉刷新控件
 */
public abstract class NetCallBack<T> implements INetCallBack<T> {
    private Activity activity;
    private ProgressDialog dialog;
    private SwipeRefreshLayout loadLayout;

    public NetCallBack() {
    }

    public NetCallBack(Activity activity) {
        this.activity = activity;
    }

    public NetCallBack(SwipeRefreshLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    @Override
    public void start() {
        if (activity != null && !activity.isFinishing()) {
            // No dialog is shown for a finishing activity; end then finds dialog null and skips
            // the dismissal.
            dialog = ProgressDialog.show(activity, null, "加载中…");
        }
        if (loadLayout != null) loadLayout.setRefreshing(true);
    }

    @Override
    public void end() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (loadLayout != null) loadLayout.setRefreshing(false);
    }

    @Override
    public void complete() {
    }

    @Override
    public void doSuccess(ResponseVo<T> vo) {
        // Unwraps the payload, so subclasses that override only doSuccess(T) receive getData(),
        // including a null payload.
        doSuccess(vo.getData());
    }

    @Override
    public void doFail(ResponseVo<T> vo) {
        ToastManager.show(vo.getMsg());
    }

    @Override
    public void doError(Throwable throwable) {
        ToastManager.show("网络异常，请稍后重试");
    }
}
