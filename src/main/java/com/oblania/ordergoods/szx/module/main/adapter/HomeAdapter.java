/*
 * Home list adapter: each row inflates item_home, and convert, called by the quick-adapter base
 * for each item, puts the item's FTitle into tv_title.
 */
package com.oblania.ordergoods.szx.module.main.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.adapter.BaseAdapter;
import com.oblania.ordergoods.szx.module.main.vo.HomeItemVo;

public class HomeAdapter extends BaseAdapter<HomeItemVo> {

    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItemVo item) {
        helper.setText(R.id.tv_title, item.getFTitle());
    }
}
