/*
 * Holds an int msg with an image URL and a jump URL in public fields; msg reads 0 when unset.
 */
package com.bellaren.bellaren.moudle.bean;

public class KoiFishBean {
    public int msg;
    public String imgUrl;
    public String jumpUrl;
}
