/*
 * Describes one house in detail for display: address and floor data, rent period, decoration image
 * lists, and a list of bedrooms, each of which lists its owners. It has no methods; every field is
 * public and set directly, and every list starts null until assigned.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * Yes-or-no facts use mixed types: isInVacancy is a boolean that defaults to false, while the
 * bedroom has-flags are strings that start null.
 */
public class HouseDetailBean {


    /**
     * 小区地址
     */
    public String propertyAddress;
    /**
     * 所在楼层
     */
    public String currFloor;
    /**
     * 总楼层
     */
    public int allFloor;
    /**
     * 建筑面积
     */
    public double buildArea;
    /**
     * 户型（江如意版）
     */
    public String jrVersion;
    /**
     * 房屋地址
     */
    public String premisesAddress;
    /**
     * 小区名称
     */
    public String premisesName;
    /**
     * 租住类型（江如意版）
     */
    public String rentType;
    /**
     * 是否散租
     */
    public boolean isInVacancy;
    /**
     * 租赁结束日期
     */
    public String rentEndDate;
    /**
     * 租赁开始日期
     */
    public String rentStartDate;
    /**
     * 集中采购商品
     */
    public String gatherProduct;
    /**
     * 公共空间装修图片
     */
    public List<String> adecoraImgUrls;
    /**
     * 楼宇装修图片
     */
    public List<String> bdecoraImgUrls;
    /**
     * 卧室信息
     */
    public List<BedroomsBean> bedrooms;


    /**
     * Not static, so each BedroomsBean belongs to an enclosing HouseDetailBean instance and can
     * only be created through one, for example outer.new BedroomsBean().
     */
    public class BedroomsBean {


        /**
         * 保洁次数
         */
        public int cleaningCount;
        /**
         * 维修次数
         */
        public int repairCount;
        /**
         * 朝向
         */
        public String orientation;
        /**
         * 卧室编号
         */
        public String bedroomNo;
        /**
         * 是否有阳台
         */
        public String hasBalcony;
        /**
         * 是否有飘窗
         */
        public String hasBayWindow;
        /**
         * id
         */
        public int id;
        /**
         * 图片集合
         */
        public List<String> imgUrls;
        /**
         * 是否有独立卫生间
         */
        public String hasToilet;
        /**
         * 卧室房间号
         */
        public String bedroomName;
        /**
         * 入住情况
         */
        public String roomStatus;
        /**
         * 装修类型
         */
        public String spruceType;
        /**
         * 房屋图片
         */
        public String roomPictures;
        /**
         * 业主信息
         */
        public List<ProprietorPersonVOsBean> proprietorPersonVOs;


    }

    /**
     * Also a non-static inner class, so creating one needs an enclosing HouseDetailBean instance,
     * even though BedroomsBean is what holds the list of them.
     */
    public class ProprietorPersonVOsBean {
        /**
         * 所属行业
         */
        public String industry;
        /**
         * 姓名
         */
        public String userName;
        /**
         * 性别
         */
        public String userSex;
        /**
         * 年龄
         */
        public int age;
        /**
         * Stored as given and separate from idNumber; nothing here links the two.
         */
        public String authenticationId;
        /**
         * 证件号
         */
        public String idNumber;
    }
}
