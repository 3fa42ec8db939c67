/*
 * Models a paged contract-list reply as three nested layers. The outer object carries a message,
 * an int code and one DataBean. DataBean carries navigateLastPage and a list of ListBean rows, and
 * each ListBean is one contract row. No method computes anything: every getter returns its field
 * as stored and every setter overwrites it, so state is shared only by reference and no call order
 * is required. Fields that are never set keep Java defaults: null for String, Object and List, 0
 * for int, false for boolean.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * Outer envelope. getData returns null until setData runs, so code reading getData().getList()
 * must guard both levels against null.
 */
public class ContractsListPingjiaBean {

    private String message;
    /**
     * Primitive int, so an absent code reads 0 and cannot be told apart from a real 0.
     */
    private int code;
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
     * Returns the same DataBean instance that was stored, not a copy, so edits made through it
     * change this envelope's data.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of rows. Both members are plain fields with no paging logic, so nothing ties
     * navigateLastPage to the size of list.
     */
    public static class DataBean {
        /**
         * An int, so it reads 0 when never set. No bound check applies, and a negative value is
         * kept as given.
         */
        private int navigateLastPage;
        private List<ListBean> list;

        public int getNavigateLastPage() {
            return navigateLastPage;
        }

        public void setNavigateLastPage(int navigateLastPage) {
            this.navigateLastPage = navigateLastPage;
        }

        /**
         * Returns the stored list reference itself, which is null if setList was never called.
         * Adding or removing through it changes this DataBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given list as is, null or empty included; no copy or validation happens here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A single contract row. Most members are typed Object, so whatever value was stored comes
         * back uncast, and a caller must test its runtime type before casting. Only the String,
         * int and boolean members have a fixed type.
         */
        public static class ListBean {

            /**
             * Typed Object, while contractId below is an int, so the row carries two separate
             * identifier members and nothing here keeps them in step.
             */
            private Object id;
            /**
             * An int, so a missing contractId reads 0.
             */
            private int contractId;
            private String rentContractStatus;
            private String contractNumber;
            private String contractType;
            private String paymentMethod;
            private Object paymentMethodName;
            private String payStatus;
            /**
             * firstPayment, actualPay, depositPayment, accessDepositPayment and monthlyRent are
             * all Object, so no arithmetic can be done on them without first casting to a numeric
             * type; firstPrice, by contrast, is a plain int.
             */
            private Object firstPayment;
            private Object actualPay;
            private Object depositPayment;
            private Object accessDepositPayment;
            private Object monthlyRent;
            private Object houseResourcesId;
            private Object houseAddress;
            private Object houseName;
            private String bedroomName;
            private Object bedroomId;
            private Object leaseTerm;
            /**
             * createTime, startRentDate and endRentDate are Strings, so no date parsing or
             * ordering check happens here; startRentDate may hold a value later than endRentDate
             * and is stored unchanged.
             */
            private String createTime;
            private Object gmtModified;
            private String startRentDate;
            private String endRentDate;
            private String thirdPartyType;
            private String spruceType;
            private String pictureUrl;
            /**
             * defaultBillList and lockDetailMessageVOList are typed Object rather than List, so
             * their elements cannot be reached without a cast.
             */
            private Object defaultBillList;
            private Object lockDetailMessageVOList;
            private Object customerId;
            private Object houseNumber;
            /**
             * The tenant detail members are all Object. A null means either never set or set to
             * null, and the getters cannot tell these apart.
             */
            private Object tenantSex;
            private Object tenantName;
            private Object tenantTel;
            private Object idCard;
            private Object tenantIdNumber;
            private Object qualificationId;
            private Object idCardFacade;
            private Object idCardReverse;
            /**
             * shareInputFlag and propertyInputFlag are Strings rather than booleans, so any value,
             * null included, is accepted; what each value means is decided by the code that reads
             * them.
             */
            private String shareInputFlag;
            private String propertyInputFlag;
            private Object renewMethod;
            /**
             * hour, mimute, second and timeDifference are plain ints with no range check, so a
             * value outside a normal clock range, such as 75 for mimute, is stored unchanged.
             */
            private int hour;
            private int mimute;
            private int second;
            private int timeDifference;
            private Object roomNumber;
            private Object picAddress;
            private Object pictureName;
            private Object adminAddress;
            /**
             * An int, so a fractional amount cannot be held here, and an unset value reads 0.
             */
            private int firstPrice;
            private String manualInputFlag;
            private Object industryList;
            private Object tenantIndustry;
            private Object tenantBirthDate;
            private Object saleUser;
            private Object houseKeeper;
            private Object jdPayFlag;
            private Object realityPrice;
            private Object cancelContractId;
            private Object divFlag;
            private Object changeBtnFlag;
            /**
             * One of the few String members. The related houseKeeper member is Object, so the two
             * are set and read independently.
             */
            private String housekeeperTel;
            private Object extensionFlag;
            /**
             * evaluateFlag and checkInEvaluateFlag are primitive booleans, so an unset flag reads
             * false. Their getters use the is prefix of the JavaBeans convention, unlike the other
             * accessors.
             */
            private boolean evaluateFlag;
            private boolean checkInEvaluateFlag;
            private Object activity;
            private Object shortFlag;
            private Object appSignFlag;
            /**
             * The cancel members are Object and nothing derives them from rentContractStatus or
             * any other field, so each must be set on its own.
             */
            private Object cancelContractNumberIndex;
            private Object cancelContractStatusName;
            private Object cancelTypeName;
            private Object cancelDate;
            private Object appraiseFlag;
            private Object procInstId;
            private Object selfRentFlag;

