/*
 * Carries a bill list view inside a nested DataBean: three flag strings, an xjdBankInfoBean with
 * an account number and bank name, and three lists of rows for contract bills, default bills and
 * rent service charges. Rows carry their own id and a contractId, and RentServiceCharge adds a
 * billId; nothing in these classes checks that such ids match across the lists. Contract bill
 * dates are long values while service charge dates are strings, so code comparing dates across the
 * two lists must convert one form to the other.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * Has no state of its own; every field sits in DataBean.
 */
public class BillDetailListBean {
    public static class DataBean {
        private String preWaterFlag;
        /**
         * Read through getSercieChargeFlag; the flag is a String rather than a boolean, so callers
         * compare its text.
         */
        private String sercieChargeFlag;
        private String thirdPartyType;
        private xjdBankInfoBean xjdBankInfo;
        /**
         * All three lists are null until populated and their getters return the stored references,
         * so a caller that modifies a returned list modifies this bean.
         */
        private List<ContractBillListBean> contractBillList;
        private List<DefaultBilllistBean> defaultBilllist;
        private List<RentServiceCharge> rentServiceChargeList;

        public String getPreWaterFlag() {
            return preWaterFlag;
        }

        public String getSercieChargeFlag() {
            return sercieChargeFlag;
        }

        public String getThirdPartyType() {
            return thirdPartyType;
        }

        /**
         * thirdPartyType is the only DataBean field with a setter, so it alone can be changed
         * after the object is filled.
         */
        public void setThirdPartyType(String thirdPartyType) {
            this.thirdPartyType = thirdPartyType;
        }

        public xjdBankInfoBean getXjdBankInfo() {
            return xjdBankInfo;
        }

        public List<ContractBillListBean> getContractBillList() {
            return contractBillList;
        }

        public List<DefaultBilllistBean> getDefaultBilllist() {
            return defaultBilllist;
        }

        public List<RentServiceCharge> getRentServiceChargeList() {
            return rentServiceChargeList;
        }

        /**
         * One contract bill row with String ids, an int period count, four long dates, a double
         * amount and a string flag.
         */
        public static class ContractBillListBean {
            private String id;
            private String contractId;
            private String bedroomNo;
            /**
             * A primitive int, so a missing value reads as 0.
             */
            private int periods;
            private String payStatus;
            /**
             * The four date fields are longs holding numeric values, not text; they read as 0 when
             * absent, and this class does not fix their unit.
             */
            private long defaultDate;
            private long expectPayDate;
            private long startRentDate;
            private long endRentDate;
            /**
             * Stored as a double that reads 0.0 when absent.
             */
            private double postPreferentialAmount;
            private String xjdPayFlag;

            public String getId() {
                return id;
            }

            /**
             * In this row only id and contractId have setters, so these two can be rewritten while
             * the rest keep their populated values.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getContractId() {
                return contractId;
            }

            public void setContractId(String contractId) {
                this.contractId = contractId;
            }

            public String getBedroomNo() {
                return bedroomNo;
            }

            public int getPeriods() {
                return periods;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public long getDefaultDate() {
                return defaultDate;
            }

            public long getExpectPayDate() {
                return expectPayDate;
            }

            public long getStartRentDate() {
                return startRentDate;
            }

            public long getEndRentDate() {
                return endRentDate;
            }

            public double getPostPreferentialAmount() {
                return postPreferentialAmount;
            }

            public String getXjdPayFlag() {
                return xjdPayFlag;
            }
        }

        /**
         * A default-bill row in which defaultAmount is a double but defaultDays is a String, so
         * the day count must be parsed before any arithmetic.
         */
        public static class DefaultBilllistBean {
            private String id;
            private String contractId;
            private double defaultAmount;
            private String defaultDays;
            private String payStatus;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContractId() {
                return contractId;
            }

            public void setContractId(String contractId) {
                this.contractId = contractId;
            }

            public double getDefaultAmount() {
                return defaultAmount;
            }

            public String getDefaultDays() {
                return defaultDays;
            }

            public String getPayStatus() {
                return payStatus;
            }
        }

        /**
         * A service charge row whose date, period and amount are all strings, unlike the numeric
         * fields of ContractBillListBean.
         */
        public static class RentServiceCharge {
            private String id;
            /**
             * billId has only a getter, so it keeps whatever value was populated.
             */
            private String billId;
            private String contractId;
            private String defaultDate;
            private String payStatus;
            private String period;
            private String serviceFeeAmount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBillId() {
                return billId;
            }

            public String getContractId() {
                return contractId;
            }

            public void setContractId(String contractId) {
                this.contractId = contractId;
            }

            public String getDefaultDate() {
                return defaultDate;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public String getPeriod() {
                return period;
            }

            public String getServiceFeeAmount() {
                return serviceFeeAmount;
            }
        }

        /**
         * Holds an account number and a bank name with getters only.
         */
        public static class xjdBankInfoBean {
            private String bankAccountNo;
            private String bankName;

            public String getBankAccountNo() {
                return bankAccountNo;
            }

            public String getBankName() {
                return bankName;
            }
        }
    }
}
