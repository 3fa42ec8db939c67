/*
 * Holds a message id and text, a validity flag and an image URL.
 */
package com.bellaren.bellaren.moudle.bean;

public class SmsBean {

    public String msgId;
    public String msg;
    public boolean isValid;
    public String imgUrl;
}
