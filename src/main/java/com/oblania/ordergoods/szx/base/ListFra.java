/*
 * Fragment base for a pull-to-refresh list. onCreateView inflates the subclass layout and binds
 * it. onViewCreated sets a linear layout manager, attaches the adapter from initAdapter when it is
 * not null, and sends refreshes to initPage. onShow runs on each resume while the fragment is
 * visible and on each switch from hidden to shown, which suits fragments swapped with hide and
 * show. Requests from handleNet belong to the view: onDestroyView cancels them and releases the
 * bindings.
 */
package com.oblania.ordergoods.szx.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblania.ordergoods.szx.component.Helper;
import com.oblania.ordergoods.szx.net.INetCallBack;
import com.jalrovex.rx.http.ResponseVo;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 列表碎片：每次显示（首次或由隐藏切回）调用 onShow
 */
public abstract class ListFra<A extends BaseQuickAdapter> extends Fragment {
    protected RecyclerView listView;
    protected SwipeRefreshLayout loadLayout;
    protected A listAdapter;
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract int getContentView();

    /**
     * 列表适配器，默认无（空列表）
     */
    protected A initAdapter() {
        return null;
    }

    protected void initPage() {
        // Stops the refresh indicator; an override that skips this call must stop it after
        // loading.
        loadLayout.setRefreshing(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentView(), container, false);
        // Binding against the inflated view, not the fragment, because the fragment has no view of
        // its own yet.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = initAdapter();
        if (listAdapter != null) listAdapter.bindToRecyclerView(listView);
        loadLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initPage();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments also receive onResume, so this check stops them from treating a resume
        // as being shown.
        if (!isHidden()) onShow();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the switch from hidden to shown calls onShow; hiding does nothing.
        if (!hidden) onShow();
    }

    protected void onShow() {
    }

    public void onViewClicked(View view) {
    }

    protected <T> void handleNet(Flowable<ResponseVo<T>> flowable, INetCallBack<T> callBack) {
        disposables.add(Helper.handleNet(flowable, callBack));
    }

    protected void initData(List data) {
        // Needs a non-null adapter from initAdapter.
        listAdapter.setNewData(data);
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the container usable, because the fragment can create a
        // new view and call handleNet again.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
