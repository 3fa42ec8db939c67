package com.bellaren.bellaren.moudle.bean;

/**
 * Public mutable fields with no accessors. The Double fields stay null until assigned, while
 * radius reads 0 when unset.
 */
public class MapSearchBean {
    //租金
    public String rentPrice;
    //朝向
    public String orientation;
    //卧室数量
    public String bedroomNum;
    //面积
    public String roomArea;
    //共享状态
    public String aloneStatus;
    //房间状态
    public String roomStatus;
    //剩余空房
    public String freeRoomNum;
    //短租
    public String shortRent;
    //特点
    public String roomFeature;
    public Double priceStart;
    public Double priceEnd;
    //经度
    public Double lng;
    //纬度
    public Double lat;
    //搜索半径
    public int radius;
    public String rentOutTypes;
}
