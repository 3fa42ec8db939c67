/*
 * Declares the envelope shape ResponseSubscriber checks for success, status, data and message.
 */
package com.calmeto.subscriber;

/**
 * 接口返回的统一信封
 */
public class ResponseHandler {

    public interface IBaseData<T> {
        boolean isSuccess();

        int status();

        T data();

        String msg();
    }
}
