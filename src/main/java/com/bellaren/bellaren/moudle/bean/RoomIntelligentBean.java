/*
 * Lists contracts with bedroom name, contract id and rent start and end dates, all as strings.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * 智能簿
 */

public class RoomIntelligentBean {


    public List<ContractInfoListBean> contractInfoList;

    public static class ContractInfoListBean {

        public String bedroomName;
        public String contractId;
        public String endRentDate;
        public String startRentDate;
    }
}
