/*
 * Holds a result code, a message, and a list of entries that each carry only a channelCode string.
 * The message and the list can be replaced; the code is read-only here.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.ArrayList;

public class GetXjdSignBankListBean {
    private int code;
    private String message;
    /**
     * setData stores the caller's list itself, and getData returns that same object.
     */
    private ArrayList<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String channelCode;

        public String getChannelCode() {
            return channelCode;
        }
    }
}
