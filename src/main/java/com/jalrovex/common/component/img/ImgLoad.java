/*
 * Loads images through Universal Image Loader, either handing the bitmap to an ILoadImg.CallBack
 * or displaying it directly in an ImageView. Every call goes through loader(), which initializes
 * the shared ImageLoader on first use with a default configuration built from BaseApp, so BaseApp
 * must already be created. Options are built fresh for each call, cache in memory and on disk, and
 * use a single drawable resource for the loading, empty-URI and failure states.
 */
package com.jalrovex.common.component.img;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jalrovex.common.BaseApp;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class ImgLoad {

    /**
     * Initializes only when needed, so later calls reuse the singleton that is already configured.
     */
    private static ImageLoader loader() {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(BaseApp.getInstance()));
        }
        return loader;
    }

    /**
     * One resource stands in for loading, empty and failed states; the callback path passes 0
     * here.
     */
    private static DisplayImageOptions options(int res) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(res)
                .showImageForEmptyUri(res)
                .showImageOnFail(res)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    public static void loadImg(String url, final ILoadImg.CallBack callBack) {
        // A null or empty URL fails at once on the calling thread, without going through the
        // loader.
        if (TextUtils.isEmpty(url)) {
            callBack.loadFail();
            return;
        }
        loader().loadImage(url, options(0), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // A completed load with no bitmap still counts as a failure, so loadSuccess only
                // ever receives a non-null bitmap.
                if (loadedImage == null) {
                    callBack.loadFail();
                } else {
                    callBack.loadSuccess(imageUri, view, loadedImage);
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                callBack.loadFail();
            }
        });
    }

    public static void loadImg(String url, ImageView iv, int fallbackRes) {
        if (TextUtils.isEmpty(url)) {
            // Cancelling any pending display for this view stops an earlier request from
            // overwriting the fallback when it finishes.
            loader().cancelDisplayTask(iv);
            iv.setImageResource(fallbackRes);
            return;
        }
        loader().displayImage(url, iv, options(fallbackRes));
    }
}
