/*
 * Holds a result with an integer code, a success flag and a nested DataBean whose only value is a
 * message id string; only data has a setter.
 */
package com.bellaren.bellaren.moudle.bean;

public class SmsBeanOld {
    private int code;
    private boolean success;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String msgId;

        public String getMsgId() {
            return msgId;
        }
    }
}
