/*
 * Holds one room listing in public fields. realityPrice and usableArea are doubles while
 * orignalPrice is a String, so comparing the two prices means parsing the String first.
 * roomFeature and roomFeatureKey are separate fields, and nothing keeps them in step.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class JingXuanBean {
    public int id;
    public String bedroomNameAbbr;
    public double realityPrice;
    public int floorTotal;
    public String floorNum;
    public String orignalPrice;
    public List<String> roomFeature;
    public String imgUrl;
    public int tradingId;
    public String tradingName;
    public String tradingPinyin;
    public int areaId;
    public String areaName;
    public String areaPinyin;
    public String trafficDistance;
    public double usableArea;
    public String roomFeatureKey;
}
