/*
 * Plain data holder for a list of houses. Each entry carries house and premises identifiers,
 * contract and tenant data, and rent dates as strings. Vacancy is held both as a boolean and as an
 * int.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class YezhuHouseListBean {
    public List<HousesBean> houses;

    public class HousesBean {
        public String belongsMajordomoNo;
        public String belongsStewardNo;
        public int contractId;
        public String contractNo;
        public String houseName;
        public String houseNo;
        public boolean isInVacancy;
        public String personName;
        public String premisesAddress;
        public int premisesAreaId;
        public String premisesId;
        public String rentEndDate;
        public String rentStartDate;
        public int tradingId;
        public int vacancy;
    }
}
