/*
 * Wraps a response code around a DataBean holding one payFlag string; getData() returns null until
 * data is set.
 */
package com.bellaren.bellaren.moudle.bean;

public class QYinlianBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String payFlag;

        public String getPayFlag() {
            return payFlag;
        }
    }
}
