/*
 * Holds one DefaultBillBean whose fields are all strings: defaultAmount, bedroomNo,
 * contractNumber, payDate, paymehodName and premisesAddress.
 */
package com.bellaren.bellaren.moudle.bean;

public class WeiYueBean {
    private DefaultBillBean defaultBill;

    public DefaultBillBean getDefaultBill() {
        return defaultBill;
    }

    public static class DefaultBillBean {
        /**
         * Public and also returned by getDefaultAmount, so it can be read or written directly;
         * both routes reach the same field.
         */
        public String defaultAmount;
        private String bedroomNo;
        private String contractNumber;
        /**
         * Dates and amounts are kept as text; nothing in this class parses them.
         */
        private String payDate;
        private String paymehodName;
        private String premisesAddress;

        public String getDefaultAmount() {
            return defaultAmount;
        }

        public String getBedroomNo() {
            return bedroomNo;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public String getPayDate() {
            return payDate;
        }

        public String getPaymehodName() {
            return paymehodName;
        }

        public String getPremisesAddress() {
            return premisesAddress;
        }
    }
}
