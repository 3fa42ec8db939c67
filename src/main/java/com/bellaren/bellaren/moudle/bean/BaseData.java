/*
 * Generic response envelope shared by the API interfaces: a status code, messages and a typed data
 * payload, exposed through the ResponseHandler.IBaseData methods.
 */
package com.bellaren.bellaren.moudle.bean;

import com.calmeto.subscriber.ResponseHandler;

import java.io.Serializable;

public class BaseData<T> implements Serializable, ResponseHandler.IBaseData {

    public int code;
    public String message;
    public String msg;
    public String updateVersion;
    public String url;
    public String contractId;
    public T data;
    public String total;
    public String id;
    public String msgId;
    public String content;
    public String bizNo;

    public String imgUrl;
    public boolean isNewUser;//是否新用户（或新会员）




    @Override
    public boolean isSuccess() {
        // Both 0 and 200 count as success; any other code fails.
        return code == 0 || code == 200 ;
    }

    @Override
    public int status() {
        return code;
    }

    @Override
    public T data() {
        return data;
    }

    @Override
    public String msg() {
        // Returns message, not the separate msg field.
        return message;
    }
}
