/*
 * Holds a result code and a DataBean that nests one RentServiceChargeVOBean. Its five strings are
 * bedroomNo, contractNumber, period, premisesAddress and serviceFeeAmount. A reader goes through
 * getData(), then getRentServiceChargeVO(), then the field getter, and either object level can be
 * null when absent.
 */
package com.bellaren.bellaren.moudle.bean;

public class WeizhongServiceInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private RentServiceChargeVOBean rentServiceChargeVO;

        public RentServiceChargeVOBean getRentServiceChargeVO() {
            return rentServiceChargeVO;
        }

        public static class RentServiceChargeVOBean {
            private String bedroomNo;
            private String contractNumber;
            private String period;
            private String premisesAddress;
            /**
             * Kept as a String; nothing in this class converts it to a number.
             */
            private String serviceFeeAmount;

            public String getBedroomNo() {
                return bedroomNo;
            }

            public String getContractNumber() {
                return contractNumber;
            }

            public String getPeriod() {
                return period;
            }

            public String getPremisesAddress() {
                return premisesAddress;
            }

            public String getServiceFeeAmount() {
                return serviceFeeAmount;
            }
        }
    }
}
