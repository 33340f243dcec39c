/*
 * Wires the add-supplier screen's layout views to fields on the target after the base binding
 * runs, and routes taps on the add button, the trial text and the scan view to the target's one
 * onViewClicked handler. unbind() reverses each step: it clears the target fields and detaches the
 * listeners through the three stored views.
 */
package com.oblania.ordergoods.szx.module.supplier;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.BaseAct_ViewBinding;
import com.jalrovex.ui.XEditText;

public class AddSupplierAct_ViewBinding<T extends AddSupplierAct> extends BaseAct_ViewBinding<T> {
    /**
     * These hold the views whose listeners unbind() must remove; for tv_scan this is the only
     * reference, because the target has no field for that view.
     */
    private View btnAddView;
    private View btnTrialView;
    private View tvScanView;

    public AddSupplierAct_ViewBinding(final T target, View source) {
        super(target, source);

        target.etSupplier = Utils.findRequiredViewAsType(source, R.id.et_supplier, "field 'etSupplier'", XEditText.class);
        View view;
        // If the view is missing, findRequiredView throws with the quoted description in its
        // message, and castView throws if the view is not an AppCompatButton.
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", AppCompatButton.class);
        btnAddView = view;
        // The debouncing listener drops rapid repeat taps and passes the tapped view on to the
        // shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_trial, "field 'btnTrial' and method 'onViewClicked'");
        target.btnTrial = Utils.castView(view, R.id.btn_trial, "field 'btnTrial'", AppCompatTextView.class);
        btnTrialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
        tvScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can still be cleared after super.unbind() has run.
        T target = this.target;
        super.unbind();

        target.etSupplier = null;
        target.btnAdd = null;
        target.btnTrial = null;

        btnAddView.setOnClickListener(null);
        btnAddView = null;
        btnTrialView.setOnClickListener(null);
        btnTrialView = null;
        tvScanView.setOnClickListener(null);
        tvScanView = null;
    }
}
