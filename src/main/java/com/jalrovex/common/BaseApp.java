/*
 * Application base class that stores itself for the static getInstance in onCreate and registers
 * ActivityManager for activity lifecycle callbacks; getInstance returns null before onCreate runs.
 */
package com.jalrovex.common;

import android.app.Application;

import com.jalrovex.common.manager.ActivityManager;

public class BaseApp extends Application {
    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityManager());
    }
}
