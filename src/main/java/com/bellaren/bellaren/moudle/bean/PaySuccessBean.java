/*
 * Holds a codeUrl string and a nested HouseContractBean with contractType and createDate; every
 * field has a getter only.
 */
package com.bellaren.bellaren.moudle.bean;

public class PaySuccessBean {
    private String codeUrl;
    private HouseContractBean houseContract;

    public String getCodeUrl() {
        return codeUrl;
    }

    public HouseContractBean getHouseContract() {
        return houseContract;
    }

    public static class HouseContractBean {
        private String contractType;
        /**
         * Kept as a long, so values beyond int range fit.
         */
        private long createDate;

        public String getContractType() {
            return contractType;
        }

        public long getCreateDate() {
            return createDate;
        }
    }
}
