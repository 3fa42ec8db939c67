/*
 * Wraps a list of recommendation records; each record holds premises, owner, area and booking data
 * as public fields.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * 推荐分页查询
 */

public class RecomandListBean {

    public List<RecommendBean> recommends;

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * RecomandListBean. Outside the outer class it cannot be created with a plain new
     * RecommendBean().
     */
    public class RecommendBean {

        public String gmtModified;
        public String remark;
        public String premisesName;
        public String proprietorName;
        /**
         * Numeric ids such as this one are int and default to 0, while premisesAreaId and
         * premisesTradingId are Strings.
         */
        public int premisesId;
        public int id;
        public String premisesAreaId;
        public String awardStat;
        public String msgStat;
        public int proprietorId;
        public String areaName;
        public String premisesTradingId;
        public String source;
        public int bespeakId;
        public String gender;
        public String housingDescribe;
        public int areaId;
        public String houseKeeperTel;
        public String bespeakStat;
        public String userModified;
        public String userCreate;
        public String contactTel;
        public String gmtCreate;


    }
}
