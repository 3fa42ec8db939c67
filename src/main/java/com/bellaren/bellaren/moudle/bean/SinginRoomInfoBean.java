/*
 * Holds two flags, a BedroomInfoBean with the room's name, number, dates, first price and picture,
 * and a list of lease-term options. Each option has its own dates, shortFlag and a list of
 * pay-method options, so the data nests three levels: outer bean, LeaseTermVoListBean,
 * PaymethodVoListBean. Setters exist only for the two outer flags, a term's shortFlag, and a pay
 * method's payMethodCode and thirdPartyType.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class SinginRoomInfoBean {
    private String bigCustomerFlag;
    private String unitFlag;
    private BedroomInfoBean bedroomInfo;
    private List<LeaseTermVoListBean> leaseTermVoList;

    public String getBigCustomerFlag() {
        return bigCustomerFlag;
    }

    public void setBigCustomerFlag(String bigCustomerFlag) {
        this.bigCustomerFlag = bigCustomerFlag;
    }

    public String getUnitFlag() {
        return unitFlag;
    }

    public void setUnitFlag(String unitFlag) {
        this.unitFlag = unitFlag;
    }

    public BedroomInfoBean getBedroomInfo() {
        return bedroomInfo;
    }

    public List<LeaseTermVoListBean> getLeaseTermVoList() {
        return leaseTermVoList;
    }

    /**
     * Every field is a string with a getter only, including firstPrice and the dates, so
     * arithmetic or date comparison needs parsing first.
     */
    public static class BedroomInfoBean {
        private String bedroomName;
        private String bedroomNo;
        private String endRentDate;
        private String firstPrice;
        private String pictureUrl;
        private String rentStartDate;

        public String getBedroomName() {
            return bedroomName;
        }

        public String getBedroomNo() {
            return bedroomNo;
        }

        public String getEndRentDate() {
            return endRentDate;
        }

        public String getFirstPrice() {
            return firstPrice;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getRentStartDate() {
            return rentStartDate;
        }
    }

    /**
     * year is an int that reads 0 when unset while yearName is a separate string; nothing here
     * keeps the two in step.
     */
    public static class LeaseTermVoListBean {
        private int year;
        private String yearName;
        private String shortFlag;
        private String startRentDate;
        /**
         * The getter for this field is getEndRendDate, while BedroomInfoBean's matching getter is
         * getEndRentDate; call each by the name as written.
         */
        private String endRendDate;
        /**
         * Returned as the stored reference, so a change to an entry, such as setPayMethodCode,
         * changes this term's data; it reads null if never assigned.
         */
        private List<PaymethodVoListBean> paymethodVoList;

        public int getYear() {
            return year;
        }

        public String getYearName() {
            return yearName;
        }

        public String getShortFlag() {
            return shortFlag;
        }

        public void setShortFlag(String shortFlag) {
            this.shortFlag = shortFlag;
        }

        public String getStartRentDate() {
            return startRentDate;
        }

        public String getEndRendDate() {
            return endRendDate;
        }

        public List<PaymethodVoListBean> getPaymethodVoList() {
            return paymethodVoList;
        }

        /**
         * One pay-method option: payMethodCode is an int that reads 0 when unset, and
         * depositPayment, monthlyRent, service and serviceDiscount are all strings.
         */
        public static class PaymethodVoListBean {
            private int payMethodCode;
            private String payMethodName;
            private String depositPayment;
            private String monthlyRent;
            private String service;
            private String serviceDiscount;
            private String thirdPartyType;
            private String unitName;

            public int getPayMethodCode() {
                return payMethodCode;
            }

            public void setPayMethodCode(int payMethodCode) {
                this.payMethodCode = payMethodCode;
            }

            public String getPayMethodName() {
                return payMethodName;
            }

            public String getDepositPayment() {
                return depositPayment;
            }

            public String getMonthlyRent() {
                return monthlyRent;
            }

            public String getService() {
                return service;
            }

            public String getServiceDiscount() {
                return serviceDiscount;
            }

            public String getThirdPartyType() {
                return thirdPartyType;
            }

            public void setThirdPartyType(String thirdPartyType) {
                this.thirdPartyType = thirdPartyType;
            }

            public String getUnitName() {
                return unitName;
            }
        }
    }
}
