/*
 * Activity base for one vertical list with pull-to-refresh, using the act_list layout. BaseAct's
 * onCreate has already inflated the layout and bound listView and loadLayout. This onCreate then
 * sets a linear layout manager, attaches the adapter from initAdapter when it is not null, and
 * sends each refresh gesture to initPage.
 */
package com.oblania.ordergoods.szx.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblania.ordergoods.R;

import java.util.List;

/**
 * 列表页：下拉刷新重新执行 initPage
 */
public abstract class ListAct<A extends BaseQuickAdapter> extends BaseAct {
    protected RecyclerView listView;
    protected SwipeRefreshLayout loadLayout;
    protected A listAdapter;

    /**
     * 列表适配器，默认无（空列表）
     */
    protected A initAdapter() {
        return null;
    }

    protected void initPage() {
        // An override that does not call this must stop the refresh indicator itself once loading
        // ends, or the indicator keeps spinning.
        loadLayout.setRefreshing(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.act_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Safe only after super.onCreate, which binds listView and loadLayout.
        listView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = initAdapter();
        if (listAdapter != null) listAdapter.bindToRecyclerView(listView);
        loadLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initPage();
            }
        });
    }

    protected void initData(List data) {
        // Replaces the whole list; initAdapter must have returned an adapter.
        listAdapter.setNewData(data);
    }
}
