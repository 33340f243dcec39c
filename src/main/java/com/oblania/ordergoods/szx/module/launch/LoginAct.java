/*
 * Login screen that fills the account, password and two option checkboxes from the selected
 * supplier record. It shows or hides links according to the login type and configuration, and
 * submits credentials through Helper.checkLogin. Views come from the companion view binding, and
 * every click is routed to onViewClicked. onResume reruns initView and then initData on each
 * visit, so the form is rebuilt from UserModel every time the screen returns. When
 * Helper.isBingTuan() is true, suppliers come from a saved preference object on display and from a
 * network lookup by account name at login.
 */
package com.oblania.ordergoods.szx.module.launch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.BaseAct;
import com.oblania.ordergoods.szx.component.Helper;
import com.oblania.ordergoods.szx.model.UserModel;
import com.oblania.ordergoods.szx.module.supplier.SupplierAct;
import com.oblania.ordergoods.szx.module.supplier.SupplierInfoAct;
import com.oblania.ordergoods.szx.net.Api;
import com.oblania.ordergoods.szx.net.NetCallBack;
import com.oblania.ordergoods.szx.vo.SupplierVo;
import com.jalrovex.common.component.img.ILoadImg;
import com.jalrovex.common.component.img.ImgLoad;
import com.jalrovex.common.manager.ActivityManager;
import com.jalrovex.common.manager.SPManager;
import com.jalrovex.ui.XEditText;

import java.util.ArrayList;
import java.util.List;

public class LoginAct extends BaseAct implements XEditText.OnXTextChangeListener {
    AppCompatTextView tvResetPsw;
    AppCompatTextView tvRegister;
    AppCompatTextView tvSupplier;
    XEditText etAccount;
    XEditText etPsw;
    AppCompatCheckBox cbAutoLogin;
    AppCompatCheckBox cbRememberPsw;
    AppCompatButton btnLogin;
    AppCompatImageView ivWechat;
    ImageView ivImg;
    View vLine;

    /**
     * This is the supplier whose credentials were last loaded into the form. It is set only in
     * initData when the supplier list is non-empty, and onActivityResult reads it again.
     */
    private SupplierVo currentSupplier;

    public static void action(boolean isClearTask, Context mContext) {
        Intent intent = new Intent(mContext, LoginAct.class);
        intent.putExtra("isClearTask", isClearTask);
        mContext.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.login);

