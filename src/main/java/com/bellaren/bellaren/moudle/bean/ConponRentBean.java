/*
 * Holds a coupon name and a prize name as public Strings.
 */
package com.bellaren.bellaren.moudle.bean;

public class ConponRentBean {
    public String couponName;
    public String prizeName;
}
