/*
 * Starts an Alipay account-authorization flow through the SDK's OpenAuthTask and logs how it
 * ended. openAuthScheme puts the auth URL into a params map and hands it to the task, together
 * with a return scheme and the shared static callback. The callback logs the result code, the
 * message and the result bundle, rendered by bundleToString, for both success and failure.
 */
package com.oblania.ordergoods.szx.component;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.sdk.app.OpenAuthTask;
import com.jalrovex.common.component.PLog;

import java.util.HashMap;
import java.util.Map;

public class AliHelper {

    public static void openAuthScheme(Activity act) {
        final Map<String, String> params = new HashMap<>();
        String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_base&state=init";
        params.put("url", url);

        new OpenAuthTask(act).execute(
                "appscheme://alipay_result_activity.example", OpenAuthTask.BizType.AccountAuth,
                params, openAuthCallback, true);
    }

    final static OpenAuthTask.Callback openAuthCallback = new OpenAuthTask.Callback() {
        @Override
        public void onResult(int resultCode, String resultMsg, Bundle bundle) {
            // 9000 表示授权成功
            if (resultCode == OpenAuthTask.OK) {
                PLog.e("alipay", String.format("业务成功，结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultMsg, bundleToString(bundle)));
            } else {
                PLog.e("alipay", String.format("业务失败，结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultMsg, bundleToString(bundle)));
            }
        }
    };

    /**
     * Writes each bundle entry as key=>value on its own line; a null bundle becomes the text null
     * and an empty bundle an empty string.
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder info = new StringBuilder();
        for (String key : bundle.keySet()) {
            info.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return info.toString();
    }

}
