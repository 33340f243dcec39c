/*
 * Base activity. onCreate sets the layout from getContentView, binds views with ButterKnife and
 * shows the action bar up button, which onOptionsItemSelected turns into a back press. handleNet
 * passes a request to Helper.handleNet and keeps the returned disposable, so onDestroy can dispose
 * every request before it releases the view bindings.
 */
package com.oblania.ordergoods.szx.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.component.Helper;
import com.oblania.ordergoods.szx.net.INetCallBack;
import com.jalrovex.rx.http.ResponseVo;
import com.jalrovex.ui.manager.ToastManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

public class BaseAct extends AppCompatActivity {
    protected Activity mActivity;
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 页面布局，默认空白页
     */
    protected int getContentView() {
        return R.layout.act_thin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getContentView());
        // Binding has to come after setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        unbinder = ButterKnife.bind(this);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returning true marks the up press as handled, so the superclass does not process it
            // too.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onViewClicked(View view) {
    }

    protected <T> void handleNet(Flowable<ResponseVo<T>> flowable, INetCallBack<T> callBack) {
        // Requests are kept per activity; none outlive onDestroy.
        disposables.add(Helper.handleNet(flowable, callBack));
    }

    protected void toastSuccess(String msg) {
        ToastManager.show(msg);
    }

    @Override
    protected void onDestroy() {
        // Disposing first cancels pending requests before their views are unbound; a disposed
        // container also disposes anything added to it later.
        disposables.dispose();
        unbinder.unbind();
        super.onDestroy();
    }
}
