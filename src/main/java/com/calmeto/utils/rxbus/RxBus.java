/*
 * Process-wide event bus. send wraps an object and its tag in an Event and pushes it through one
 * serialized PublishSubject. toObservable filters that stream by tag and type and casts each
 * match. Subscribers only get events sent after they subscribe.
 */
package com.calmeto.utils.rxbus;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 按标签发送、接收事件
 */
public class RxBus {
    private static volatile RxBus instance;
    /**
     * SerializedSubject lets send be called from several threads at once.
     */
    private final Subject<Event, Event> bus = new SerializedSubject<>(PublishSubject.<Event>create());

    public static RxBus getDefault() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void send(Object object, String tag) {
        bus.onNext(new Event(tag, object));
    }

    /**
     * @return 标签为 tag、类型为 type 的事件
     */
    public <T> Observable<T> toObservable(final Class<T> type, final String tag) {
        return bus.filter(new Func1<Event, Boolean>() {
            @Override
            public Boolean call(Event event) {
                // isInstance is false for null, so an event sent with a null object never reaches
                // any subscriber.
                return tag.equals(event.tag) && type.isInstance(event.object);
            }
        }).map(new Func1<Event, T>() {
            @Override
            public T call(Event event) {
                return type.cast(event.object);
            }
        });
    }

    private static class Event {
        final String tag;
        final Object object;

        Event(String tag, Object object) {
            this.tag = tag;
            this.object = object;
        }
    }
}
