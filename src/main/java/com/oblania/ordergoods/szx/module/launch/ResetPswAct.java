/*
 * Runs the phone-verification step of a password reset. Once both fields are filled, the next
 * button asks the server to check the number and code for the current supplier. On success it
 * passes the returned string to InputNewPswAct and closes. The send button requests a code and
 * starts a countdown whose Disposable is kept in one field, so a later edit to an 11-digit number
 * and onDestroy can both stop it. The activity is its own TextWatcher for both inputs and
 * recomputes button states on every change.
 */
package com.oblania.ordergoods.szx.module.launch;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.BaseAct;
import com.oblania.ordergoods.szx.component.ViewHelper;
import com.oblania.ordergoods.szx.model.UserModel;
import com.oblania.ordergoods.szx.net.Api;
import com.oblania.ordergoods.szx.net.NetCallBack;
import com.oblania.ordergoods.szx.vo.SupplierVo;
import com.jalrovex.rx.http.ResponseVo;
import com.jalrovex.ui.XEditText;

import io.reactivex.disposables.Disposable;

/**
 * Verification screen for a password reset. It listens to both the phone and code fields so the
 * next button is recomputed whenever either one changes; the send button follows the phone only.
 */
public class ResetPswAct extends BaseAct
        implements TextWatcher {

    /**
     * The four views are assigned outside this class and are dereferenced from onCreate onward, so
     * they must be set by then.
     */
    XEditText etTel;
    XEditText etCode;
    AppCompatButton btnNext;
    AppCompatButton btnSend;

    /**
     * Holds the send-button countdown, or null before the first successful send; each successful
     * send overwrites the reference.
     */
    private Disposable disposable;
    /**
     * Supplier selected in UserModel when the screen is created; its id scopes the checkTel
     * request.
     */
    private SupplierVo supplier;

    @Override
    protected int getContentView() {
        return R.layout.act_reset_psw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("验证");
        // List.get throws if the stored position is outside the supplier list, so a valid
        // selection must exist before this screen opens.
        supplier = UserModel.getSuppliers().get(UserModel.getSupplierPosition());
        etTel.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
    }

    @Override
    public void onViewClicked(View view) {
        // Read once before the switch so both branches send the same trimmed number.
        String tel = etTel.getTrimmedString();
        switch (view.getId()) {
            case R.id.btn_next:
                handleNet(Api.getApiService().checkTel(supplier.getSupplierId(), tel, etCode.getTrimmedString())
                        , new NetCallBack<String>() {
                            @Override
                            public void doSuccess(String vo) {
                                InputNewPswAct.action(vo, mActivity);
                                finish();
                            }
                        });
                break;
            case R.id.btn_send:
                handleNet(Api.getApiService().sendCode(tel, 1,"A"),
                        new NetCallBack<Object>() {
                            @Override
                            public void doSuccess(ResponseVo<Object> responseVo) {
                                super.doSuccess(responseVo);
                                toastSuccess(responseVo.getMsg());
                                // The handle is kept so onTextChanged and onDestroy can stop this
                                // countdown.
                                disposable = ViewHelper.countDown(btnSend);
                            }

                            @Override
                            public void doSuccess(Object vo) {

                            }
                        });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here ends the countdown subscription along with the screen.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields are re-read from the views rather than from s, because this watcher serves
        // both inputs; for example, tel "13800000000" with an empty code disables next.
        String tel = etTel.getTrimmedString();
        String code = etCode.getTrimmedString();
        if(TextUtils.isEmpty(tel)||TextUtils.isEmpty(code)){
            btnNext.setEnabled(false);
        }else{
            btnNext.setEnabled(true);
        }
        // Only an edit of the number itself touches the send button; typing the code leaves a
        // running countdown alone.
        if (s != etTel.getText()) return;
        // a complete 11-digit number stops any running countdown and re-enables sending
        if(tel.length() == 11){
            if (disposable != null && !disposable.isDisposed())
                disposable.dispose();
            btnSend.setText("获取验证码");
            btnSend.setEnabled(true);
            btnSend.setVisibility(View.VISIBLE);
        }else{
            // With any length other than 11, an enabled send button is hidden, while a disabled
            // one keeps its current visibility; for a 10-character number with the button enabled,
            // it goes invisible.
            if(btnSend.isEnabled())
                btnSend.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
