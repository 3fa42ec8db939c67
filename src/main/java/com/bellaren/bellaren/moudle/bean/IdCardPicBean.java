/*
 * Holds a message, two URLs and a name for one ID card picture in public fields, with no
 * accessors.
 */
package com.bellaren.bellaren.moudle.bean;

public class IdCardPicBean {

    public String msg;
    public String picUrl;
    public String directUrl;
    public String name;
}
