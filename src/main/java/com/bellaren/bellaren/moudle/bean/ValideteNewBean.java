/*
 * Holds a result code, a message and a DataBean carrying one integer id; message, data and id have
 * setters, and id is 0 until set.
 */
package com.bellaren.bellaren.moudle.bean;

public class ValideteNewBean {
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
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
