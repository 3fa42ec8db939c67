/*
 * Holds one public product type String, null until assigned.
 */
package com.bellaren.bellaren.moudle.bean;

public class ProductBean {
    public String productType;
}
