/*
 * Holds a message and a payment flag as two nullable strings; payFlag is text, not a boolean.
 */
package com.bellaren.bellaren.moudle.bean;

public class QueryYinlianBean {

    private String msg;
    private String payFlag;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }
}
