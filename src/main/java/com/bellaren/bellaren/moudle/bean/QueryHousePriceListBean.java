/*
 * Carries one page of room results: a page count plus a list of room entries, both set and read
 * through plain accessors. The list's element type is RoomListBean.ListBean, so it holds entries
 * of that type rather than of the ListBean class nested in this file.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.ArrayList;
import java.util.List;

public class QueryHousePriceListBean {

    /**
     * Defaults to 0 when never set, so an empty or missing count reads as zero pages.
     */
    private int pages;
    /**
     * Stays null until setList is called; the setter keeps the caller's reference and the getter
     * hands back that same list, so changes made through either side are visible to both.
     */
    private List<RoomListBean.ListBean> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RoomListBean.ListBean> getList() {
        return list;
    }

    public void setList(List<RoomListBean.ListBean> list) {
        this.list = list;
    }

    /**
     * Describes one room as private fields with a getter and setter each. Every flag is held as a
     * String, not a boolean, so callers compare text values.
     */
    public static class ListBean {

        private int id;
        private String bedroomNameAbbr;
        /**
         * Held as an int, so a price here is a whole number and reads 0 until set.
         */
        private int realityPrice;
        private String roomStatus;
        private String imgUrl;
        private String trafficDistance;
        private String premiseAddress;
        private String fireFlag;
        private String airCheckFlag;
        private String aloneFlag;
        private String tagPicUrl;


        /**
         * Declared as ArrayList rather than List, so setRoomFeature accepts only an ArrayList and
         * the getter returns that exact instance, or null if never set.
         */
        private ArrayList<String> roomFeature;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBedroomNameAbbr() {
            return bedroomNameAbbr;
        }

        public void setBedroomNameAbbr(String bedroomNameAbbr) {
            this.bedroomNameAbbr = bedroomNameAbbr;
        }

        public int getRealityPrice() {
            return realityPrice;
        }

        public void setRealityPrice(int realityPrice) {
            this.realityPrice = realityPrice;
        }

        public String getRoomStatus() {
            return roomStatus;
        }

        public void setRoomStatus(String roomStatus) {
            this.roomStatus = roomStatus;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getTrafficDistance() {
            return trafficDistance;
        }

        public void setTrafficDistance(String trafficDistance) {
            this.trafficDistance = trafficDistance;
        }

        public String getPremiseAddress() {
            return premiseAddress;
        }

        public void setPremiseAddress(String premiseAddress) {
            this.premiseAddress = premiseAddress;
        }

        public String getFireFlag() {
            return fireFlag;
        }

        public void setFireFlag(String fireFlag) {
            this.fireFlag = fireFlag;
        }

        public String getAirCheckFlag() {
            return airCheckFlag;
        }

        public void setAirCheckFlag(String airCheckFlag) {
            this.airCheckFlag = airCheckFlag;
        }

        public String getAloneFlag() {
            return aloneFlag;
        }

        public void setAloneFlag(String aloneFlag) {
            this.aloneFlag = aloneFlag;
        }

        public String getTagPicUrl() {
            return tagPicUrl;
        }

        public void setTagPicUrl(String tagPicUrl) {
            this.tagPicUrl = tagPicUrl;
        }

        public ArrayList<String> getRoomFeature() {
            return roomFeature;
        }

        public void setRoomFeature(ArrayList<String> roomFeature) {
            this.roomFeature = roomFeature;
        }

    }
}
