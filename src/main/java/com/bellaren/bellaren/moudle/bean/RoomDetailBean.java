/*
 * Room detail payload made of nested public-field classes: house location, sublet renter, images,
 * payment plans, other rooms, room info, config items, activities and recommended rooms. Every
 * field is null until filled, and lists are not created here, so callers must guard against null
 * before iterating.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * 房间详情
 */

public class RoomDetailBean {

    public HouseInfoBean houseInfo;

    /**
     * Information about the renter of a sublet room, including evaluation score, text and labels.
     */
    public ZhuanzuBean subletRoomInfo;

    public List<String> imgUrls;
    public String shareUrl;
    public String consultPhone;
    public String tagPicUrl;
    public List<PayBean> pay;
    public List<OtherRoomsBean> otherRooms;
    /**
     * Coordinates here are Strings, while HouseInfoBean stores them as doubles.
     */
    public CustomRoomInfo customRoomInfo;

    public RoomInfoBean roomInfo;

    public List<ConfigItemsBean> configItems;
    public List<ActivityBean> activities;

    public List<recommendRoomBean> recommendRoom;

    /**
     * realityPrice is an int in this class but a double in OtherRoomsBean and RoomInfoBean, so
     * values coming from this list carry no fraction.
     */
    public static class recommendRoomBean{

        public List<String> roomFeature;
        public String orignalPrice;
        public int realityPrice;
        public String houseName;
        public String shortFlag;
        public String id;
        public String premiseAddress;
        public List<String> pictureUrls;
        public String roomName;

    }

    public static class ActivityBean {
        public String activityType;
        public String describe;
        public String showUrl;
        public String titleUrl;
    }

    public static class ServiceUserInfosBean {
        public String positionName;
        public String realname;
        public String tel;
        public String telPhone;
    }

    public static class HouseKeeperBean {
        public String positionName;
        public String realname;
        public String tel;
    }

    /**
     * floorNum is a String while floorTotal is an int, so comparing the two needs a conversion.
     */
    public static class HouseInfoBean {
        public String communityComment;
        public String premiseAddress;
        public double longitude;
        public String communityName;
        public double latitude;
        public String floorNum;
        public int floorTotal;
    }

    public static class ZhuanzuBean {
        public int id;
        public String renterImgUrl;
        public String renterName;
        public int evaluateScore;
        public String evaluateContent;
        public String earliestSubletDate;
        public List<String> evaluateLabels;
    }

    /**
     * Amounts are doubles, and each entry pairs a monthly price with a payment method, deposit and
     * service fee.
     */
    public static class PayBean {
        public double monthPrice;
        public String payMethod;
        public double pledgeMoney;
        public double serviceFee;
    }

    public static class OtherRoomsBean {
        public String bedroomNo;
        public String constellation;
        public int id;
        public double realityPrice;
        public String roomStatus;
        public String sex;
    }

    public static class CustomRoomInfo {
        public String latitude;
        public String longitude;
        public String searchAddress;
    }

    /**
     * Status, orientation and flags are all Strings; only usableArea and realityPrice are numeric.
     */
    public static class RoomInfoBean {
        public List<String> roomFeature;
        public String bedroomNameAbbr;
        public String roomEvaluate;
        public String aloneDescribe;
        public String orientationName;
        public String roomStatus;
        public double usableArea;
        public String airCheckFlag;
        public String fireFlag;
        public String aloneFlag;
        public String airCheckReportFlag;
        public String leaseTermDes;
        public double realityPrice;
        public String orignalPrice;
        public String rentOutFlag;
        public String pointStatus;
        public String shortFlag;
        public String salesPromotion;
        public String emptyDaysFlag;
    }

    public static class ConfigItemsBean {
        public String configItem;
    }
}
