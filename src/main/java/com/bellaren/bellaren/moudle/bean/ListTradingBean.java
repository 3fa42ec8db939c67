/*
 * Holds a public list of TradingAreasBean entries.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ListTradingBean {

    public List<TradingAreasBean> tradingAreas;

    /**
     * The only accessor; there is no setter, so the list is set by assigning the public field
     * directly.
     */
    public List<TradingAreasBean> getTradingAreas() {
        return tradingAreas;
    }

    public static class TradingAreasBean {

        /**
         * areaId and id are ints while tradingId is a String, so matching trading ids against
         * areaId needs a conversion; tradingAreaList is a single String.
         */
        public int areaId;
        public String areaName;
        public String tradingId;
        public String tradingName;
        public String dataCode;
        public String dataName;
        public String dataType;
        public String expandId;
        public String businessName;
        public String businessLeadId;
        public String tradingAreaList;
        public int id;
    }
}
