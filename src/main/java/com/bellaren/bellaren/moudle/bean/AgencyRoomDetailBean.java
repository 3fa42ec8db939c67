/*
 * Describes one managed listing in full: identifiers, rent, location coordinates, building
 * details, picture URLs and a list of configuration tags.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * 托管房源实体
 */
public class AgencyRoomDetailBean {

    public long id;
    public String agentHouseNo;
    public String roomNo;
    public String publishDateTime;
    public String premiseName;
    public String houseType;
    public long monthRent;
    public String address;
    public String areaName;
    public double latitude;
    public double longitude;
    public String leaseTypeName;
    public String payMethodName;
    public String description;
    public String houseKeeperTel;
    public String decorateName;
    public String liftName;
    public String floorType;
    public String orientationName;
    public long totalFloor;
    public List<String> roomPictures;
    public List<ConfigItemsBean> agentConfigs;

    /**
     * Non-static inner class, so instances need an enclosing AgencyRoomDetailBean; checkFlag is a
     * boxed Boolean and can be null as well as true or false.
     */
    public class ConfigItemsBean {

        public String tagName;
        public String tagPic;
        public Boolean checkFlag;
    }
}
