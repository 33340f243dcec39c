/*
 * Search screen titled from the "title" extra; it falls back to 搜索 when the extra is missing or
 * empty, as when Class1Fra opens it without one.
 */
package com.oblania.ordergoods.szx.module.goods;

import android.os.Bundle;
import android.text.TextUtils;

import com.oblania.ordergoods.szx.base.BaseAct;

public class GoodsSearchAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        setTitle(TextUtils.isEmpty(title) ? "搜索" : title);
    }
}
