/*
 * Carries a maximum rent price as a string and a list of rent ranges made of dictionary-style
 * entries.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class RentPriceData {

    public String maxRentPrice;
    public List<RentRangeBean> rentRanges;

    /**
     * A non-static inner class, so each instance needs an enclosing RentPriceData.
     */
    public class RentRangeBean {

        /**
         * Typed as Object, so these fields accept any value and callers must check the runtime
         * type before use.
         */
        public Object gmtModified;
        public Object remark;
        public Object gmtCreate;
        public Object dicType;
        public boolean delFlag;
        public String dicName;
        public Object id;
        public String dicCode;
        public Object isDelete;
        public Object userCreate;
        public Object userModified;
        public Object dicExplain;

    }
}
