/*
 * Returns the absolute paths of the app's private files and cache directories, taken from the
 * BaseApp context.
 */
package com.jalrovex.common.utils;

import com.jalrovex.common.BaseApp;

public class FileUtils {

    public static String getFileDir() {
        return BaseApp.getInstance().getFilesDir().getAbsolutePath();
    }

    public static String getCacheDir() {
        return BaseApp.getInstance().getCacheDir().getAbsolutePath();
    }
}
