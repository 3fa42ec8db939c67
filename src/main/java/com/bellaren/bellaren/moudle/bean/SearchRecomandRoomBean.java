/*
 * Wraps a list of premises with location, area, trading area, manager and config details.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * 搜索产品信息
 */

public class SearchRecomandRoomBean {

    public List<PremisesBean> premises;

    public static class PremisesBean {
        public String premisesLevel;
        public String buildAge;
        /**
         * Coordinates are primitive doubles, so a missing value reads as 0.0 and not null.
         */
        public double longitude;
        public String communityEvaluate;
        public String areaName;
        public int id;
        public String administrationAddr;
        public String expandId;
        public int managerId;
        public String propertyAddr;
        public String premisesAlias;
        public String managerName;
        public String premisesPinyin;
        public String tradingName;
        /**
         * roomNum is a String, while the ids nearby are ints.
         */
        public String roomNum;
        public String zipCode;
        public String premisesCode;
        public int directSellId;
        public int configId;
        public int premisesAreaId;
        public String configName;
        public String trafficEvaluate;
        public String businessId;
        public int leaseConfigId;
        public double latitude;
        public String premisesName;
        public int tradingId;
        public String imgUrl;
        public String directSellName;
        public String leaseConfigName;
        public String peripheralEvaluate;
    }
}
