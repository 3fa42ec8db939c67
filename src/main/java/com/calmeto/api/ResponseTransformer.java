/*
 * Used with compose(): it subscribes upstream on Schedulers.io and delivers results on the Android
 * main thread. It then optionally appends a lifecycle transformer such as
 * BaseActivity.bindToLifecycle().
 */
package com.calmeto.api;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求在 io 线程执行、结果回到主线程，并随界面生命周期结束
 */
public class ResponseTransformer<T> implements Observable.Transformer<T, T> {
    private final Observable.Transformer<T, T> lifecycle;

    public ResponseTransformer() {
        this(null);
    }

    public ResponseTransformer(Observable.Transformer<T, T> lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Observable<T> call(Observable<T> observable) {
        Observable<T> result = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The lifecycle transformer is applied after observeOn, so its operators see emissions on
        // the main thread. A null lifecycle skips it.
        return lifecycle == null ? result : result.compose(lifecycle);
    }
}
