/*
 * Describes one page of listed house records: navigateLastPage plus a list of ListBean rows, each
 * holding a house's id, address, names, pictures, price and several attributes stored as strings.
 * The whole list can be swapped with setList, while in each row only id and orientation have
 * setters and every other row field has only a getter.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class LookListBean {
    /**
     * Stays 0 when never assigned, so a caller using it as the last page number must handle 0.
     */
    private int navigateLastPage;
    private List<ListBean> list;

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private String appraiseFlag;
        private String hasBalcony;
        private String hasBayWindow;
        private String hasToilet;
        private String houseAddress;
        private String houseKeeperName;
        private String houseName;
        /**
         * Held as a long, so large values fit; a value such as 1,600,000,000,000 would overflow an
         * int, whose maximum is 2,147,483,647.
         */
        private long lookTime;
        private String orientation;
        private String pictureUrl;
        private String profilePic;
        /**
         * The price is a String, so arithmetic on it needs parsing first; it is null if never
         * assigned.
         */
        private String realityPrice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAppraiseFlag() {
            return appraiseFlag;
        }

        public String getHasBalcony() {
            return hasBalcony;
        }

        public String getHasBayWindow() {
            return hasBayWindow;
        }

        public String getHasToilet() {
            return hasToilet;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public String getHouseKeeperName() {
            return houseKeeperName;
        }

        public String getHouseName() {
            return houseName;
        }

        public long getLookTime() {
            return lookTime;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getProfilePic() {
            return profilePic;
        }

        public String getRealityPrice() {
            return realityPrice;
        }
    }
}
