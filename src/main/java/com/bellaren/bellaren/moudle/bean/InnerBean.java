/*
 * Holds an int code, a message and a contractId in public fields; code reads 0 when never
 * assigned.
 */
package com.bellaren.bellaren.moudle.bean;

public class InnerBean {

    public int code;
    public String message;
    public String contractId;
}
