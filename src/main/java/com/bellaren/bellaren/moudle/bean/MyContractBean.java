/*
 * Holds one page of contract records: a last-page number for paging and a list of ListBean
 * entries. Each entry is a flat record of contract, house, tenant, payment, cancellation and
 * countdown fields. Every method is a plain getter or setter that stores or returns its field with
 * no checks, conversion or cross-field logic. Many values that look numeric, such as rents,
 * payments, dates and flags, are kept as strings, so callers parse them and handle null or
 * malformed text themselves. Primitive fields read 0, 0.0 or false when never set, which cannot be
 * told apart from a real zero or false.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * Outer page wrapper; the list and the last-page number are set separately, so nothing ties the
 * list size to the page count.
 */
public class MyContractBean {

    /**
     * Number of the last page; it stays 0 when never set, which reads the same as a real value of
     * 0.
     */
    private int navigateLastPage;
    /**
     * Entries for this page; null until setList is called, so readers iterating it need a null
     * check, while an empty list means a page with no contracts.
     */
    private List<ListBean> list;

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes through it show up in
     * this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference as given, without copying or filtering; passing null
     * clears it.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One contract record whose fields are independent; for example, contractId, id and
     * cancelContractId are separate values and nothing here keeps them consistent.
     */
    public static class ListBean {

        /**
         * Text identifier, separate from the numeric contractId below; the two are set and read
         * independently.
         */
        private String id;
        private String stageState;
        private String contractType;
        /**
         * firstPrice is a double while firstPayment, actualPay and monthlyRent are strings, so
         * amounts arrive in two forms and the string ones need parsing before arithmetic.
         */
        private double firstPrice;
        private String firstPayment;
        private String houseName;
        private String houseNumber;
        private String roomNumber;
        private String houseAddress;
        /**
         * Rent start and end dates are text; ordering or range checks need parsing first, since
         * nothing here compares them.
         */
        private String startRentDate;
        private String endRentDate;
        private String spruceType;
        /**
         * Remaining hours, minutes and seconds are kept as text in left_hour, left_minute and
         * left_second, alongside the integer hour, mimute and second fields further down; the two
         * groups are not derived from each other here.
         */
        private String left_hour;
        private String left_minute;
        private String left_second;
        /**
         * A long difference value stored as given; this class fixes no unit and nothing recomputes
         * the left_ or integer countdown fields from it.
         */
        private long timeDifference;
        private String actualPay;
        private String paymentMethod;
        private String monthlyRent;
        private String payStatus;
        private String tenantName;
        private String tenantSex;
        /**
         * Tenant details are all free text, including the birth date and ID number, so no format
         * or length is enforced here.
         */
        private String tenantTel;
        private String tenantIndustry;
        private String tenantIdNumber;
        private String tenantBirthDate;
        /**
         * Flag values such as shortFlag, manualInputFlag, divFlag and changeBtnFlag are strings,
         * so tests against them compare text with equals rather than use boolean logic.
         */
        private String shortFlag;
        private String housekeeperTel;
        /**
         * Numeric contract identifier that defaults to 0 when absent, distinct from the text
         * contractNumber.
         */
        private int contractId;
        private String contractNumber;
        private String manualInputFlag;
        /**
         * Related record ids such as houseResourcesId and customerId are text, unlike contractId
         * and qualificationId, which are ints.
         */
        private String houseResourcesId;
        private String jdPayFlag;
        private String leaseTerm;
        private String bedroomName;
        private String thirdPartyType;
        private String customerId;
        private String xjdApplicationStatus;
        private String picAddress;
        /**
         * appraiseFlag is text, while evaluateFlag and checkInEvaluateFlag below are booleans that
         * default to false when not set.
         */
        private String appraiseFlag;
        private boolean evaluateFlag;
        private boolean checkInEvaluateFlag;
        private String extensionFlag;
        private String houseKeeper;
        private String divFlag;
        private String shareInputFlag;
        private String propertyInputFlag;
        private String pictureName;
        private String pictureUrl;
        private String saleUser;
        private String webankQrCode;
        private String productType;
        /**
         * Untyped element list; elements come back as plain Object, so any reader has to check or
         * cast each element's type.
         */
        private List<Object> rentEvaluateVOList;
        private int hour;
        private int mimute;
        private int second;