            /**
             * Returns the String as stored; no mapping from status text to another type happens
             * here.
             */
            public String getRentContractStatus() {
                return rentContractStatus;
            }

            public void setRentContractStatus(String rentContractStatus) {
                this.rentContractStatus = rentContractStatus;
            }
            /**
             * Returns the Object as stored. If a number was put in, the caller gets that boxed
             * value back and must cast it.
             */
            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            /**
             * Reads 0 when never set, which the getter cannot tell apart from a stored 0.
             */
            public int getContractId() {
                return contractId;
            }

            /**
             * Takes a primitive int, so passing a null Integer throws NullPointerException during
             * unboxing, before this method body runs.
             */
            public void setContractId(int contractId) {
                this.contractId = contractId;
            }

            public String getContractNumber() {
                return contractNumber;
            }

            public void setContractNumber(String contractNumber) {
                this.contractNumber = contractNumber;
            }

            public String getContractType() {
                return contractType;
            }

            public void setContractType(String contractType) {
                this.contractType = contractType;
            }

            /**
             * paymentMethod is a String while paymentMethodName is Object. The two are stored
             * independently, and nothing derives the name from the method.
             */
            public String getPaymentMethod() {
                return paymentMethod;
            }

            public void setPaymentMethod(String paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public Object getPaymentMethodName() {
                return paymentMethodName;
            }

            public void setPaymentMethodName(Object paymentMethodName) {
                this.paymentMethodName = paymentMethodName;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            /**
             * Returns the Object as stored. A caller that needs an amount must first check whether
             * it is a Number, a String or null.
             */
            public Object getFirstPayment() {
                return firstPayment;
            }

            public void setFirstPayment(Object firstPayment) {
                this.firstPayment = firstPayment;
            }

            public Object getActualPay() {
                return actualPay;
            }

            public void setActualPay(Object actualPay) {
                this.actualPay = actualPay;
            }

            public Object getDepositPayment() {
                return depositPayment;
            }

            public void setDepositPayment(Object depositPayment) {
                this.depositPayment = depositPayment;
            }

            public Object getAccessDepositPayment() {
                return accessDepositPayment;
            }

            public void setAccessDepositPayment(Object accessDepositPayment) {
                this.accessDepositPayment = accessDepositPayment;
            }

            public Object getMonthlyRent() {
                return monthlyRent;
            }

            public void setMonthlyRent(Object monthlyRent) {
                this.monthlyRent = monthlyRent;
            }

            public Object getHouseResourcesId() {
                return houseResourcesId;
            }

            public void setHouseResourcesId(Object houseResourcesId) {
                this.houseResourcesId = houseResourcesId;
            }

            public Object getHouseAddress() {
                return houseAddress;
            }

            public void setHouseAddress(Object houseAddress) {
                this.houseAddress = houseAddress;
            }

            public Object getHouseName() {
                return houseName;
            }

            public void setHouseName(Object houseName) {
                this.houseName = houseName;
            }

            /**
             * bedroomName is a String but bedroomId is Object, so only the name has a fixed type
             * here.
             */
            public String getBedroomName() {
                return bedroomName;
            }

            public void setBedroomName(String bedroomName) {
                this.bedroomName = bedroomName;
            }

            public Object getBedroomId() {
                return bedroomId;
            }

            public void setBedroomId(Object bedroomId) {
                this.bedroomId = bedroomId;
            }

            public Object getLeaseTerm() {
                return leaseTerm;
            }

            public void setLeaseTerm(Object leaseTerm) {
                this.leaseTerm = leaseTerm;
            }

            /**
             * Returns the raw String; any formatting or conversion to a date is left to the
             * caller.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getGmtModified() {
                return gmtModified;
            }

            public void setGmtModified(Object gmtModified) {
                this.gmtModified = gmtModified;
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

            /**
             * Returns thirdPartyType as stored; no list of allowed values is checked.
             */
            public String getThirdPartyType() {
                return thirdPartyType;
            }

            public void setThirdPartyType(String thirdPartyType) {
                this.thirdPartyType = thirdPartyType;
            }

            public String getSpruceType() {
                return spruceType;
            }

            public void setSpruceType(String spruceType) {
                this.spruceType = spruceType;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public Object getDefaultBillList() {
                return defaultBillList;
            }

            public void setDefaultBillList(Object defaultBillList) {
                this.defaultBillList = defaultBillList;
            }

            public Object getLockDetailMessageVOList() {
                return lockDetailMessageVOList;
            }

            public void setLockDetailMessageVOList(Object lockDetailMessageVOList) {
                this.lockDetailMessageVOList = lockDetailMessageVOList;
            }

            public Object getCustomerId() {
                return customerId;
            }

            public void setCustomerId(Object customerId) {
                this.customerId = customerId;
            }

            public Object getHouseNumber() {
                return houseNumber;
            }

            public void setHouseNumber(Object houseNumber) {
                this.houseNumber = houseNumber;
            }

            public Object getTenantSex() {
                return tenantSex;
            }

            public void setTenantSex(Object tenantSex) {
                this.tenantSex = tenantSex;
            }

            public Object getTenantName() {
                return tenantName;
            }

            public void setTenantName(Object tenantName) {
                this.tenantName = tenantName;
            }

            public Object getTenantTel() {
                return tenantTel;
            }

            public void setTenantTel(Object tenantTel) {
                this.tenantTel = tenantTel;
            }

            public Object getIdCard() {
                return idCard;
            }

            public void setIdCard(Object idCard) {
                this.idCard = idCard;
            }

            public Object getTenantIdNumber() {
                return tenantIdNumber;
            }

            public void setTenantIdNumber(Object tenantIdNumber) {
                this.tenantIdNumber = tenantIdNumber;
            }

            public Object getQualificationId() {
                return qualificationId;
            }

            public void setQualificationId(Object qualificationId) {
                this.qualificationId = qualificationId;
            }

            public Object getIdCardFacade() {
                return idCardFacade;
            }

            public void setIdCardFacade(Object idCardFacade) {
                this.idCardFacade = idCardFacade;
            }

            public Object getIdCardReverse() {
                return idCardReverse;
            }

            public void setIdCardReverse(Object idCardReverse) {
                this.idCardReverse = idCardReverse;
            }

            public String getShareInputFlag() {
                return shareInputFlag;
            }

            /**
             * Accepts any String, null included, with no validation.
             */
            public void setShareInputFlag(String shareInputFlag) {
                this.shareInputFlag = shareInputFlag;
            }

            public String getPropertyInputFlag() {
                return propertyInputFlag;
            }

            public void setPropertyInputFlag(String propertyInputFlag) {
                this.propertyInputFlag = propertyInputFlag;
            }

            public Object getRenewMethod() {
                return renewMethod;
            }

            public void setRenewMethod(Object renewMethod) {
                this.renewMethod = renewMethod;
            }

            /**
             * Returns the int as stored, or 0 if never set; the field has no range check.
             */
            public int getHour() {
                return hour;
            }

            public void setHour(int hour) {
                this.hour = hour;
            }

            /**
             * The accessor names follow the field spelling mimute, so callers must use getMimute
             * and setMimute.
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
             * timeDifference has no link to hour, mimute or second here, so setting one does not
             * update the others.
             */
            public int getTimeDifference() {
                return timeDifference;
            }

            public void setTimeDifference(int timeDifference) {
                this.timeDifference = timeDifference;
            }

            public Object getRoomNumber() {
                return roomNumber;
            }

            public void setRoomNumber(Object roomNumber) {
                this.roomNumber = roomNumber;
            }

            public Object getPicAddress() {
                return picAddress;
            }

            public void setPicAddress(Object picAddress) {
                this.picAddress = picAddress;
            }

            public Object getPictureName() {
                return pictureName;
            }

            public void setPictureName(Object pictureName) {
                this.pictureName = pictureName;
            }

            public Object getAdminAddress() {
                return adminAddress;
            }

            public void setAdminAddress(Object adminAddress) {
                this.adminAddress = adminAddress;
            }

            /**
             * Returns the int price as stored; 0 covers both an unset value and a real zero.
             */
            public int getFirstPrice() {
                return firstPrice;
            }

            public void setFirstPrice(int firstPrice) {
                this.firstPrice = firstPrice;
            }

            public String getManualInputFlag() {
                return manualInputFlag;
            }

            public void setManualInputFlag(String manualInputFlag) {
                this.manualInputFlag = manualInputFlag;
            }

            public Object getIndustryList() {
                return industryList;
            }

            public void setIndustryList(Object industryList) {
                this.industryList = industryList;
            }

            public Object getTenantIndustry() {
                return tenantIndustry;
            }

            public void setTenantIndustry(Object tenantIndustry) {
                this.tenantIndustry = tenantIndustry;
            }

            public Object getTenantBirthDate() {
                return tenantBirthDate;
            }

            public void setTenantBirthDate(Object tenantBirthDate) {
                this.tenantBirthDate = tenantBirthDate;
            }

            public Object getSaleUser() {
                return saleUser;
            }

            public void setSaleUser(Object saleUser) {
                this.saleUser = saleUser;
            }

            public Object getHouseKeeper() {
                return houseKeeper;
            }

            public void setHouseKeeper(Object houseKeeper) {
                this.houseKeeper = houseKeeper;
            }

            public Object getJdPayFlag() {
                return jdPayFlag;
            }

            public void setJdPayFlag(Object jdPayFlag) {
                this.jdPayFlag = jdPayFlag;
            }

            /**
             * realityPrice is Object while firstPrice is an int, so the two prices need different
             * handling when read.
             */
            public Object getRealityPrice() {
                return realityPrice;
            }

            public void setRealityPrice(Object realityPrice) {
                this.realityPrice = realityPrice;
            }

            public Object getCancelContractId() {
                return cancelContractId;
            }

            public void setCancelContractId(Object cancelContractId) {
                this.cancelContractId = cancelContractId;
            }

            public Object getDivFlag() {
                return divFlag;
            }

            public void setDivFlag(Object divFlag) {
                this.divFlag = divFlag;
            }

            public Object getChangeBtnFlag() {
                return changeBtnFlag;
            }

            public void setChangeBtnFlag(Object changeBtnFlag) {
                this.changeBtnFlag = changeBtnFlag;
            }

            public String getHousekeeperTel() {
                return housekeeperTel;
            }

            public void setHousekeeperTel(String housekeeperTel) {
                this.housekeeperTel = housekeeperTel;
            }

            public Object getExtensionFlag() {
                return extensionFlag;
            }

            public void setExtensionFlag(Object extensionFlag) {
                this.extensionFlag = extensionFlag;
            }

            /**
             * Returns false for a row on which setEvaluateFlag was never called.
             */
            public boolean isEvaluateFlag() {
                return evaluateFlag;
            }

            public void setEvaluateFlag(boolean evaluateFlag) {
                this.evaluateFlag = evaluateFlag;
            }

            public boolean isCheckInEvaluateFlag() {
                return checkInEvaluateFlag;
            }

            public void setCheckInEvaluateFlag(boolean checkInEvaluateFlag) {
                this.checkInEvaluateFlag = checkInEvaluateFlag;
            }

            /**
             * Returns whatever Object was stored for activity, with no type check.
             */
            public Object getActivity() {
                return activity;
            }

            public void setActivity(Object activity) {
                this.activity = activity;
            }

            public Object getShortFlag() {
                return shortFlag;
            }

            public void setShortFlag(Object shortFlag) {
                this.shortFlag = shortFlag;
            }

            public Object getAppSignFlag() {
                return appSignFlag;
            }

            public void setAppSignFlag(Object appSignFlag) {
                this.appSignFlag = appSignFlag;
            }

            public Object getCancelContractNumberIndex() {
                return cancelContractNumberIndex;
            }

            public void setCancelContractNumberIndex(Object cancelContractNumberIndex) {
                this.cancelContractNumberIndex = cancelContractNumberIndex;
            }

            public Object getCancelContractStatusName() {
                return cancelContractStatusName;
            }

            public void setCancelContractStatusName(Object cancelContractStatusName) {
                this.cancelContractStatusName = cancelContractStatusName;
            }

            public Object getCancelTypeName() {
                return cancelTypeName;
            }

            public void setCancelTypeName(Object cancelTypeName) {
                this.cancelTypeName = cancelTypeName;
            }

            public Object getCancelDate() {
                return cancelDate;
            }

            public void setCancelDate(Object cancelDate) {
                this.cancelDate = cancelDate;
            }

            public Object getAppraiseFlag() {
                return appraiseFlag;
            }

            public void setAppraiseFlag(Object appraiseFlag) {
                this.appraiseFlag = appraiseFlag;
            }

            public Object getProcInstId() {
                return procInstId;
            }

            public void setProcInstId(Object procInstId) {
                this.procInstId = procInstId;
            }

            /**
             * Like every other setter, this one overwrites its field on each call, so the most
             * recent value wins.
             */
            public Object getSelfRentFlag() {
                return selfRentFlag;
            }

            public void setSelfRentFlag(Object selfRentFlag) {
                this.selfRentFlag = selfRentFlag;
            }
        }
    }
}
