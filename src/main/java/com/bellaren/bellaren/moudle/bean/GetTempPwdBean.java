/*
 * Holds one result message string, rlt_msg, with a plain getter and setter and no checks.
 */
package com.bellaren.bellaren.moudle.bean;

public class GetTempPwdBean {
    private String rlt_msg;

    public String getRlt_msg() {
        return rlt_msg;
    }

    public void setRlt_msg(String rlt_msg) {
        this.rlt_msg = rlt_msg;
    }
}
