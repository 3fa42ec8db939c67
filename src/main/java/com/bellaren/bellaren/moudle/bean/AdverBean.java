/*
 * Plain holder for message, redirect URL, name and picture URL strings.
 */
package com.bellaren.bellaren.moudle.bean;

public class AdverBean {


    public String msg;
    public String directUrl;
    public String name;
    public String picUrl;
}
