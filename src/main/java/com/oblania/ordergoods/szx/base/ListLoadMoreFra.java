/*
 * Adds load-more paging to ListFra. After the base view setup creates the adapter, the adapter is
 * given a listener that calls loadMorePage. addData then appends a page and closes the load-more
 * state: complete when the page has items, end when it is empty. initData without a flag shows a
 * no-data toast if the first page is empty.
 */
package com.oblania.ordergoods.szx.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrovex.ui.manager.ToastManager;

import java.util.List;

/**
 * 可加载更多的列表碎片：滑到底部调用 loadMorePage
 */
public abstract class ListLoadMoreFra<A extends BaseQuickAdapter> extends ListFra<A> {

    protected abstract void loadMorePage();

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initAdapter must return an adapter here, because the listener is set without a null
        // check.
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMorePage();
            }
        }, listView);
    }

    @Override
    protected void initData(List data) {
        initData(data, true);
    }

    /**
     * @param showEmpty 无数据时是否提示（首页有背景图，不提示）
     */
    protected void initData(List data, boolean showEmpty) {
        // Replaces the list first, so an empty first page also clears any old rows.
        super.initData(data);
        if (showEmpty && (data == null || data.isEmpty())) ToastManager.show("暂无数据");
    }

    protected void addData(List data) {
        // A null or empty page tells the adapter there is nothing more to load, so it stops asking
        // for pages.
        if (data == null || data.isEmpty()) {
            listAdapter.loadMoreEnd();
        } else {
            listAdapter.addData(data);
            listAdapter.loadMoreComplete();
        }
    }
}
