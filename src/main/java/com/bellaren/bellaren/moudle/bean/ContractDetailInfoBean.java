/*
 * Holds a cashBackFlag boolean and one ContractInfoBean with the contract's details: identifiers,
 * tenant data, rent dates, payment figures, picture and PDF references and several status flags.
 * Apart from the long timeDifference, the boolean evaluateFlag and the List<Object>
 * rentEvaluateVOList, every field is a String, including dates and amounts, so callers parse them
 * before comparing or adding. Only thirdPartyType has a setter, so every other field keeps its
 * populated value.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ContractDetailInfoBean {
    /**
     * A primitive boolean, so it reads false when not populated.
     */
    private boolean cashBackFlag;
    /**
     * null until populated; getContractInfo returns it unchanged, so chained reads need a null
     * check.
     */
    private ContractInfoBean contractInfo;

    public boolean isCashBackFlag() {
        return cashBackFlag;
    }

    public ContractInfoBean getContractInfo() {
        return contractInfo;
    }

    public static class ContractInfoBean {
        private String actualPay;
        private String appraiseFlag;
        private String bedroomName;
        private String contractNumber;
        private String contractTypeNm;
        private String endRentDate;
        /**
         * extensionFlag, manualInputFlag, propertyInputFlag and shareInputFlag are strings rather
         * than booleans, so tests on them compare text.
         */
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
        /**
         * Elements are typed only as Object, so readers must check and cast each element before
         * use.
         */
        private List<Object> rentEvaluateVOList;
        private String roomNumber;
        private String shareInputFlag;
        /**
         * signTimeStamp is text while timeDifference is a long, so combining them requires parsing
         * the string first.
         */
        private String signTimeStamp;
        private String startRentDate;
        private String tenantName;
        private String tenantTel;
        private String thirdPartyType;
        /**
         * Defaults to 0 when absent; this class does not fix its unit.
         */
        private long timeDifference;
        private String webankQrCode;
        private String xjdApplicationStatus;
        /**
         * A primitive boolean that defaults to false, kept apart from the string appraiseFlag.
         */
        private boolean evaluateFlag;

        public String getActualPay() {
            return actualPay;
        }

        public String getAppraiseFlag() {
            return appraiseFlag;
        }

        public String getBedroomName() {
            return bedroomName;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public String getContractTypeNm() {
            return contractTypeNm;
        }

        public String getEndRentDate() {
            return endRentDate;
        }

        public String getExtensionFlag() {
            return extensionFlag;
        }

        public String getFirstPayment() {
            return firstPayment;
        }

        public String getFirstPrice() {
            return firstPrice;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getLeaseTerm() {
            return leaseTerm;
        }

        public String getManualInputFlag() {
            return manualInputFlag;
        }

        public String getPaymentMethodName() {
            return paymentMethodName;
        }

        public String getPicAddress() {
            return picAddress;
        }

        public String getPictureName() {
            return pictureName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getProductType() {
            return productType;
        }

        public String getPropertyDeliveryPdf() {
            return propertyDeliveryPdf;
        }

        public String getPropertyInputFlag() {
            return propertyInputFlag;
        }

        public String getRenewMethod() {
            return renewMethod;
        }

        public List<Object> getRentEvaluateVOList() {
            return rentEvaluateVOList;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getShareInputFlag() {
            return shareInputFlag;
        }

        public String getSignTimeStamp() {
            return signTimeStamp;
        }

        public String getStartRentDate() {
            return startRentDate;
        }

        public String getTenantName() {
            return tenantName;
        }

        public String getTenantTel() {
            return tenantTel;
        }

        public String getThirdPartyType() {
            return thirdPartyType;
        }

        /**
         * The only setter in ContractInfoBean, so thirdPartyType is the one field that can be
         * changed after population.
         */
        public void setThirdPartyType(String thirdPartyType) {
            this.thirdPartyType = thirdPartyType;
        }

        public long getTimeDifference() {
            return timeDifference;
        }

        public String getWebankQrCode() {
            return webankQrCode;
        }

        public String getXjdApplicationStatus() {
            return xjdApplicationStatus;
        }

        public boolean isEvaluateFlag() {
            return evaluateFlag;
        }
    }
}
