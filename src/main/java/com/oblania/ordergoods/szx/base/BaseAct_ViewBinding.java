/*
 * Unbinder for BaseAct that holds the target activity and drops it on unbind; calling unbind a
 * second time throws IllegalStateException.
 */
package com.oblania.ordergoods.szx.base;

import android.view.View;

import butterknife.Unbinder;

public class BaseAct_ViewBinding<T extends BaseAct> implements Unbinder {
    protected T target;

    public BaseAct_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
