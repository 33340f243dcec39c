/*
 * Callback interface through which ImgLoad.loadImg reports a loaded bitmap or a failure.
 */
package com.jalrovex.common.component.img;

import android.graphics.Bitmap;
import android.view.View;

public interface ILoadImg {

    interface CallBack {
        void loadSuccess(String imageUri, View view, Bitmap loadedImage);

        void loadFail();
    }
}
