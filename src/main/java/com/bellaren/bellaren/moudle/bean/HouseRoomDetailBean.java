/*
 * Holds one BedroomBean of room details in public fields that are read and written directly, with
 * no accessors.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * 房间详情
 */

public class HouseRoomDetailBean {

    public BedroomBean bedroom;

    /**
     * Not static, so a BedroomBean can only be created through an existing HouseRoomDetailBean
     * instance, for example outer.new BedroomBean().
     */
    public class BedroomBean {

        public String bedroomName;
        public String bedroomNo;
        public int cleaningCount;
        public String hasBalcony;
        public String hasBayWindow;
        public String hasToilet;
        public int id;
        public String orientation;
        public int repairCount;
        public String roomPictures;
        public String roomStatus;
        public String spruceType;
        public List<String> imgUrls;
        public List<HouseDetailBean.ProprietorPersonVOsBean> proprietorPersonVOs;

    }
}
