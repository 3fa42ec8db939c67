/*
 * Holds a description string and a qrCode string, both read-only.
 */
package com.bellaren.bellaren.moudle.bean;

public class WzFirstBean {
    private String desc;
    private String qrCode;

    public String getDesc() {
        return desc;
    }

    public String getQrCode() {
        return qrCode;
    }
}
