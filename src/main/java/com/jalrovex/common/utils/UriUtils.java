/*
 * Builds Uri values: it parses strings, trims a Uri to scheme and host, addresses app resources,
 * and makes file Uris that switch at API 24. Below that level it uses a plain file Uri; from it, a
 * MediaStore row or a FileProvider content Uri.
 */
package com.jalrovex.common.utils;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.jalrovex.common.BaseApp;

import java.io.File;

public class UriUtils {
    public static final String ANDROID_RESOURCE = "android.resource://";
    public static final String FOREWARD_SLASH = "/";


    /**
     * 解析URI，传入为空时返回null。
     *
     * @param uri 需要处理的uri
     */
    public static Uri uriParse(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        return Uri.parse(uri);
    }

    /**
     * 获取URI的Host
     */
    public static String getHost(Uri uri) {
        // Path, query and port are dropped; a null uri throws NullPointerException.
        return String.format("%s://%s", uri.getScheme(), uri.getHost());
    }

    /**
     * convert resource id to uri
     */
    public static Uri resourceIdToUri(int resourceId) {
        return Uri.parse(ANDROID_RESOURCE + BaseApp.getInstance().getPackageName() + FOREWARD_SLASH + resourceId);
    }

    public static Uri getImageUri(File imgFile) {

        //适配安卓7.0，通过MediaStore插入图片获得uri
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(imgFile);
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, imgFile.getAbsolutePath());

            // Each call inserts a new MediaStore image row pointing at the file and returns its
            // content Uri, which insert may return as null.
            return BaseApp.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }

    }

    /**
     * 适配安卓7.0，利用FileProvider获得uri
     *
     * @param intent     需要授予读取权限的intent
     * @param imgFileUrl 传人文件
     * @return 返回文件的URI
     */
    public static Uri getUri(Intent intent, File imgFileUrl) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //大于等于版本24（7.0）的场合
            uri = FileProvider.getUriForFile(BaseApp.getInstance(),
                    AppUtils.getAppPackageName() + ".FileProvider", imgFileUrl);
            // The read grant travels on the intent, so it only takes effect when the caller starts
            // that intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            //小于版本24（7.0）的场合
            uri = Uri.fromFile(imgFileUrl);
        }
        return uri;
    }
}
