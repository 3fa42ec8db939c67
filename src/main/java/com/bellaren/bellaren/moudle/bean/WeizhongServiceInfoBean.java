package com.bellaren.bellaren.moudle.bean;

public class WeizhongServiceInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

        public void setRentServiceChargeVO(RentServiceChargeVOBean rentServiceChargeVO) {
            this.rentServiceChargeVO = rentServiceChargeVO;
        }

        public static class RentServiceChargeVOBean {
            private String bedroomNo;
            private String contractNumber;
            private String period;
            private String premisesAddress;
            private String serviceFeeAmount;

            public String getBedroomNo() {
                return bedroomNo;
            }

            public void setBedroomNo(String bedroomNo) {
                this.bedroomNo = bedroomNo;
            }

            public String getContractNumber() {
                return contractNumber;
            }

            public void setContractNumber(String contractNumber) {
                this.contractNumber = contractNumber;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getPremisesAddress() {
                return premisesAddress;
            }

            public void setPremisesAddress(String premisesAddress) {
                this.premisesAddress = premisesAddress;
            }

            public String getServiceFeeAmount() {
                return serviceFeeAmount;
            }

            public void setServiceFeeAmount(String serviceFeeAmount) {
                this.serviceFeeAmount = serviceFeeAmount;
            }
        }
    }
}
