/*
 * Binds the login screen's views into a LoginAct, wires six of them to its onViewClicked, and
 * reverses both in unbind. The account and password fields, both checkboxes and the divider are
 * only looked up by id. The image, login button, WeChat icon and three text links are also cast,
 * given a debouncing click listener, and remembered in a private field so unbind can later remove
 * that listener.
 */
package com.oblania.ordergoods.szx.module.launch;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.BaseAct_ViewBinding;
import com.jalrovex.ui.XEditText;

public class LoginAct_ViewBinding<T extends LoginAct> extends BaseAct_ViewBinding<T> {
    /**
     * These fields are held only for unbind, and each one pairs with one listener set in the
     * constructor.
     */
    private View ivImgClickView;
    private View btnLoginClickView;
    private View ivWechatClickView;
    private View tvRegisterClickView;
    private View tvSupplierClickView;
    private View tvResetPswClickView;

    /**
     * Every id here is required, so a layout missing one fails binding with the quoted field
     * description. The field types must also match the widgets in the layout.
     */
    public LoginAct_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
        target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        ivImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These are cast to XEditText because LoginAct relies on its getTrimmedString and its
        // text-change listener.
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", XEditText.class);
        target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", XEditText.class);
        target.cbAutoLogin = Utils.findRequiredViewAsType(source, R.id.cb_auto_login, "field 'cbAutoLogin'", AppCompatCheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", AppCompatButton.class);
        btnLoginClickView = view;
        // Login taps are debounced like the others, so a rapid second tap does not send a second
        // login through onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
        target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", AppCompatImageView.class);
        ivWechatClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbRememberPsw = Utils.findRequiredViewAsType(source, R.id.cb_remember_psw, "field 'cbRememberPsw'", AppCompatCheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", AppCompatTextView.class);
        tvRegisterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_supplier, "field 'tvSupplier' and method 'onViewClicked'");
        target.tvSupplier = Utils.castView(view, R.id.tv_supplier, "field 'tvSupplier'", AppCompatTextView.class);
        tvSupplierClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset_psw, "field 'tvResetPsw' and method 'onViewClicked'");
        target.tvResetPsw = Utils.castView(view, R.id.tv_reset_psw, "field 'tvResetPsw'", AppCompatTextView.class);
        tvResetPswClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // vLine needs no cast because the target field is a plain View.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind(), so the clearing below does not read
        // this.target afterwards.
        T target = this.target;

        super.unbind();
        target.ivImg = null;
        target.etAccount = null;
        target.etPsw = null;
        target.cbAutoLogin = null;
        target.btnLogin = null;
        target.ivWechat = null;
        target.cbRememberPsw = null;
        target.tvRegister = null;
        target.tvSupplier = null;
        target.tvResetPsw = null;
        target.vLine = null;

        // Removing each listener drops the view's reference to the anonymous listener that holds
        // target. The click fields are nulled right after, so unbind must not run twice.
        ivImgClickView.setOnClickListener(null);
        ivImgClickView = null;
        btnLoginClickView.setOnClickListener(null);
        btnLoginClickView = null;
        ivWechatClickView.setOnClickListener(null);
        ivWechatClickView = null;
        tvRegisterClickView.setOnClickListener(null);
        tvRegisterClickView = null;
        tvSupplierClickView.setOnClickListener(null);
        tvSupplierClickView = null;
        tvResetPswClickView.setOnClickListener(null);
        tvResetPswClickView = null;
    }
}
