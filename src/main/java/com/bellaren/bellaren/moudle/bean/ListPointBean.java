/*
 * Holds one room entry's address, id, status, price and image as public Strings; realityPrice here
 * is text, unlike the double in JingXuanBean.
 */
package com.bellaren.bellaren.moudle.bean;

public class ListPointBean {
    public String premiseAddress;
    public String id;
    public String bedroomNameAbbr;
    public String roomStatus;
    public String realityPrice;
    public String imgUrl;
}
