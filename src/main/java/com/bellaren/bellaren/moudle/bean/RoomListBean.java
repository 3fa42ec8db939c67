/*
 * Holds public page data: an int pages and a list of ListBean rows whose fields are all public,
 * with no accessors.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.ArrayList;
import java.util.List;

public class RoomListBean {
    public List<ListBean> list;
    public int pages;

    public static class ListBean {
        public String id;
        public String aloneFlag;
        public String bedroomNameAbbr;
        public String emptyDaysFlag;
        public String fireFlag;
        public String imgUrl;
        public String orignalPrice;
        public String premiseAddress;
        public long putawayTime;
        /**
         * realityPrice is a double while orignalPrice is a String, so comparing them needs
         * parsing; putawayTime is a long, so values beyond int range fit.
         */
        public double realityPrice;
        public String rentOutFlag;
        public ArrayList<String> roomFeature;
        public String roomStatus;
        public String salesPromotion;
        public String tagPicUrl;
        public String trafficDistance;
    }
}
