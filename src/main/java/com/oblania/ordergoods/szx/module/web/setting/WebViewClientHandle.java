/*
 * Decides what a WebView does with each navigation. Plain http and https pages load in place,
 * other schemes go to external apps, and a payment return host becomes a jump to a native screen
 * chosen by the shared PayHelper.actionType. Each handoff or jump finishes the owning activity
 * after starting the new one. A failed handoff only shows a toast and leaves the page open. The
 * remaining callbacks only log URLs.
 */
package com.oblania.ordergoods.szx.module.web.setting;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.oblania.ordergoods.szx.component.PayHelper;
import com.oblania.ordergoods.szx.module.me.PayAct;
import com.oblania.ordergoods.szx.module.me.bill.SettlementAct;
import com.oblania.ordergoods.szx.module.me.order.OrderAct;
import com.oblania.ordergoods.szx.module.order.OrderSubmitAct;
import com.jalrovex.common.component.PLog;
import com.jalrovex.ui.manager.ToastManager;

public class WebViewClientHandle extends WebViewClient {
    private static final String TAG = "WebViewClientHandle";

    /**
     * Used both to start the outgoing intents and to finish itself after a successful handoff.
     */
    protected Activity activity;

    public WebViewClientHandle(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        PLog.e(String.format("shouldOverrideUrlLoading:%s", url));
        // A URL with no scheme gives a null scheme, which fails both checks and is treated as an
        // external link.
        Uri uri = Uri.parse(url);
        if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {// non-http links are handed to other apps
            if (url.startsWith("tel:")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(url));
                try {
                    activity.startActivity(intent);
                    activity.finish();
                } catch (ActivityNotFoundException e) {
                    ToastManager.show("没有可打开此链接的应用");
                }
                Log.e("tel:", url);
            } else if (url.contains("platformapi/startapp")) {
                try {
                    Log.e("platformapi/startapp", url);
                    Intent intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    activity.startActivity(intent);
                    activity.finish();
                } catch (Exception e) {
                    ToastManager.show("没有可打开此链接的应用");
                }
                return true;
            } else {
                // Other schemes, such as mailto: or a custom app scheme, go to whichever activity
                // handles ACTION_VIEW for that URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    activity.startActivity(intent);
                    activity.finish();
                } catch (ActivityNotFoundException e) {
                    ToastManager.show("没有可打开此链接的应用");
                }
            }
            return true;
        }
        // return page after paying: open the screen matching PayHelper.actionType
        if ("pay.supplier.example".equals(uri.getHost())) {

            // For example, actionType 1 opens order submission and 3 opens settlement, both with
            // flag=true, while 4 opens PayAct with no extras. Any other value, including 2, falls
            // through to OrderAct.action(1, activity).
            if (PayHelper.actionType == 1) {
                Intent intent = new Intent(activity, OrderSubmitAct.class);
                intent.putExtra("flag", true);
                activity.startActivity(intent);
                activity.finish();
            } else if (PayHelper.actionType == 3) {
                Intent intent = new Intent(activity, SettlementAct.class);
                intent.putExtra("flag", true);
                activity.startActivity(intent);
                activity.finish();
            } else if (PayHelper.actionType == 4) {
                Intent intent = new Intent(activity, PayAct.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                OrderAct.action(1, activity);
                activity.finish();
            }
            return true;
        }
        // Returning false lets the WebView load every other http or https URL itself.
        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Log.e(TAG, String.format("shouldInterceptRequest:%s", url));
        // The base WebViewClient returns null here, so the WebView fetches the resource normally;
        // this override only adds logging.
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        PLog.e(String.format("onPageStarted:%s", url));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        PLog.e(String.format("onPageFinished:%s", url));
    }
}
