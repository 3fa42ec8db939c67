package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ContractDetailInfoBean {
    private boolean cashBackFlag;
    private ContractInfoBean contractInfo;

    public boolean isCashBackFlag() {
        return cashBackFlag;
    }

    public void setCashBackFlag(boolean cashBackFlag) {
        this.cashBackFlag = cashBackFlag;
    }

    public ContractInfoBean getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(ContractInfoBean contractInfo) {
        this.contractInfo = contractInfo;
    }

    public static class ContractInfoBean {
        private String actualPay;
        private String appraiseFlag;
        private String bedroomName;
        private String contractNumber;
        private String contractTypeNm;
        private String endRentDate;
        private String extensionFlag;
        private String firstPayment;
        private String firstPrice;
        private String idCard;
        private String leaseTerm;
        private String manualInputFlag;
        private String paymentMethodName;
        private String picAddress;
        private String pictureName;
        private String pictureUrl;
        private String productType;
        private String propertyDeliveryPdf;
        private String propertyInputFlag;
        private String renewMethod;
        private List<Object> rentEvaluateVOList;
        private String roomNumber;
        private String shareInputFlag;
        private String signTimeStamp;
        private String startRentDate;
        private String tenantName;
        private String tenantTel;
        private String thirdPartyType;
        private long timeDifference;
        private String webankQrCode;
        private String xjdApplicationStatus;
        private boolean evaluateFlag;

        public String getActualPay() {
            return actualPay;
        }

        public void setActualPay(String actualPay) {
            this.actualPay = actualPay;
        }

        public String getAppraiseFlag() {
            return appraiseFlag;
        }

        public void setAppraiseFlag(String appraiseFlag) {
            this.appraiseFlag = appraiseFlag;
        }

        public String getBedroomName() {
            return bedroomName;
        }

        public void setBedroomName(String bedroomName) {
            this.bedroomName = bedroomName;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public String getContractTypeNm() {
            return contractTypeNm;
        }

        public void setContractTypeNm(String contractTypeNm) {
            this.contractTypeNm = contractTypeNm;
        }

        public String getEndRentDate() {
            return endRentDate;
        }

        public void setEndRentDate(String endRentDate) {
            this.endRentDate = endRentDate;
        }

        public String getExtensionFlag() {
            return extensionFlag;
        }

        public void setExtensionFlag(String extensionFlag) {
            this.extensionFlag = extensionFlag;
        }

        public String getFirstPayment() {
            return firstPayment;
        }

        public void setFirstPayment(String firstPayment) {
            this.firstPayment = firstPayment;
        }

        public String getFirstPrice() {
            return firstPrice;
        }

        public void setFirstPrice(String firstPrice) {
            this.firstPrice = firstPrice;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getLeaseTerm() {
            return leaseTerm;
        }

        public void setLeaseTerm(String leaseTerm) {
            this.leaseTerm = leaseTerm;
        }

        public String getManualInputFlag() {
            return manualInputFlag;
        }

        public void setManualInputFlag(String manualInputFlag) {
            this.manualInputFlag = manualInputFlag;
        }

        public String getPaymentMethodName() {
            return paymentMethodName;
        }

        public void setPaymentMethodName(String paymentMethodName) {
            this.paymentMethodName = paymentMethodName;
        }

        public String getPicAddress() {
            return picAddress;
        }

        public void setPicAddress(String picAddress) {
            this.picAddress = picAddress;
        }

        public String getPictureName() {
            return pictureName;
        }

        public void setPictureName(String pictureName) {
            this.pictureName = pictureName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getPropertyDeliveryPdf() {
            return propertyDeliveryPdf;
        }

        public void setPropertyDeliveryPdf(String propertyDeliveryPdf) {
            this.propertyDeliveryPdf = propertyDeliveryPdf;
        }

        public String getPropertyInputFlag() {
            return propertyInputFlag;
        }

        public void setPropertyInputFlag(String propertyInputFlag) {
            this.propertyInputFlag = propertyInputFlag;
        }

        public String getRenewMethod() {
            return renewMethod;
        }

        public void setRenewMethod(String renewMethod) {
            this.renewMethod = renewMethod;
        }

        public List<Object> getRentEvaluateVOList() {
            return rentEvaluateVOList;
        }

        public void setRentEvaluateVOList(List<Object> rentEvaluateVOList) {
            this.rentEvaluateVOList = rentEvaluateVOList;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public String getShareInputFlag() {
            return shareInputFlag;
        }

        public void setShareInputFlag(String shareInputFlag) {
            this.shareInputFlag = shareInputFlag;
        }

        public String getSignTimeStamp() {
            return signTimeStamp;
        }

        public void setSignTimeStamp(String signTimeStamp) {
            this.signTimeStamp = signTimeStamp;
        }

        public String getStartRentDate() {
            return startRentDate;
        }

        public void setStartRentDate(String startRentDate) {
            this.startRentDate = startRentDate;
        }

        public String getTenantName() {
            return tenantName;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }

        public String getTenantTel() {
            return tenantTel;
        }

        public void setTenantTel(String tenantTel) {
            this.tenantTel = tenantTel;
        }

        public String getThirdPartyType() {
            return thirdPartyType;
        }

        public void setThirdPartyType(String thirdPartyType) {
            this.thirdPartyType = thirdPartyType;
        }

        public long getTimeDifference() {
            return timeDifference;
        }

        public void setTimeDifference(long timeDifference) {
            this.timeDifference = timeDifference;
        }

        public String getWebankQrCode() {
            return webankQrCode;
        }

        public void setWebankQrCode(String webankQrCode) {
            this.webankQrCode = webankQrCode;
        }

        public String getXjdApplicationStatus() {
            return xjdApplicationStatus;
        }

        public void setXjdApplicationStatus(String xjdApplicationStatus) {
            this.xjdApplicationStatus = xjdApplicationStatus;
        }

        public boolean isEvaluateFlag() {
            return evaluateFlag;
        }

        public void setEvaluateFlag(boolean evaluateFlag) {
            this.evaluateFlag = evaluateFlag;
        }
    }
}
