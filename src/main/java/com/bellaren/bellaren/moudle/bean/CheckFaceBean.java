package com.bellaren.bellaren.moudle.bean;

public class CheckFaceBean {
    private String bizNo;
    private String url;

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
