/*
 * Holds navigateLastPage and a replaceable list of ListBean rows; each row declares all its fields
 * public with no accessors, so any code holding a row can read or change them directly.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class MyBespeakListBean {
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
        /**
         * bespeakId and roomId are ints that read 0 if never assigned; every other row field is a
         * String that reads null if never assigned.
         */
        public int bespeakId;
        public String bespeakLookAddress;
        public String bespeakLookTime;
        public String bespeakType;
        public String bespeakTypeName;
        public String evaluateType;
        public String hasBalcony;
        public String hasBayWindow;
        public String hasToilet;
        public String houseAddress;
        public String houseKeeperName;
        public String housekeeperTelephone;
        public String housingName;
        public String orientation;
        public String pictureUrl;
        public String profilePic;
        public String realityPrice;
        public int roomId;
    }
}
