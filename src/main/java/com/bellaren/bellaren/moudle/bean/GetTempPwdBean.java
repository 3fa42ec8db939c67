package com.bellaren.bellaren.moudle.bean;

public class GetTempPwdBean {
    private String rlt_msg;

    public String getRlt_msg() {
        return rlt_msg;
    }
}
