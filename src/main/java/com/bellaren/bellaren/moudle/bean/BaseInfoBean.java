/*
 * Holds a code, a message and one nested record of an int msg and a preWaterFlag string; message
 * and data can be replaced through setters, but code cannot.
 */
package com.bellaren.bellaren.moudle.bean;

public class BaseInfoBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A primitive int starting at 0 until populated, so a real 0 cannot be told apart from a
         * missing value.
         */
        private int msg;
        private String preWaterFlag;

        public int getMsg() {
            return msg;
        }

        public String getPreWaterFlag() {
            return preWaterFlag;
        }
    }
}
