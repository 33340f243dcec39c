/*
 * Provides a FlowableTransformer for compose that subscribes upstream on the io scheduler and
 * delivers items on the Android main thread. Each call to handle builds a new transformer.
 */
package com.jalrovex.rx;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxHelper {

    public static <T> FlowableTransformer<T, T> handle() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
