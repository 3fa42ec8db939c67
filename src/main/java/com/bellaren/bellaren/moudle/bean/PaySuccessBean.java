package com.bellaren.bellaren.moudle.bean;

public class PaySuccessBean {
    private String codeUrl;
    private HouseContractBean houseContract;

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public HouseContractBean getHouseContract() {
        return houseContract;
    }

    public void setHouseContract(HouseContractBean houseContract) {
        this.houseContract = houseContract;
    }

    public static class HouseContractBean {
        private String contractType;
        private long createDate;

        public String getContractType() {
            return contractType;
        }

        public void setContractType(String contractType) {
            this.contractType = contractType;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }
    }
}
