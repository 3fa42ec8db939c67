/*
 * Holds one evaluateStatus string, readable but not settable through this class.
 */
package com.bellaren.bellaren.moudle.bean;

public class MsgStatusBean {
    private String evaluateStatus;

    public String getEvaluateStatus() {
        return evaluateStatus;
    }
}
