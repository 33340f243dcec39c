/*
 * Checks Api's error reporting against the test backend. The first test triggers a failed
 * add-supplier request from the UI and expects both a toast and a matching entry in the backend
 * error log. The second sends five requests through an OkHttp client that has only
 * Api.ErrorInterceptor and expects entries only for the failed-code response and the HTTP 404.
 * Both tests record the log size first and read only the newer entries.
 */
package com.oblania.ordergoods.szx.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.BackendTestBase;
import com.oblania.ordergoods.szx.module.supplier.AddSupplierAct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ApiTest extends BackendTestBase {

    @Test
    public void failedRequestToastsMessageAndItsLogReachesTheServer() throws Exception {
        int before = backend.errorLogs().size();
        AddSupplierAct add = Robolectric.buildActivity(AddSupplierAct.class).setup().get();
        ((TextView) add.findViewById(R.id.et_supplier)).setText("无此供应商");
        click(add.findViewById(R.id.btn_add));
        waitForToast("未找到该供应商");
        assertFalse(add.isFinishing());
        // The log entry can arrive after the toast, so the test waits for it separately.
        waitFor(() -> backend.errorLogs().size() > before);
        Map<String, String> log = backend.errorLogs().get(before);
        assertEquals("未找到该供应商", log.get("_errmsg"));
        assertEquals("", log.get("_ydhid"));
    }

    @Test
    public void errorLogOnlyForFailedCodeOrHttpError() throws Exception {
        int before = backend.errorLogs().size();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Api.ErrorInterceptor()).build();
        // Only addsupplier with an unknown name and the unknown path are expected to log. The
        // other three requests must add no entry.
        for (String path : new String[]{"ydhlogin/gettestaccountinglist", "v3/config/district?keywords=中国",
                "ydhhomepage/writeerrorlog/none", "ydhlogin/addsupplier?_suppliername=x", "none"}) {
            client.newCall(new Request.Builder().url(backend.url() + "/" + path).build()).execute().close();
        }
        waitFor(() -> backend.errorLogs().size() >= before + 2);
        // The short sleep gives any extra entry time to arrive, so the exact comparison would
        // catch it. Sorting removes the order dependence between the asynchronous writes.
        Thread.sleep(300);
        List<String> msgs = new ArrayList<>();
        for (Map<String, String> log : backend.errorLogs().subList(before, backend.errorLogs().size())) msgs.add(log.get("_errmsg"));
        Collections.sort(msgs);
        assertEquals(Arrays.asList("Received response is fail ,message[Not Found],code[404]", "未找到该供应商"), msgs);
    }
}
