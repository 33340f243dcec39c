/*
 * Binds the address-picker screen's views into an AddressSelectAct instance, wires its clicks, and
 * undoes both on unbind. The constructor looks up four text labels, four row layouts and a confirm
 * text by id. The four rows and the confirm text all forward clicks to the same
 * target.onViewClicked, which must tell them apart by view id. Each clickable view is also kept in
 * a private field so unbind can detach its listener after clearing the target's fields.
 */
package com.oblania.ordergoods.szx.module.launch;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.BaseAct_ViewBinding;

/**
 * The private View fields exist only so unbind() can remove their listeners, and they are null
 * after unbind.
 */
public class AddressSelectAct_ViewBinding<T extends AddressSelectAct> extends BaseAct_ViewBinding<T> {
    private View llProvinceClickView;
    private View llCityClickView;
    private View llAreaClickView;
    private View llStreetClickView;
    private View tvConfirmClickView;

    /**
     * Every lookup is required: if the layout lacks an id, Butter Knife fails with the quoted
     * field description. A layout edit that drops one of these ids therefore breaks binding as
     * soon as the screen is created.
     */
    public AddressSelectAct_ViewBinding(final T target, View source) {
        super(target, source);

        target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", AppCompatTextView.class);
        View view;
        // findRequiredView followed by castView keeps the untyped View for the listener and click
        // field, while the target field gets the LinearLayout type.
        view = Utils.findRequiredView(source, R.id.ll_province, "field 'llProvince' and method 'onViewClicked'");
        target.llProvince = Utils.castView(view, R.id.ll_province, "field 'llProvince'", LinearLayout.class);
        llProvinceClickView = view;
        // The debouncing listener drops a rapid repeat click, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
        target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
        llCityClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
        target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        llAreaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_street, "field 'llStreet' and method 'onViewClicked'");
        target.llStreet = Utils.castView(view, R.id.ll_street, "field 'llStreet'", LinearLayout.class);
        llStreetClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Confirm is cast to a plain TextView, so any change to its widget type in the layout must
        // still satisfy this cast.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the clearing below does not
        // rely on this.target afterwards.
        T target = this.target;

        super.unbind();
        target.tvProvince = null;
        target.llProvince = null;
        target.tvCity = null;
        target.llCity = null;
        target.tvArea = null;
        target.llArea = null;
        target.tvStreet = null;
        target.llStreet = null;
        target.tvConfirm = null;

        // Detaching the listeners stops these views from holding the anonymous listeners that
        // reference target. Unbind must run only once, because these fields are null afterwards.
        llProvinceClickView.setOnClickListener(null);
        llProvinceClickView = null;
        llCityClickView.setOnClickListener(null);
        llCityClickView = null;
        llAreaClickView.setOnClickListener(null);
        llAreaClickView = null;
        llStreetClickView.setOnClickListener(null);
        llStreetClickView = null;
        tvConfirmClickView.setOnClickListener(null);
        tvConfirmClickView = null;
    }
}
