/*
 * Holds one paged contract-list response as plain data: an outer object with a numeric code, a
 * message and a page payload, the payload with a last-page number and a list of contract records,
 * and each record a flat set of contract, house, tenant, payment, cancellation and display-flag
 * values. There is no logic anywhere: each getter returns its field exactly as stored, and each
 * setter overwrites it without checks or conversion. Callers walk the nesting top-down, from
 * getData() to getList() and then into each record, and must expect null at every level. Until
 * set, ints and longs read 0, doubles 0.0, booleans false and all references null.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * Outer envelope of the response. getData() returns null until setData is called, so code that
 * reads records has to null-check the payload and then the list before iterating.
 */
public class MyContractBeanOld {

    private String message;
    /**
     * Stored as a primitive int, so an unset code reads as 0 and cannot be told apart from an
     * explicit 0; nothing in this class interprets the value.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results: a page count paired with that page's records. The two fields are
     * independent, and nothing checks that the list length agrees with the page number.
     */
    public static class DataBean {
        /**
         * Plain int with no range check. An unset value reads as 0, so a paging loop that stops
         * when the current page reaches this number should treat 0 as "no further pages" rather
         * than as a real page index.
         */
        private int navigateLastPage;

        public int getNavigateLastPage() {
            return navigateLastPage;
        }

        public void setNavigateLastPage(int navigateLastPage) {
            this.navigateLastPage = navigateLastPage;
        }

        /**
         * Holds whatever List reference was supplied. getList() hands back that same object, not a
         * copy, so a caller that adds or removes items changes the list this bean holds.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Accepts null and empty lists alike. Callers that show "no contracts" must cover both
         * cases, for example by testing list == null || list.isEmpty().
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One contract row. Almost every value is kept as a String, including amounts, dates and
         * status codes, so any arithmetic, date comparison or numeric test needs parsing at the
         * point of use, with handling for null or malformed text.
         */
        public static class ListBean {
            private String contractNumber;
            private String houseResourcesId;
            private String customerId;
            /**
             * Start and end dates are raw strings whose format comes from the data supplier.
             * Ordering or duration checks need parsing, because plain string comparison only works
             * when both values share one zero-padded format.
             */
            private String startRentDate;
            private String endRentDate;
            private String leaseTerm;
            private String houseName;
            private String houseNumber;
            private String roomNumber;
            /**
             * Primitive int, unlike id and cancelContractId, which are Strings. Nothing here links
             * these identifiers to each other, and an absent contractId reads as 0.
             */
            private int contractId;
            private String houseAddress;
            private String tenantIdNumber;
            private String firstPayment;
            private String paymentMethod;
            private String contractType;
            /**
             * The only floating-point amount. firstPayment, actualPay and monthlyRent stay as
             * Strings, so summing, for example, monthlyRent "1500" with firstPrice 3000.0 needs
             * Double.parseDouble on the string first, and that throws on null or non-numeric text.
             */
            private double firstPrice;
            private String actualPay;
            private String monthlyRent;
            private String payStatus;
            private String gmtModified;
            private String createTime;
            private String saleUser;
            private String houseKeeper;
            private String bedroomName;
            private String picAddress;//户型图
            private String pictureName;//户型图名称
            private String adminAddress;
            private String pictureUrl;
            /**
             * Although named like collections, industryList, defaultBillList and
             * lockDetailMessageVOList are declared as single Strings. No element structure is kept
             * here, so any splitting or parsing into items happens in the caller.
             */
            private String industryList;
            private int qualificationId;//合格证
            private String defaultBillList;
            private String lockDetailMessageVOList;
            private String cancelContractId;
            private String cancelContractNumberIndex;
            private String cancelContractStatusName;
            private String cancelDate;
            private String cancelTypeName;
            /**
             * Held as a String. Its existing comment lists two different sets of codes, and the
             * code enforces neither, so tests should compare text null-safely, for example
             * "3".equals(getShareInputFlag()). A missing value then simply fails to match instead
             * of throwing.
             */
            private String shareInputFlag;//合租数据标识0:证件待补录，1:证件待审核，2:证件审核驳回，3:证件审核通过，4:据未补录，5:数据待确认，6:数据确认通过,7:数据确认驳回,8:签电子合同//合租数据录入标识 0:无需录入 1:待录入 2:已录入 3:待审核 4:审核驳回 5:审核通过
            private String propertyInputFlag;//物业数据标识0:证件待补录，1:证件待审核，2:证件审核驳回，3:证件审核通过，4:数据未补录，5:数据待确认，6:数据确认通过,7:数据确认驳回,8:签电子合同//合租数据录入标识 0:无需录入 1:待录入 2:已录入 3:待审核 4:审核驳回 5:审核通过
            /**
             * changeBtnFlag and divFlag are "0"/"1" text rather than booleans. Writing
             * "1".equals(flag) makes a null or unexpected value behave the same as hidden.
             */
            private String changeBtnFlag;//介绍按钮显示0没显示，1显示
            private String divFlag;//头布局显示0没显示，1显示	String
            /**
             * hour, mimute and second are ints, while left_hour, left_minute and left_second
             * further down are Strings. Nothing in this class derives one set from the other or
             * from timeDifference, so whoever fills them is responsible for keeping them
             * consistent.
             */
            private int hour;
            private int mimute;
            private int second;
            private String housekeeperTel;//管家电话
            private String id;//id
            private String spruceType;//装修类型
            /**
             * Only "1" and "0" are documented, but the String field accepts any text or null.
             * Branches should test one value explicitly and give everything else a defined
             * default.
             */
            private String manualInputFlag;//1是手动录入0来源芝麻
            private String shortFlag;//是否短租
            private String tenantName;//租客名称
            private String tenantSex;//租客性别
            private String tenantTel;//租客电话
            private String tenantIndustry;//租客行业
            private String tenantBirthDate;//租客出生日期
            private String stageState;//分期状态 1:已分期，0:未分期
            private String webankQrCode;//微众二维码 30天内
            private String left_hour;//微众剩余时间 时
            private String left_minute;//微众剩余时间 分
            private String left_second;//微众剩余时间 秒
            /**
             * Long, so large differences do not overflow an int. The class fixes no unit, and no
             * conversion between this value and the separate hour, minute and second fields
             * happens here.
             */
            private long timeDifference;//微众截止时间差
            /**
             * checkInEvaluateFlag and evaluateFlag are primitive booleans, so an absent value
             * becomes false. appraiseFlag, extensionFlag and the other "0"/"1" flags are Strings
             * and become null instead.
             */
            private boolean checkInEvaluateFlag;//是否显示租后点评
            private String appraiseFlag;//查询验房报告	String	不为空	1有  0无
            private String thirdPartyType;//三方滞纳金入口标识 不为空	0没有权限  1有权限
            private String jdPayFlag;//京东租金标识	String	不为空	 0否   1是
            private String extensionFlag;//续签入口标识	String	不为空	 0无   1有
            private boolean evaluateFlag;//点评标识	不为空	false未点评  true已点评
            private String xjdApplicationStatus;//工会标识	0未申请  1已申请
            private String productType;
            //点评列表
            private List<Object> rentEvaluateVOList;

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
             * Returns the stored list reference itself, so changes made through it affect this
             * record.
             */
            public List<Object> getRentEvaluateVOList() {
                return rentEvaluateVOList;
            }

