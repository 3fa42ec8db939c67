/*
 * Holds one review-and-room entry in public fields; evaluateLabel (a String) and evaluateLabels (a
 * list) are independent, and evaluateScore reads 0 when unset.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class KeZhuanZuBean {
    public String id;
    public int evaluateScore;
    public String evaluateContent;
    public String renterName;
    public String renterImgUrl;
    public String roomName;
    public String earliestSubletDate;
    public String roomPrice;
    public List<String> pictureList;
    public String evaluateLabel;
    public List<String> evaluateLabels;
    public String houseName;
}
