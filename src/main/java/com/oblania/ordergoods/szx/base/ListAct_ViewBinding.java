/*
 * Binds ListAct's listView and loadLayout to the list_view and load_layout views.
 * findRequiredViewAsType throws if either view is missing or has the wrong type, and unbind clears
 * both fields.
 */
package com.oblania.ordergoods.szx.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.oblania.ordergoods.R;

public class ListAct_ViewBinding<T extends ListAct> extends BaseAct_ViewBinding<T> {

    public ListAct_ViewBinding(T target, View source) {
        super(target, source);

        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
        target.loadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read first because super.unbind sets the inherited field to null.
        T target = this.target;
        super.unbind();

        target.listView = null;
        target.loadLayout = null;
    }
}
