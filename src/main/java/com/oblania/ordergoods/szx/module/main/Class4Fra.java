/*
 * Category tab for class style 4. It matches Class3Fra except that createActionPop returns the
 * nested ActionPop, which only forwards to Class3Fra's popup constructor.
 */
package com.oblania.ordergoods.szx.module.main;

import android.content.Context;
import android.widget.PopupWindow;

//分类（样式4）
public class Class4Fra extends Class3Fra {

    @Override
    protected PopupWindow createActionPop() {
        return new ActionPop(getContext());
    }

    public static class ActionPop extends Class3Fra.ActionPop {

        public ActionPop(Context ctx) {
            super(ctx);
        }
    }
}
