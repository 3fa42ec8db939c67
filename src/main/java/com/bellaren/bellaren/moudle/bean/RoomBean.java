/*
 * One room card for a list, held as public fields: images, prices, status, area, floors, features
 * and countdown text.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.ArrayList;

public class RoomBean {

    // 有优惠
    public String salesPromotion;

    //大图
    public String imgUrl;

    //标签
    public String tagPicUrl;

    //房租(日租/月租)
    public String shortFlag;

    //原价
    public String orignalPrice;

    /**
     * Defaults to false.
     */
    public boolean isTimer;

    /**
     * Starts at -1, not 0, so a value never assigned can be told apart from a real zero time.
     */
    public long putawayTime = -1;

    //房间状态
    public String roomStatus;
    /**
     * Price and area are double here, while the price fields above are Strings.
     */
    public double usableArea;
    public double realityPrice;
    public String floorNum;
    public String floorTotal;
    public ArrayList<String> roomFeature;
    public String bedroomNameAbbr;
    public int id;
    public String premiseAddress;
    public String trafficDistance;
    public String airCheckFlag;
    public String fireFlag;
    public String aloneFlag;
    public String orientation;
    public String orientationName;


    /**
     * Countdown parts are kept as separate strings, so any arithmetic on them needs parsing first.
     */
    public String left_hour;
    public String left_minute;
    public String left_second;

}
