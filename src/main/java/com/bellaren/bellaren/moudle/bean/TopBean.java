/*
 * Banner data: title, picture URL, target URL and start and end color values as strings.
 */
package com.bellaren.bellaren.moudle.bean;

public class TopBean {

    public String endColorValue;
    public String picUrl;
    public String bannerTitle;
    public String startColorValue;
    public String directUrl;
}