        // A missing extra counts as true, so launches that don't go through action() also call
        // ActivityManager.removeAll with this activity.
        if (getIntent().getBooleanExtra("isClearTask", true))
            ActivityManager.removeAll(this);

    }

    @Override
    protected int getContentView() {
        return R.layout.act_login;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Emptying the account also clears the password, and the login button is enabled only
        // while the account has text. For example, deleting the last account character disables
        // the button and wipes the password. The password field calls this listener too, but its
        // own length never affects the button.
        if (etAccount.getText().length() == 0)
            if (etPsw.getText().length() != 0)
                etPsw.setText(null);
        if (etAccount.getText().length() != 0)
            btnLogin.setEnabled(true);
        else btnLogin.setEnabled(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView runs first because it registers the text listeners. The setText calls in
        // initData then pass through onTextChanged and set the login button's enabled state.
        initView();
        initData();
    }

    private void initView() {
        // Login type 1 labels the link as registration and any other value as a join request.
        // onViewClicked maps the same type to the mode passed to RegisterAct.
        if (UserModel.getUser().getLoginType() == 1)
            tvRegister.setText("注册");
        else tvRegister.setText("申请加入");

        // An empty supplier_name resource shows the supplier link and divider, with register
        // right-aligned. A non-empty one hides them and centres register.
        if (TextUtils.isEmpty(getString(R.string.supplier_name))) {
            tvSupplier.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
            tvRegister.setGravity(Gravity.RIGHT);
        } else {
            tvSupplier.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
            tvRegister.setGravity(Gravity.CENTER);
        }

        // Type 0 with the join option at 0 also hides the register link, overriding the choice
        // above; if the supplier link was already hidden, neither link shows.
        if (UserModel.getUser().getLoginType() == 0 && UserModel.getParaInt("ydhUseOrgaAskJoin") == 0) {
            tvRegister.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
            tvSupplier.setGravity(Gravity.CENTER);
        }
        etAccount.setOnXTextChangeListener(this);
        etPsw.setOnXTextChangeListener(this);
    }

    private void initData() {
        // In this mode the register, supplier and reset links are hidden, and the only supplier is
        // the one saved under "supplier". If none is saved, the form stays empty and the supplier
        // picker is not opened.
        if (Helper.isBingTuan()) {
            ivImg.setVisibility(View.VISIBLE);
            ivImg.setImageResource(R.mipmap.ic_logo_1);
            tvRegister.setVisibility(View.GONE);
            tvSupplier.setVisibility(View.GONE);
            tvResetPsw.setVisibility(View.GONE);
            SupplierVo savedSupplier = (SupplierVo) SPManager.getObject("supplier");
            if (null == savedSupplier) {
                return;
            }
            List<SupplierVo> supplierList = new ArrayList<>();
            supplierList.add(savedSupplier);
            UserModel.setSuppliers(supplierList);
        }
        List<SupplierVo> suppliers = UserModel.getSuppliers();
        int supplierPosition = UserModel.getSupplierPosition();
        if (suppliers.size() > 0) {
            // getSupplierPosition must be a valid index into the list. Both checkboxes follow the
            // single remember flag, so a value of 1 checks both and any other value clears both.
            currentSupplier = suppliers.get(supplierPosition);
            etAccount.setText(currentSupplier.getFUserName());
            etPsw.setText(currentSupplier.getFPassword());
            cbAutoLogin.setChecked(currentSupplier.getFRemainPwd() == 1);//自动登录
            cbRememberPsw.setChecked(currentSupplier.getFRemainPwd() == 1);//记住密码
            if (!Helper.isBingTuan()) {
                // The logo shows only when the supplier image loads, and a failed load hides it.
                ImgLoad.loadImg(currentSupplier.getImgUrl(), new ILoadImg.CallBack() {
                    @Override
                    public void loadSuccess(String imageUri, View view, Bitmap loadedImage) {
                        ivImg.setVisibility(View.VISIBLE);
                        ivImg.setImageBitmap(loadedImage);
                    }

                    @Override
                    public void loadFail() {
                        ivImg.setVisibility(View.GONE);
                    }
                });
            }
        } else SupplierAct.action(0, mActivity);
    }

    /**
     * Back is consumed without calling super, so the back key does not close the login screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_img://跳转至供应商详情页
                if (UserModel.getSuppliers().size() == 0) return;
                startActivity(new Intent(mActivity, SupplierInfoAct.class));
                break;
            case R.id.tv_register:
                // Request code 1000 is matched in onActivityResult. The mode is 2 for login type 1
                // and 1 otherwise.
                RegisterAct.action(UserModel.getUser().getLoginType() == 1 ? 2 : 1, mActivity, 1000);
                break;
            case R.id.tv_supplier:
                SupplierAct.action(0, mActivity);
                break;
            case R.id.btn_login:
                if (Helper.isBingTuan()) {
                    // The supplier list is fetched by the trimmed account name and stored first,
                    // so checkLogin sees it; then the same credentials are submitted. Each
                    // checkbox is sent as 1 when checked and 0 otherwise.
                    handleNet(Api.getApiTempService("https://bteg.example/").btegGetsupplier(etAccount.getTrimmedString()), new NetCallBack<List<SupplierVo>>(mActivity) {
                        @Override
                        public void doSuccess(List<SupplierVo> vo) {
                            UserModel.setSuppliers(vo);
                            Helper.checkLogin(1, LoginAct.this.mActivity, etAccount.getTrimmedString(), etPsw.getTrimmedString(), cbAutoLogin.isChecked() ? 1 : 0, cbRememberPsw.isChecked() ? 1 : 0);
                        }
                    });
                } else {
                    Helper.checkLogin(1, mActivity, etAccount.getTrimmedString(), etPsw.getTrimmedString(), cbAutoLogin.isChecked() ? 1 : 0, cbRememberPsw.isChecked() ? 1 : 0);
                }
                break;
            case R.id.tv_reset_psw:
                startActivity(new Intent(this, ResetPswAct.class));
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful return from RegisterAct, the form is refilled from currentSupplier,
        // the record initData loaded, rather than from anything in data.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            etAccount.setText(currentSupplier.getFUserName());
            etPsw.setText(currentSupplier.getFPassword());
            cbAutoLogin.setChecked(currentSupplier.getFRemainPwd() == 1);//自动登录
            cbRememberPsw.setChecked(currentSupplier.getFRemainPwd() == 1);//记住密码
        }
    }
}
