/*
 * Holds four public String fields, null until assigned, with no methods or checks.
 */
package com.bellaren.bellaren.moudle.bean;

public class DeliveryErrorBean {

    public String appraiseFlag;
    public String realName;
    public String msg;
    public String errorMessage;
}
