/*
 * Passes each bus event to receive. Completion is ignored and an error is only logged, after which
 * the subscription gets no more events.
 */
package com.calmeto.subscriber;

import android.util.Log;

import rx.Subscriber;

/**
 * 接收 RxBus 事件
 */
public abstract class RxBusSubscriber<T> extends Subscriber<T> {

    @Override
    public void onNext(T t) {
        receive(t);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("RxBusSubscriber", "event error", e);
    }

    public abstract void receive(T data);
}
