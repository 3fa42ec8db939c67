/*
 * Holds one integer msg, read through its getter, which returns 0 if the field was never written.
 */
package com.bellaren.bellaren.moudle.bean;

public class EvaluateSaveBean {
    private int msg;

    public int getMsg() {
        return msg;
    }
}
