/*
 * Holds a bizNo string and a url string, both read-only.
 */
package com.bellaren.bellaren.moudle.bean;

public class CheckFaceBean {
    private String bizNo;
    private String url;

    public String getBizNo() {
        return bizNo;
    }

    public String getUrl() {
        return url;
    }
}
