/*
 * Plain holder for name, phone, province and detail strings.
 */
package com.bellaren.bellaren.moudle.bean;

public class AddressBean {
    public String name;
    public String phone;
    public String province;
    public String detail;
}
