/*
 * Holds one int msg field, which reads as 0 until set.
 */
package com.bellaren.bellaren.moudle.bean;

public class QueryAliFaceBean {

    public int msg;
}
