/*
 * Wraps one nested contract object, null until set, whose single public string qualificationId is
 * read and written directly.
 */
package com.bellaren.bellaren.moudle.bean;

public class ContractInfoByIDBean {
    private HouseContractBean houseContract;

    public HouseContractBean getHouseContract() {
        return houseContract;
    }

    public static class HouseContractBean {
        public String qualificationId;
    }
}
