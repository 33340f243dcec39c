/*
 * countDown disables a button and shows a one-second countdown on it until completion restores it.
 * showAd loads a push picture into an ImageView inside a dialog and wires a tap on the image to
 * Helper.action.
 */
package com.oblania.ordergoods.szx.component;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.module.main.vo.PushVo;
import com.jalrovex.common.component.img.ImgLoad;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ViewHelper {

    /**
     * 验证码倒计时 60 秒，期间按钮不可点
     */
    public static Disposable countDown(final Button button) {
        button.setEnabled(false);
        // intervalRange emits 0 to 60, one value per second starting at once, so the text runs
        // from 60s down to 1s. n = 60 leaves the text unchanged, and the completion action then
        // resets the label and enables the button. Disposing the returned handle earlier stops the
        // ticks and skips that action.
        return Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long n) throws Exception {
                        if (n < 60) button.setText((60 - n) + "s");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        button.setText("获取验证码");
                        button.setEnabled(true);
                    }
                });
    }

    /**
     * 有图片的推送消息以弹窗广告显示，点击图片按推送内容跳转
     */
    public static void showAd(final PushVo vo, final Context ctx) {
        if (vo == null || TextUtils.isEmpty(vo.getPicture())) return;
        ImageView iv = new ImageView(ctx);
        iv.setAdjustViewBounds(true);
        // The launcher icon shows while the picture loads and if the load fails.
        ImgLoad.loadImg(vo.getPicture(), iv, R.mipmap.ic_launcher);
        // ctx must be able to host a dialog, such as an activity context.
        final Dialog dialog = new AlertDialog.Builder(ctx).setView(iv).create();
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Helper.action(ctx, vo);
            }
        });
        dialog.show();
    }
}
