/*
 * Exercises the Alipay open-auth helper under Robolectric. With no Alipay app on the device, a
 * first call starts the SDK's H5 auth activity with the auth URL. A second call soon after gets
 * the SDK's 5000 repeat result, which the helper logs under the "alipay" tag. The callback test
 * calls openAuthCallback directly and checks the logged text for a success code with data and for
 * a failure code without it.
 */
package com.oblania.ordergoods.szx.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alipay.sdk.app.H5OpenAuthActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AliHelperTest {
    /**
     * Returns the newest message logged under the "alipay" tag. It throws if nothing has been
     * logged there yet, so call it only after the code under test has logged.
     */
    static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("alipay");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void withoutAlipayFallsBackToH5AndRepeatTapGetsSdkResult() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        // a device is up for longer than the SDK's 3 s repeat guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AliHelper.openAuthScheme(act);
        Intent h5 = shadowOf(act).getNextStartedActivity();
        assertEquals(H5OpenAuthActivity.class.getName(), h5.getComponent().getClassName());
        assertTrue(h5.getStringExtra("url").contains("alipay_result_activity.example"));
        AliHelper.openAuthScheme(act);
        // Runs queued main-looper work so the result of the second call is logged before lastLog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("业务失败，结果码: 5000\n结果信息: 3s 内重复支付\n结果数据: null", lastLog());
    }

    @Test
    public void callbackLogsSuccessWithDataElseFailure() {
        Bundle data = new Bundle();
        data.putString("auth_code", "A1");
        AliHelper.openAuthCallback.onResult(9000, "OK", data);
        // Each bundle entry is written as key=>value followed by a newline; with a null bundle the
        // data part reads null instead.
        assertEquals("业务成功，结果码: 9000\n结果信息: OK\n结果数据: auth_code=>A1\n", lastLog());
        AliHelper.openAuthCallback.onResult(4001, "支付宝未安装", null);
        assertEquals("业务失败，结果码: 4001\n结果信息: 支付宝未安装\n结果数据: null", lastLog());
    }
}
