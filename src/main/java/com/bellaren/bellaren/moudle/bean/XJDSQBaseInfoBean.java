/*
 * Holds only a result code and a message, with no data object; the message can be overwritten
 * through setMessage.
 */
package com.bellaren.bellaren.moudle.bean;

public class XJDSQBaseInfoBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
