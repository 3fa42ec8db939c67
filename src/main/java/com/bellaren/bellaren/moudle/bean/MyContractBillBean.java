/*
 * Plain data holder with three levels: an outer object with a text message, an integer code and
 * one DataBean; DataBean with a last-page number and a list of ListBean entries; and ListBean with
 * one flat record of contract, payment, house, tenant and cancellation fields. No method computes
 * anything: every getter returns its stored field and every setter overwrites it without checks. A
 * caller therefore fills the object top down and reads it back the same way, from getData to
 * getList to each entry. Both nested classes are static, so they can be created without an outer
 * instance.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class MyContractBillBean {

    /**
     * Null until setMessage is called; nothing here supplies a default text.
     */
    private String message;
    /**
     * Primitive int, so it reads 0 until set and can never be null; a 0 cannot be told apart from
     * a code that was never set.
     */
    private int code;
    /**
     * Null until set, so a caller must check getData for null before walking down to the list.
     */
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean itself, so changes made through it are seen by every holder of
     * this object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given; passing null clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it holds no link to the enclosing object and can be built or reused
     * on its own.
     */
    public static class DataBean {

        /**
         * Primitive int that defaults to 0; nothing here compares it with the list size or any
         * page index, so the two stay consistent only if whoever sets them keeps them so.
         */
        private int navigateLastPage;
        /**
         * Null until setList; an empty list and a null list are different states here, and nothing
         * converts one into the other.
         */
        private List<ListBean> list;

      public int getNavigateLastPage() {
            return navigateLastPage;
        }

        public void setNavigateLastPage(int navigateLastPage) {
            this.navigateLastPage = navigateLastPage;
        }

        /**
         * Hands back the same list object that was stored, so adding or removing entries through
         * the result changes this DataBean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later edits the caller makes to
         * that list show through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One flat record per list entry; its accessors are plain field reads and writes with no
         * required call order, and none derives one field from another.
         */
        public static class ListBean {

            /**
             * Record key held as text, unlike contractId below, which is an int; the two are
             * separate fields and nothing here keeps them equal.
             */
            private String id;
            private String gmtModified;
            private String createTime;
            /**
             * This field, firstPayment, actualPay and monthlyRent are all stored as String, so any
             * arithmetic on them needs the caller to parse the text first and to handle null or
             * non-numeric values.
             */
            private String depositPayment;
            private String contractNumber;
            private String customerId;
            private String contractType;
            private String firstPayment;
            /**
             * Start and end dates are raw strings with no parsing, so ordering or range checks
             * between them must be done by the caller.
             */
            private String startRentDate;
            private String endRentDate;
            private String leaseTerm;
            /**
             * The only double in the record, so it reads 0.0 when never set and, unlike the text
             * amounts, cannot show that it is missing.
             */
            private double firstPrice;
            private String actualPay;
            private String monthlyRent;
            private String payStatus;
            private String paymentMethod;
            private String houseResourcesId;
            private String bedroomName;
            private String houseAddress;
            private String housekeeperTel;
            private String pictureName;
            private String houseName;
            private String houseNumber;
            private String roomNumber;
            private String shareInputFlag;
            private String propertyInputFlag;
            /**
             * hour, mimute and second are three independent ints that default to 0; no setter
             * bounds them, so a value such as 75 in mimute is stored as is and is not carried over
             * into hour.
             */
            private int hour;
            private int mimute;
            private int second;
            private String pictureUrl;
            /**
             * Primitive int, so an unset contractId reads 0 and cannot be null, while
             * cancelContractId below is text and starts as null.
             */
            private int contractId;
            private String houseKeeper;
            private String saleUser;
            /**
             * Also a primitive int that reads 0 until set.
             */
            private int qualificationId;
            private String shortFlag;
            private String tenantName;
            private String tenantSex;
            private String tenantTel;
            private String tenantIndustry;
            private String tenantIdNumber;
            private String tenantBirthDate;
            /**
             * Despite the List suffix, this field, defaultBillList and lockDetailMessageVOList are
             * single Strings, not collections; callers get back whatever text was set, with no
             * splitting into elements.
             */
            private String industryList;
            private String defaultBillList;
            private String adminAddress;
            private String lockDetailMessageVOList;
            private String thirdPartyType;

            /**
             * The cancel fields form their own group and are null until set; writing a cancel
             * value through its setter touches no contract field.
             */
            private String cancelContractId;
            private String cancelContractNumberIndex;

            private String cancelContractStatusName;
            private String cancelTypeName;
            private String cancelDate;

            /**
             * The flag fields in this record (this one, shortFlag, shareInputFlag,
             * propertyInputFlag, manualInputFlag and changeBtnFlag) are Strings, not booleans, so
             * tests on them must compare text and treat null as a case of its own.
             */
            private String divFlag;

            private String spruceType;
            private String manualInputFlag;
            private String changeBtnFlag;
            private String picAddress;
            private String webankQrCode;

            /**
             * Each accessor pair below follows the same pattern: the getter returns the field
             * unchanged and the setter assigns it with no validation, so a null passed to any
             * String setter is stored and returned as null.
             */
            public String getWebankQrCode() {
                return webankQrCode;
            }

            public void setWebankQrCode(String webankQrCode) {
                this.webankQrCode = webankQrCode;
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

            public String getChangeBtnFlag() {
                return changeBtnFlag;
            }

            public void setChangeBtnFlag(String changeBtnFlag) {
                this.changeBtnFlag = changeBtnFlag;
            }

            public String getPicAddress() {
                return picAddress;
            }

            public void setPicAddress(String picAddress) {
                this.picAddress = picAddress;
            }

            public String getDivFlag() {
                return divFlag;
            }

            public void setDivFlag(String divFlag) {
                this.divFlag = divFlag;
            }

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

            public String getIndustryList() {
                return industryList;
            }

            public void setIndustryList(String industryList) {
                this.industryList = industryList;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getDepositPayment() {
                return depositPayment;
            }

            public void setDepositPayment(String depositPayment) {
                this.depositPayment = depositPayment;
            }

            public String getContractNumber() {
                return contractNumber;
            }

            public void setContractNumber(String contractNumber) {
                this.contractNumber = contractNumber;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getContractType() {
                return contractType;
            }

            public void setContractType(String contractType) {
                this.contractType = contractType;
            }

            public String getFirstPayment() {
                return firstPayment;
            }

            public void setFirstPayment(String firstPayment) {
                this.firstPayment = firstPayment;
            }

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

            /**
             * Returns the primitive value directly; callers cannot tell an explicit 0.0 from a
             * record whose price was never set.
             */
            public double getFirstPrice() {
                return firstPrice;
            }

            public void setFirstPrice(double firstPrice) {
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

            public String getPaymentMethod() {
                return paymentMethod;
            }

            public void setPaymentMethod(String paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public String getHouseResourcesId() {
                return houseResourcesId;
            }

            public void setHouseResourcesId(String houseResourcesId) {
                this.houseResourcesId = houseResourcesId;
            }

            public String getBedroomName() {
                return bedroomName;
            }

            public void setBedroomName(String bedroomName) {
                this.bedroomName = bedroomName;
            }

            public String getHouseAddress() {
                return houseAddress;
            }

            public void setHouseAddress(String houseAddress) {
                this.houseAddress = houseAddress;
            }

            public String getHousekeeperTel() {
                return housekeeperTel;
            }

            public void setHousekeeperTel(String housekeeperTel) {
                this.housekeeperTel = housekeeperTel;
            }

            public String getPictureName() {
                return pictureName;
            }

            public void setPictureName(String pictureName) {
                this.pictureName = pictureName;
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

            public int getHour() {
                return hour;
            }

            public void setHour(int hour) {
                this.hour = hour;
            }

            /**
             * The accessor names mirror the field name mimute exactly, just as every other pair in
             * this class mirrors its field.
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

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            /**
             * Returns the int contractId; the String id field is separate and is not consulted.
             */
            public int getContractId() {
                return contractId;
            }

            public void setContractId(int contractId) {
                this.contractId = contractId;
            }

            public String getHouseKeeper() {
                return houseKeeper;
            }

            public void setHouseKeeper(String houseKeeper) {
                this.houseKeeper = houseKeeper;
            }

            public String getSaleUser() {
                return saleUser;
            }

            public void setSaleUser(String saleUser) {
                this.saleUser = saleUser;
            }

            public int getQualificationId() {
                return qualificationId;
            }

            public void setQualificationId(int qualificationId) {
                this.qualificationId = qualificationId;
            }

            public String getShortFlag() {
                return shortFlag;
            }

            public void setShortFlag(String shortFlag) {
                this.shortFlag = shortFlag;
            }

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

            public String getTenantIdNumber() {
                return tenantIdNumber;
            }

            public void setTenantIdNumber(String tenantIdNumber) {
                this.tenantIdNumber = tenantIdNumber;
            }

            public String getTenantBirthDate() {
                return tenantBirthDate;
            }

            public void setTenantBirthDate(String tenantBirthDate) {
                this.tenantBirthDate = tenantBirthDate;
            }

            public String getAdminAddress() {
                return adminAddress;
            }

            public void setAdminAddress(String adminAddress) {
                this.adminAddress = adminAddress;
            }

            /**
             * Last accessor pair; webankQrCode, spruceType, picAddress, divFlag and the cancel
             * fields have their accessors near the top of the class instead, so accessor order
             * does not follow field order.
             */
            public String getThirdPartyType() {
                return thirdPartyType;
            }

            public void setThirdPartyType(String thirdPartyType) {
                this.thirdPartyType = thirdPartyType;
            }

        }

    }
}
