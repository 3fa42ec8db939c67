/*
 * Holds ID card text, image URLs and messages in public fields; validDate is a long and reads 0
 * when never assigned.
 */
package com.bellaren.bellaren.moudle.bean;

public class IdCardInfoBean {
    public String backMsg;
    public String faceUrl;
    public String backUrl;
    public String idCard;
    public String userName;
    public String serSex;
    public String faceMsg;
    public String uploadSign;
    public long validDate;
}
