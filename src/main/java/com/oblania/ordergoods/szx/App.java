/*
 * Application subclass that runs BaseApp setup first and then calls Jpush.init; getInstance
 * returns BaseApp's stored instance cast to App.
 */
package com.oblania.ordergoods.szx;

import com.jalrovex.common.BaseApp;
import com.oblania.ordergoods.szx.component.Jpush;

public class App extends BaseApp {

    public static App getInstance() {
        return (App) BaseApp.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Jpush.init();
    }
}
