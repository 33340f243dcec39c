/*
 * Binds ListFra's listView and loadLayout from the fragment's inflated view;
 * findRequiredViewAsType throws if either view is missing or has the wrong type. unbind sets both
 * fields and the target to null, so a second call throws IllegalStateException.
 */
package com.oblania.ordergoods.szx.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblania.ordergoods.R;

public class ListFra_ViewBinding<T extends ListFra> implements Unbinder {
    protected T target;

    public ListFra_ViewBinding(T target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
        target.loadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Captured before the null check so the fields can be cleared on the fragment even after
        // this.target is set to null.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.listView = null;
        target.loadLayout = null;
        this.target = null;
    }
}
