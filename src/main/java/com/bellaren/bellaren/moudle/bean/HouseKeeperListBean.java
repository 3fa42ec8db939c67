/*
 * Holds a list of rental records, one ReturnListBean per entry. Each entry carries contract,
 * house, tenant, payment and cancellation details, plus a nested list of UserInfoListBean
 * contacts. Every member is a private field reached through a plain getter and setter pair that
 * only reads or writes that one field. There is no validation, conversion or shared state, so
 * calls may come in any order. Reference fields stay null, and int or boolean fields stay 0 or
 * false, until a setter runs. Lists are handed over by reference in both directions.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * 管家列表
 */

public class HouseKeeperListBean {

    /**
     * Null until setReturnList runs, so callers that iterate it must tell a missing list apart
     * from an empty one.
     */
    private List<ReturnListBean> returnList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's contents.
     */
    public List<ReturnListBean> getReturnList() {
        return returnList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getReturnList.
     */
    public void setReturnList(List<ReturnListBean> returnList) {
        this.returnList = returnList;
    }

    /**
     * One entry of returnList; it is static nested, so it can be created without an enclosing
     * HouseKeeperListBean. Almost every value is a String, including amounts, dates and flags, so
     * no parsing or range check happens here and any text that is set comes back unchanged.
     */
    public static class ReturnListBean {

        /**
         * Amounts such as actualPay, depositPayment, firstPayment, firstPrice and monthlyRent are
         * text. To add a monthlyRent of "1500" to a firstPayment of "300", a caller must parse
         * both first, and a null or non-numeric value fails at that parse, not here.
         */
        private String actualPay;
        private String adminAddress;
        private String bedroomName;
        private String cancelContractId;
        private String cancelContractNumberIndex;
        private String cancelContractStatusName;
        /**
         * Date and time values such as cancelDate, createTime, endRentDate, gmtModified,
         * startRentDate and tenantBirthDate are plain Strings with no enforced format, so
         * comparing or sorting them is left to the caller.
         */
        private String cancelDate;
        private String cancelTypeName;
        /**
         * Fields ending in Flag, apart from evaluateFlag, are Strings rather than booleans, so any
         * check must compare text values and must allow for null.
         */
        private String changeBtnFlag;
        private String contractId;
        private String contractNumber;
        private String contractType;
        private String createTime;
        private String customerId;
        /**
         * Held as a single String, as are industryList and lockDetailMessageVOList, so callers get
         * back exactly the text that was set.
         */
        private String defaultBillList;
        private String depositPayment;
        private String endRentDate;
        /**
         * The only boolean field; it is false by default and is read through isEvaluateFlag.
         */
        private boolean evaluateFlag;
        private String extensionFlag;
        private String firstPayment;
        private String firstPrice;
        private String gmtModified;
        /**
         * hour, mimute, second and timeDifference are ints that default to 0, so a value that was
         * never set cannot be told apart from a real zero.
         */
        private int hour;
        private String houseAddress;
        private String houseKeeper;
        private String houseName;
        private String houseNumber;
        private String houseResourcesId;
        private String housekeeperTel;
        private String id;
        private String industryList;
        private String leaseTerm;
        private String lockDetailMessageVOList;
        private String manualInputFlag;
        private int mimute;
        private String monthlyRent;
        private String payStatus;
        private String paymentMethod;
        private String picAddress;
        private String pictureName;
        private String pictureUrl;
        private String propertyInputFlag;
        private String qualificationId;
        private String roomNumber;
        private String saleUser;
        private int second;
        private String shareInputFlag;
        private String shortFlag;
        private String spruceType;
        private String startRentDate;
        private int timeDifference;
        private String tenantBirthDate;
        private String tenantIdNumber;
        private String tenantIndustry;
        private String tenantName;
        private String tenantSex;
        private String tenantTel;
        /**
         * Null until set; it holds UserInfoListBean entries by reference, shared with whoever
         * passed them to setUserInfoList.
         */
        private List<ReturnListBean.UserInfoListBean> userInfoList;

        /**
         * The accessors below are not in field order, and each pair touches only the field it is
         * named after.
         */
        public String getTenantName() {
            return tenantName;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }

        public String getTenantSex() {
            return tenantSex;
        }

        public void setTenantSex(String tenantSex) {
            this.tenantSex = tenantSex;
        }

        public String getTenantTel() {
            return tenantTel;
        }

        public void setTenantTel(String tenantTel) {
            this.tenantTel = tenantTel;
        }

        public String getTenantIndustry() {
            return tenantIndustry;
        }

        public void setTenantIndustry(String tenantIndustry) {
            this.tenantIndustry = tenantIndustry;
        }

        public String getTenantBirthDate() {
            return tenantBirthDate;
        }

        public void setTenantBirthDate(String tenantBirthDate) {
            this.tenantBirthDate = tenantBirthDate;
        }

        /**
         * contractNumber and contractId are held separately, so setting one leaves the other as it
         * was.
         */
        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public String getHouseResourcesId() {
            return houseResourcesId;
        }

        public void setHouseResourcesId(String houseResourcesId) {
            this.houseResourcesId = houseResourcesId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        /**
         * Accepts any text, including null, and nothing checks that startRentDate comes before
         * endRentDate.
         */
        public String getStartRentDate() {
            return startRentDate;
        }

        public void setStartRentDate(String startRentDate) {
            this.startRentDate = startRentDate;
        }

        public String getEndRentDate() {
            return endRentDate;
        }

        public void setEndRentDate(String endRentDate) {
            this.endRentDate = endRentDate;
        }

        public String getLeaseTerm() {
            return leaseTerm;
        }

        public void setLeaseTerm(String leaseTerm) {
            this.leaseTerm = leaseTerm;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public String getTenantIdNumber() {
            return tenantIdNumber;
        }

        public void setTenantIdNumber(String tenantIdNumber) {
            this.tenantIdNumber = tenantIdNumber;
        }

        public String getFirstPayment() {
            return firstPayment;
        }

        public void setFirstPayment(String firstPayment) {
            this.firstPayment = firstPayment;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getContractType() {
            return contractType;
        }

        public void setContractType(String contractType) {
            this.contractType = contractType;
        }

        public String getFirstPrice() {
            return firstPrice;
        }

        public void setFirstPrice(String firstPrice) {
            this.firstPrice = firstPrice;
        }

        public String getActualPay() {
            return actualPay;
        }

        public void setActualPay(String actualPay) {
            this.actualPay = actualPay;
        }

        public String getMonthlyRent() {
            return monthlyRent;
        }

        public void setMonthlyRent(String monthlyRent) {
            this.monthlyRent = monthlyRent;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSaleUser() {
            return saleUser;
        }

        public void setSaleUser(String saleUser) {
            this.saleUser = saleUser;
        }

        public String getHouseKeeper() {
            return houseKeeper;
        }

        public void setHouseKeeper(String houseKeeper) {
            this.houseKeeper = houseKeeper;
        }

        public String getBedroomName() {
            return bedroomName;
        }

        public void setBedroomName(String bedroomName) {
            this.bedroomName = bedroomName;
        }

        public String getAdminAddress() {
            return adminAddress;
        }

        public void setAdminAddress(String adminAddress) {
            this.adminAddress = adminAddress;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getIndustryList() {
            return industryList;
        }

        public void setIndustryList(String industryList) {
            this.industryList = industryList;
        }

        public String getQualificationId() {
            return qualificationId;
        }

        public void setQualificationId(String qualificationId) {
            this.qualificationId = qualificationId;
        }

        public String getShareInputFlag() {
            return shareInputFlag;
        }

        public void setShareInputFlag(String shareInputFlag) {
            this.shareInputFlag = shareInputFlag;
        }

        public String getPropertyInputFlag() {
            return propertyInputFlag;
        }

        public void setPropertyInputFlag(String propertyInputFlag) {
            this.propertyInputFlag = propertyInputFlag;
        }

        /**
         * Returns 0 when setHour has not been called.
         */
        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        /**
         * Reads the mimute field, which is 0 until setMimute runs.
         */
        public int getMimute() {
            return mimute;
        }

        public void setMimute(int mimute) {
            this.mimute = mimute;
        }

        public int getSecond() {
            return second;
        }

        public void setSecond(int second) {
            this.second = second;
        }

        /**
         * timeDifference is independent of hour, mimute and second; setting one never updates the
         * others.
         */
        public int getTimeDifference() {
            return timeDifference;
        }

        public void setTimeDifference(int timeDifference) {
            this.timeDifference = timeDifference;
        }

        public String getDefaultBillList() {
            return defaultBillList;
        }

        public void setDefaultBillList(String defaultBillList) {
            this.defaultBillList = defaultBillList;
        }

        public String getLockDetailMessageVOList() {
            return lockDetailMessageVOList;
        }

        public void setLockDetailMessageVOList(String lockDetailMessageVOList) {
            this.lockDetailMessageVOList = lockDetailMessageVOList;
        }

        /**
         * The cancellation fields are each set on their own, and nothing keeps cancelContractId,
         * cancelContractStatusName, cancelTypeName and cancelDate consistent with each other or
         * with contractId.
         */
        public String getCancelContractId() {
            return cancelContractId;
        }

        public void setCancelContractId(String cancelContractId) {
            this.cancelContractId = cancelContractId;
        }

        public String getCancelContractNumberIndex() {
            return cancelContractNumberIndex;
        }

        public void setCancelContractNumberIndex(String cancelContractNumberIndex) {
            this.cancelContractNumberIndex = cancelContractNumberIndex;
        }

        public String getCancelContractStatusName() {
            return cancelContractStatusName;
        }

        public void setCancelContractStatusName(String cancelContractStatusName) {
            this.cancelContractStatusName = cancelContractStatusName;
        }

        public String getCancelTypeName() {
            return cancelTypeName;
        }

        public void setCancelTypeName(String cancelTypeName) {
            this.cancelTypeName = cancelTypeName;
        }

        public String getCancelDate() {
            return cancelDate;
        }

        public void setCancelDate(String cancelDate) {
            this.cancelDate = cancelDate;
        }

        /**
         * These accessors come before the divFlag declaration further down; Java allows this
         * because field names used in method bodies resolve regardless of declaration order.
         */
        public String getDivFlag() {
            return divFlag;
        }

        public void setDivFlag(String divFlag) {
            this.divFlag = divFlag;
        }

        public String getChangeBtnFlag() {
            return changeBtnFlag;
        }

        public void setChangeBtnFlag(String changeBtnFlag) {
            this.changeBtnFlag = changeBtnFlag;
        }

        /**
         * Declared apart from the other fields but otherwise the same: a String that is null until
         * setDivFlag runs.
         */
        private String divFlag;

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

        public String getHousekeeperTel() {
            return housekeeperTel;
        }

        public void setHousekeeperTel(String housekeeperTel) {
            this.housekeeperTel = housekeeperTel;
        }

        /**
         * id is a separate String from contractId, customerId and houseResourcesId, and each one
         * is set on its own.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSpruceType() {
            return spruceType;
        }

        public void setSpruceType(String spruceType) {
            this.spruceType = spruceType;
        }

        public String getManualInputFlag() {
            return manualInputFlag;
        }

        public void setManualInputFlag(String manualInputFlag) {
            this.manualInputFlag = manualInputFlag;
        }

        public String getShortFlag() {
            return shortFlag;
        }

        public void setShortFlag(String shortFlag) {
            this.shortFlag = shortFlag;
        }

        public String getDepositPayment() {
            return depositPayment;
        }

        public void setDepositPayment(String depositPayment) {
            this.depositPayment = depositPayment;
        }

        public String getExtensionFlag() {
            return extensionFlag;
        }

        public void setExtensionFlag(String extensionFlag) {
            this.extensionFlag = extensionFlag;
        }

        /**
         * This boolean getter uses the is prefix, while the getters for the String flags use get.
         */
        public boolean isEvaluateFlag() {
            return evaluateFlag;
        }

        public void setEvaluateFlag(boolean evaluateFlag) {
            this.evaluateFlag = evaluateFlag;
        }

        /**
         * Returns the stored list, not a copy, and returns null if setUserInfoList has not run.
         */
        public List<ReturnListBean.UserInfoListBean> getUserInfoList() {
            return userInfoList;
        }

        public void setUserInfoList(List<ReturnListBean.UserInfoListBean> userInfoList) {
            this.userInfoList = userInfoList;
        }

        /**
         * One contact entry of userInfoList, holding three Strings that stay null until set; it is
         * static nested, so it needs no enclosing ReturnListBean.
         */
        public static class UserInfoListBean {

            private String position;
            private String realName;
            private String telPhone;

            public String getTelPhone() {
                return telPhone;
            }

            public void setTelPhone(String telPhone) {
                this.telPhone = telPhone;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }
        }
    }
}
