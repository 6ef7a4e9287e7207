/*
 * Reusable compose() step that subscribes to the upstream on the IO scheduler and delivers its
 * items on the Android main thread.
 */
package com.base.scaffold.net.transform;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 说明：在 io 线程请求，在主线程回调
 */
public class ThreadTransFormer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