            public void setRentEvaluateVOList(List<Object> rentEvaluateVOList) {
                this.rentEvaluateVOList = rentEvaluateVOList;
            }

            /**
             * Boolean properties use the is- prefix, so property-name lookups see
             * "checkInEvaluateFlag", not "getCheckInEvaluateFlag".
             */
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
             * Returns false both when the value was explicitly false and when it was never set.
             * Callers cannot tell the two apart from this record.
             */
            public boolean isEvaluateFlag() {
                return evaluateFlag;
            }

            public void setEvaluateFlag(boolean evaluateFlag) {
                this.evaluateFlag = evaluateFlag;
            }

            /**
             * The accessor keeps the field's underscore, so the property name is "left_hour" as
             * spelled. Renaming the field or the accessor changes that name for anything that
             * binds by property.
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
             * Returns 0 when unset, which looks the same as a real difference of zero.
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

            public String getTenantBirthDate() {
                return tenantBirthDate;
            }

            public void setTenantBirthDate(String tenantBirthDate) {
                this.tenantBirthDate = tenantBirthDate;
            }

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

            /**
             * Returns the primitive int, 0 when never set. Code that uses 0 to mean "no contract"
             * depends on ids never actually being 0.
             */
            public int getContractId() {
                return contractId;
            }

            public void setContractId(int contractId) {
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

            /**
             * Returns 0.0 when never set. Displaying it directly prints "0.0" instead of leaving
             * the amount blank.
             */
            public double getFirstPrice() {
                return firstPrice;
            }

            public void setFirstPrice(double firstPrice) {
                this.firstPrice = firstPrice;
            }

            /**
             * Raw text, possibly null or non-numeric. Parse with failure handling before any
             * calculation.
             */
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

            /**
             * Primitive int, so an unset qualificationId reads as 0 rather than null.
             */
            public int getQualificationId() {
                return qualificationId;
            }

            public void setQualificationId(int qualificationId) {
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

            public int getHour() {
                return hour;
            }

            public void setHour(int hour) {
                this.hour = hour;
            }

            /**
             * The accessor name follows the field's spelling "mimute", so the property is
             * "mimute". Any code or data that expects "minute" will not reach this field.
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
             * Returns one String, not a list. Splitting or decoding it is left to the caller.
             */
            public String getDefaultBillList() {
                return defaultBillList;
            }

            public void setDefaultBillList(String defaultBillList) {
                this.defaultBillList = defaultBillList;
            }

            /**
             * Also a single String despite the list-style name. No per-item structure is available
             * from this accessor.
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

            /**
             * Date kept as unparsed text in the supplier's format, like the other date fields.
             */
            public String getCancelDate() {
                return cancelDate;
            }

            public void setCancelDate(String cancelDate) {
                this.cancelDate = cancelDate;
            }

            public String getDivFlag() {
                return divFlag;
            }

            public void setDivFlag(String divFlag) {
                this.divFlag = divFlag;
            }

            /**
             * Returns "0", "1", another string or null. Only an explicit comparison such as
             * "1".equals(...) turns it into a safe show/hide decision.
             */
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
             * String id, separate from the int contractId. Which one a caller uses to look up a
             * record is decided outside this class.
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


            /**
             * Raw flag text. Compare against "1" or "0" explicitly, because a null return means
             * the value was never supplied.
             */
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

            /**
             * Stored as text such as "1" or "0". A null return means no value was supplied, so a
             * plain equals test against "1" treats that case as the "0" branch.
             */
            public String getStageState() {
                return stageState;
            }

            public void setStageState(String stageState) {
                this.stageState = stageState;
            }

            /**
             * Returns the stored string unchanged. Nothing here checks its content or the time
             * window mentioned on the field, so any expiry handling has to happen in the caller.
             */
            public String getWebankQrCode() {
                return webankQrCode;
            }

            public void setWebankQrCode(String webankQrCode) {
                this.webankQrCode = webankQrCode;
            }

        }
    }
}