        /**
         * Both of these are held as single strings even though their names end in List, so any
         * structure inside has to be parsed by the caller.
         */
        private String defaultBillList;
        private String lockDetailMessageVOList;

        /**
         * Cancellation details are all text, including cancelContractId, which is separate from
         * the numeric contractId.
         */
        private String cancelContractId;
        private String cancelContractNumberIndex;
        private String cancelContractStatusName;
        private String cancelTypeName;
        private String cancelDate;
        private String adminAddress;
        private String changeBtnFlag;
        /**
         * Modification and creation times are kept as text, unparsed.
         */
        private String gmtModified;
        private String createTime;
        /**
         * Integer qualification identifier that reads 0 when never set; industryList next to it is
         * a single string.
         */
        private int qualificationId;
        private String industryList;

        public String getXjdApplicationStatus() {
            return xjdApplicationStatus;
        }

        public void setXjdApplicationStatus(String xjdApplicationStatus) {
            this.xjdApplicationStatus = xjdApplicationStatus;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        /**
         * Returns the stored list reference, not a copy, so adding or removing elements through it
         * changes this record.
         */
        public List<Object> getRentEvaluateVOList() {
            return rentEvaluateVOList;
        }

        /**
         * Stores the given list reference as is; null is accepted and later returned by the
         * getter.
         */
        public void setRentEvaluateVOList(List<Object> rentEvaluateVOList) {
            this.rentEvaluateVOList = rentEvaluateVOList;
        }

        public boolean isCheckInEvaluateFlag() {
            return checkInEvaluateFlag;
        }

        public void setCheckInEvaluateFlag(boolean checkInEvaluateFlag) {
            this.checkInEvaluateFlag = checkInEvaluateFlag;
        }

        public String getAppraiseFlag() {
            return appraiseFlag;
        }

        public void setAppraiseFlag(String appraiseFlag) {
            this.appraiseFlag = appraiseFlag;
        }

        public String getThirdPartyType() {
            return thirdPartyType;
        }

        public void setThirdPartyType(String thirdPartyType) {
            this.thirdPartyType = thirdPartyType;
        }

        public String getJdPayFlag() {
            return jdPayFlag;
        }

        public void setJdPayFlag(String jdPayFlag) {
            this.jdPayFlag = jdPayFlag;
        }

        public String getExtensionFlag() {
            return extensionFlag;
        }

        public void setExtensionFlag(String extensionFlag) {
            this.extensionFlag = extensionFlag;
        }

        /**
         * Returns false both when the flag was set false and when it was never set.
         */
        public boolean isEvaluateFlag() {
            return evaluateFlag;
        }

        public void setEvaluateFlag(boolean evaluateFlag) {
            this.evaluateFlag = evaluateFlag;
        }

        /**
         * Returns the text as stored, or null when never set.
         */
        public String getLeft_hour() {
            return left_hour;
        }

        public void setLeft_hour(String left_hour) {
            this.left_hour = left_hour;
        }

        public String getLeft_minute() {
            return left_minute;
        }

        public void setLeft_minute(String left_minute) {
            this.left_minute = left_minute;
        }

        public String getLeft_second() {
            return left_second;
        }

        public void setLeft_second(String left_second) {
            this.left_second = left_second;
        }

        /**
         * Returns the raw long as stored, with no conversion to hours, minutes or seconds.
         */
        public long getTimeDifference() {
            return timeDifference;
        }

        public void setTimeDifference(long timeDifference) {
            this.timeDifference = timeDifference;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStageState() {
            return stageState;
        }

        public void setStageState(String stageState) {
            this.stageState = stageState;
        }

        public String getContractType() {
            return contractType;
        }

        public void setContractType(String contractType) {
            this.contractType = contractType;
        }

        /**
         * Returns 0.0 when never set, so an unset price and a price of zero look the same.
         */
        public double getFirstPrice() {
            return firstPrice;
        }

        public void setFirstPrice(double firstPrice) {
            this.firstPrice = firstPrice;
        }

        public String getFirstPayment() {
            return firstPayment;
        }

        public void setFirstPayment(String firstPayment) {
            this.firstPayment = firstPayment;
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

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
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

        public String getSpruceType() {
            return spruceType;
        }

        public void setSpruceType(String spruceType) {
            this.spruceType = spruceType;
        }

        public String getActualPay() {
            return actualPay;
        }

        public void setActualPay(String actualPay) {
            this.actualPay = actualPay;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getMonthlyRent() {
            return monthlyRent;
        }

        /**
         * Stores the rent as text; a value like "1500.00" stays a string until a caller parses it.
         */
        public void setMonthlyRent(String monthlyRent) {
            this.monthlyRent = monthlyRent;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getShortFlag() {
            return shortFlag;
        }

        public void setShortFlag(String shortFlag) {
            this.shortFlag = shortFlag;
        }

        public String getHousekeeperTel() {
            return housekeeperTel;
        }

        public void setHousekeeperTel(String housekeeperTel) {
            this.housekeeperTel = housekeeperTel;
        }

        /**
         * Returns 0 when never set, so an unset id reads like an id of 0.
         */
        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public String getManualInputFlag() {
            return manualInputFlag;
        }

        public void setManualInputFlag(String manualInputFlag) {
            this.manualInputFlag = manualInputFlag;
        }

        public String getHouseResourcesId() {
            return houseResourcesId;
        }

        public void setHouseResourcesId(String houseResourcesId) {
            this.houseResourcesId = houseResourcesId;
        }

        public String getLeaseTerm() {
            return leaseTerm;
        }

        public void setLeaseTerm(String leaseTerm) {
            this.leaseTerm = leaseTerm;
        }

        public String getBedroomName() {
            return bedroomName;
        }

        public void setBedroomName(String bedroomName) {
            this.bedroomName = bedroomName;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getPicAddress() {
            return picAddress;
        }

        public void setPicAddress(String picAddress) {
            this.picAddress = picAddress;
        }

        public String getHouseKeeper() {
            return houseKeeper;
        }

        public void setHouseKeeper(String houseKeeper) {
            this.houseKeeper = houseKeeper;
        }

        public String getDivFlag() {
            return divFlag;
        }

        public void setDivFlag(String divFlag) {
            this.divFlag = divFlag;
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

        public String getSaleUser() {
            return saleUser;
        }

        public void setSaleUser(String saleUser) {
            this.saleUser = saleUser;
        }

        public String getWebankQrCode() {
            return webankQrCode;
        }

        public void setWebankQrCode(String webankQrCode) {
            this.webankQrCode = webankQrCode;
        }

        public int getHour() {
            return hour;
        }

        /**
         * Stores any int, including negatives or values past 59; no range is enforced.
         */
        public void setHour(int hour) {
            this.hour = hour;
        }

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

        public String getDefaultBillList() {
            return defaultBillList;
        }

        public void setDefaultBillList(String defaultBillList) {
            this.defaultBillList = defaultBillList;
        }

        /**
         * Returns the raw string; any list it encodes is not parsed here.
         */
        public String getLockDetailMessageVOList() {
            return lockDetailMessageVOList;
        }

        public void setLockDetailMessageVOList(String lockDetailMessageVOList) {
            this.lockDetailMessageVOList = lockDetailMessageVOList;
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

        /**
         * Stores the date text unchanged, with no format check.
         */
        public void setCancelDate(String cancelDate) {
            this.cancelDate = cancelDate;
        }

        public String getAdminAddress() {
            return adminAddress;
        }

        public void setAdminAddress(String adminAddress) {
            this.adminAddress = adminAddress;
        }

        public String getChangeBtnFlag() {
            return changeBtnFlag;
        }

        public void setChangeBtnFlag(String changeBtnFlag) {
            this.changeBtnFlag = changeBtnFlag;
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

        /**
         * Returns 0 when never set, like the other int getters here.
         */
        public int getQualificationId() {
            return qualificationId;
        }

        public void setQualificationId(int qualificationId) {
            this.qualificationId = qualificationId;
        }

        public String getIndustryList() {
            return industryList;
        }

        /**
         * Stores the text unchanged; like every setter here, it accepts null and does no
         * validation.
         */
        public void setIndustryList(String industryList) {
            this.industryList = industryList;
        }
    }
}
