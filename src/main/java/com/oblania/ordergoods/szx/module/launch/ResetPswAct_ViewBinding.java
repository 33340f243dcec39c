/*
 * Binds ResetPswAct's phone and code inputs and its next and send buttons to views in the inflated
 * layout, and routes clicks on both buttons to the activity's onViewClicked. It follows
 * ButterKnife's generated binding pattern: the constructor looks the views up and attaches
 * listeners. unbind clears the activity's fields and detaches the listeners through the view
 * references it kept.
 */
package com.oblania.ordergoods.szx.module.launch;

import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.BaseAct_ViewBinding;
import com.jalrovex.ui.XEditText;

public class ResetPswAct_ViewBinding<T extends ResetPswAct> extends BaseAct_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the click listeners attached in the constructor.
     */
    private View btnNextClickView;
    private View btnSendClickView;

    public ResetPswAct_ViewBinding(final T target, View source) {
        super(target, source);

        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", XEditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", XEditText.class);
        View view;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", AppCompatButton.class);
        btnNextClickView = view;
        // The debouncing listener drops rapid repeat taps, so one tap reaches onViewClicked once;
        // the activity tells btn_next from btn_send by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", AppCompatButton.class);
        btnSendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before super.unbind() runs, so the fields below are cleared on this
        // same activity whatever the base unbinding does to this.target.
        T target = this.target;
        super.unbind();

        target.etTel = null;
        target.etCode = null;
        target.btnNext = null;
        target.btnSend = null;

        btnNextClickView.setOnClickListener(null);
        btnNextClickView = null;
        btnSendClickView.setOnClickListener(null);
        btnSendClickView = null;
    }
}
