/*
 * BaseQuickAdapter base with the view holder type fixed to BaseViewHolder, so subclasses supply
 * only the item type and the layout.
 */
package com.oblania.ordergoods.szx.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }
}
