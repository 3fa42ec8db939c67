/*
 * Holds one message id String, null until assigned.
 */
package com.bellaren.bellaren.moudle.bean;

public class PropertorSMSbean {
    public String msgId;
}
