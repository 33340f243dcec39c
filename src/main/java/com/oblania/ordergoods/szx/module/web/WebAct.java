/*
 * Shows a web page whose address arrives as the "url" extra set by action. onCreate enables
 * JavaScript and installs a WebViewClientHandle bound to this activity before calling loadUrl, so
 * the first page load already runs with both in place.
 */
package com.oblania.ordergoods.szx.module.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.BaseAct;
import com.oblania.ordergoods.szx.module.web.setting.WebViewClientHandle;

public class WebAct extends BaseAct {

    public static void action(String url, Context ctx) {
        Intent intent = new Intent(ctx, WebAct.class);
        intent.putExtra("url", url);
        ctx.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.act_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("网页");
        // The layout returned by getContentView must contain web_view, because findViewById
        // returns null when the view is absent.
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClientHandle(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
