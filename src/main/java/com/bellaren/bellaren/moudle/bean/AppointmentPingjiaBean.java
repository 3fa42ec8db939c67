/*
 * Mirrors a response for a list of appointments: an envelope with message, code and data, where
 * data carries navigateLastPage and a list of ListBean entries. Each entry describes one
 * appointment, with room, housekeeper, time and evaluation details. Every member is private behind
 * plain getters and setters that store and return values unchanged, with no checks, defaults or
 * copying. Unset object fields stay null and unset ints stay 0, so callers reading a partly filled
 * instance must handle both. Unlike BaseData, this class has no success check of its own, so
 * callers must interpret code themselves.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.ArrayList;

public class AppointmentPingjiaBean {

    private String message;
    private int code;
    /**
     * Null until setData is called or the field is filled.
     */
    private DataBean data;

    /**
     * Returns null until setMessage is called or the field is filled.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without an AppointmentPingjiaBean instance.
     */
    public static class DataBean {

        /**
         * An int, so it reads 0 both when no page count was set and when the value really is 0.
         */
        private int navigateLastPage;
        /**
         * Null until set; a null list and an empty list are distinct states that callers must tell
         * apart.
         */
        private ArrayList<ListBean> list;

        public int getNavigateLastPage() {
            return navigateLastPage;
        }

        public void setNavigateLastPage(int navigateLastPage) {
            this.navigateLastPage = navigateLastPage;
        }

        /**
         * Returns the same list object that was stored, not a copy; adding or removing items
         * through it changes this bean.
         */
        public ArrayList<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference, so later changes made by the caller show through
         * getList.
         */
        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested entry; only bespeakId and roomId are ints, and every other field is a
         * String, including price, area, floor numbers and the has* fields.
         */
        public static class ListBean {

            /**
             * The price stays as text, so arithmetic or sorting by price needs parsing first.
             */
            private String realityPrice;
            private String usableArea;
            private String housingName;
            private String pictureUrl;
            private String bespeakLookAddress;
            private String bespeakLookTime;
            /**
             * Spelled houseKeeperName, while the other housekeeper fields use a lowercase k; each
             * accessor pair follows its own field's spelling.
             */
            private String houseKeeperName;
            /**
             * An int id, so an unset value reads as 0, not null.
             */
            private int bespeakId;
            private String housekeeperPicture;
            private String orientation;
            private String bespeakType;
            /**
             * The has* values are strings, so test them by string comparison rather than as
             * booleans.
             */
            private String hasToilet;
            private String housekeeperTelephone;
            private String houseAddress;
            private String bespeakTypeName;
            /**
             * buttonType, evaluateStatus, evaluateType and appraiseFlag are free strings; this
             * class defines no allowed values for them.
             */
            private String buttonType;
            private String evaluateStatus;
            /**
             * The modification time is kept as text; no date parsing happens here.
             */
            private String gmtModified;
            private String floorNum;
            private String dicName;
            private String evaluateType;
            /**
             * An int like bespeakId, so an unset room id reads as 0.
             */
            private int roomId;
            private String hasBalcony;
            private String hasBayWindow;
            private String housekeeperId;
            private String appraiseFlag;
            private String floorTotal;


            /**
             * Returns 0 when bespeakId was never set.
             */
            public int getBespeakId() {
                return bespeakId;
            }

            public void setBespeakId(int bespeakId) {
                this.bespeakId = bespeakId;
            }

            public int getRoomId() {
                return roomId;
            }

            public void setRoomId(int roomId) {
                this.roomId = roomId;
            }

            public String getHouseKeeperName() {
                return houseKeeperName;
            }

            public void setHouseKeeperName(String houseKeeperName) {
                this.houseKeeperName = houseKeeperName;
            }

            public String getBespeakType() {
                return bespeakType;
            }

            public void setBespeakType(String bespeakType) {
                this.bespeakType = bespeakType;
            }

            public String getBespeakTypeName() {
                return bespeakTypeName;
            }

            public void setBespeakTypeName(String bespeakTypeName) {
                this.bespeakTypeName = bespeakTypeName;
            }

            public String getBespeakLookAddress() {
                return bespeakLookAddress;
            }

            public void setBespeakLookAddress(String bespeakLookAddress) {
                this.bespeakLookAddress = bespeakLookAddress;
            }

            public String getHouseAddress() {
                return houseAddress;
            }

            public void setHouseAddress(String houseAddress) {
                this.houseAddress = houseAddress;
            }

            public String getBespeakLookTime() {
                return bespeakLookTime;
            }

            public void setBespeakLookTime(String bespeakLookTime) {
                this.bespeakLookTime = bespeakLookTime;
            }
            /**
             * Getters return the stored String or null; setters assign it without trimming or
             * checks.
             */
            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public String getHousingName() {
                return housingName;
            }

            public void setHousingName(String housingName) {
                this.housingName = housingName;
            }

            public String getUsableArea() {
                return usableArea;
            }

            public void setUsableArea(String usableArea) {
                this.usableArea = usableArea;
            }

            public String getFloorNum() {
                return floorNum;
            }

            public void setFloorNum(String floorNum) {
                this.floorNum = floorNum;
            }

            public String getFloorTotal() {
                return floorTotal;
            }

            public void setFloorTotal(String floorTotal) {
                this.floorTotal = floorTotal;
            }
            /**
             * Returns the price text exactly as stored.
             */
            public String getRealityPrice() {
                return realityPrice;
            }

            public void setRealityPrice(String realityPrice) {
                this.realityPrice = realityPrice;
            }

            public String getHasToilet() {
                return hasToilet;
            }

            public void setHasToilet(String hasToilet) {
                this.hasToilet = hasToilet;
            }


            public String getHasBayWindow() {
                return hasBayWindow;
            }

            public void setHasBayWindow(String hasBayWindow) {
                this.hasBayWindow = hasBayWindow;
            }

            public String getHasBalcony() {
                return hasBalcony;
            }

            public void setHasBalcony(String hasBalcony) {
                this.hasBalcony = hasBalcony;
            }

            public String getOrientation() {
                return orientation;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            public String getHousekeeperTelephone() {
                return housekeeperTelephone;
            }

            public void setHousekeeperTelephone(String housekeeperTelephone) {
                this.housekeeperTelephone = housekeeperTelephone;
            }

            public String getHousekeeperPicture() {
                return housekeeperPicture;
            }

            public void setHousekeeperPicture(String housekeeperPicture) {
                this.housekeeperPicture = housekeeperPicture;
            }

            public String getHousekeeperId() {
                return housekeeperId;
            }

            public void setHousekeeperId(String housekeeperId) {
                this.housekeeperId = housekeeperId;
            }

            public String getGmtModified() {
                return gmtModified;
            }

            public void setGmtModified(String gmtModified) {
                this.gmtModified = gmtModified;
            }

            public String getEvaluateStatus() {
                return evaluateStatus;
            }

            public void setEvaluateStatus(String evaluateStatus) {
                this.evaluateStatus = evaluateStatus;
            }

            public String getAppraiseFlag() {
                return appraiseFlag;
            }

            public void setAppraiseFlag(String appraiseFlag) {
                this.appraiseFlag = appraiseFlag;
            }


            /**
             * Returns the raw buttonType text without interpreting it.
             */
            public String getButtonType() {
                return buttonType;
            }

            public void setButtonType(String buttonType) {
                this.buttonType = buttonType;
            }
            public String getEvaluateType() {
                return evaluateType;
            }

            public void setEvaluateType(String evaluateType) {
                this.evaluateType = evaluateType;
            }
            public String getDicName() {
                return dicName;
            }

            public void setDicName(String dicName) {
                this.dicName = dicName;
            }
        }
    }
}
