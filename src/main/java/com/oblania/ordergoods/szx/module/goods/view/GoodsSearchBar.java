/*
 * LinearLayout subclass that adds no behavior; its three constructors forward to the matching
 * LinearLayout ones, so it can be built in code or inflated from XML with or without a default
 * style attribute.
 */
package com.oblania.ordergoods.szx.module.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class GoodsSearchBar extends LinearLayout {

    public GoodsSearchBar(Context context) {
        super(context);
    }

    public GoodsSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
