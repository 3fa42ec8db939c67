/*
 * Holds a paged contract list response: a code, a weiBankTips string, navigateLastPage and a list
 * of ListBean rows, each describing one contract mostly through public fields that callers read
 * and write directly.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ContractsBean {

    /**
     * Public fields with no accessors, so any code holding the object can change them; code and
     * navigateLastPage default to 0 and list to null.
     */
    public int code;
    public String weiBankTips;
    public int navigateLastPage;
    public List<ListBean> list;

    /**
     * Most members are public fields, but koiFishFlag and waterFeeStandard are private and
     * reachable only through the accessors at the end.
     */
    public static class ListBean {

        public String id;
        public String contractNumber;
        public String houseResourcesId;
        public String customerId;
        public String contractId;
        public String startRentDate;
        public String endRentDate;
        public String leaseTerm;
        public String houseName;
        public String houseNumber;
        public String roomNumber;
        public String adminAddress;
        public String tenantName;
        public String firstPayment;
        public String paymentMethod;
        public String contractType;
        public String actualPay;
        public String monthlyRent;
        public String payStatus;
        public String gmtModified;
        public String createTime;
        public String houseKeeper;
        public String bedroomName;
        public String pictureUrl;
        public String pictureName;
        public String picAddress;
        public int qualificationId;
        public String jdPayFlag;
        public String productType;
        public String divFlag;
        public boolean evaluateFlag;
        public boolean checkInEvaluateFlag;
        public String changeBtnFlag;
        public String cancelContractStatusName;
        public String renewFlag;
        private boolean koiFishFlag;
        private boolean waterFeeStandard;

        public String tenantSex;
        public String tenantTel;
        public String tenantIdNumber;
        public String tenantBirthDate;
        public String tenantIndustry;
        public String saleUser;
        public String industryList;
        public String shareInputFlag;
        public String propertyInputFlag;
        /**
         * A double here but an int in ContractPingjiaDetailBean.ContractInfoBean, so copying
         * across needs a cast that drops the fraction, for example 1999.9 becomes 1999.
         */
        public double firstPrice;
        public String defaultBillList;
        public int hour;//账单的小时
        public int mimute;//分钟
        public int second;//秒
        public long timeDifference;//时间差
        public String houseAddress;
        public String xjdApplicationStatus;
        public String webankQrCode;
        public String appraiseFlag;
        public String extensionFlag;
        public String manualInputFlag;
        public String shortFlag;
        public String spruceType;
        public String telPhone;
        public String thirdPartyType;
        public String stageState;
        public String contractFlag;
        public String cancelContractId;
        public String cancelContractNumberIndex;
        public String cancelTypeName; // 解约类型
        public String cancelDate; // 合同解约时间
        public String lockDetailMessageVOList;
        /**
         * Kept as Strings, separate from the int hour, mimute and second above; nothing keeps the
         * two sets in step.
         */
        public String left_hour;
        public String left_minute;
        public String left_second;
        /**
         * Element type is Object, so entries must be cast before use; null until assigned.
         */
        public List<Object> rentEvaluateVOList;


        public boolean isKoiFishFlag() {
            return koiFishFlag;
        }

        public void setKoiFishFlag(boolean koiFishFlag) {
            this.koiFishFlag = koiFishFlag;
        }

        public boolean isWaterFeeStandard() {
            return waterFeeStandard;
        }

        public void setWaterFeeStandard(boolean waterFeeStandard) {
            this.waterFeeStandard = waterFeeStandard;
        }
    }
}
