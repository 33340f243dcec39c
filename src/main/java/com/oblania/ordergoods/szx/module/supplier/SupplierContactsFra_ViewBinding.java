/*
 * Binds the supplier-contacts fragment's name text, navigation text and map view to the target
 * after the list base binding, and routes taps on the navigation text to the target's
 * onViewClicked. unbind() clears those three fields and detaches that listener.
 */
package com.oblania.ordergoods.szx.module.supplier;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.ListFra_ViewBinding;

public class SupplierContactsFra_ViewBinding<T extends SupplierContactsFra> extends ListFra_ViewBinding<T> {
    private View tvNavView;

    public SupplierContactsFra_ViewBinding(final T target, View source) {
        super(target, source);

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_nav, "field 'tvNav' and method 'onViewClicked'");
        target.tvNav = Utils.castView(view, R.id.tv_nav, "field 'tvNav'", AppCompatTextView.class);
        tvNavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The map view gets no click handler, so no view reference is kept for it.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local because super.unbind() runs before the fields are cleared; only tv_nav
        // has a listener, so only tvNavView needs to be stored.
        T target = this.target;
        super.unbind();

        target.tvName = null;
        target.tvNav = null;
        target.mapView = null;

        tvNavView.setOnClickListener(null);
        tvNavView = null;
    }
}
