/*
 * Holds one msgId string, readable through its getter only.
 */
package com.bellaren.bellaren.moudle.bean;

public class ProperIdBean {
    private String msgId;

    public String getMsgId() {
        return msgId;
    }
}
