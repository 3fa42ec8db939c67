/*
 * Holds one contract detail response as a three-level object graph: an outer wrapper with a
 * message, an integer code and one DataBean, where DataBean pairs one ContractInfoBean with a list
 * of EvaluateVOListBean entries. Every type here is a mutable holder whose setters store the
 * argument exactly as given and whose getters return the stored field, with no validation,
 * defaults beyond Java's own, or derived values. A caller reads the graph top-down, getData() and
 * then getContractInfo() or getEvaluateVOList(), and each link may be null until its setter has
 * run. Both inner types carry their own contractId and contractNumber fields, and nothing in the
 * code keeps them equal.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * Root of the graph; a freshly constructed instance has message and data null and code 0, so
 * reading getCode() cannot tell an unset code from a literal 0.
 */
public class ContractPingjiaDetailBean {

    /**
     * Free text carried alongside code; nothing in this class relates its content to the code
     * value.
     */
    private String message;
    /**
     * Primitive int, so it is never null and stays 0 until setCode runs; any meaning given to
     * particular values is decided outside this class.
     */
    private int code;
    /**
     * Single payload object; stays null until setData is called, so readers must check it before
     * descending to the contract info or the evaluation list.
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
     * Returns the stored reference itself, so changes made through the returned DataBean are seen
     * by every later getData() caller on this instance.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload; null is accepted and makes later getData() calls return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created as new ContractPingjiaDetailBean.DataBean() without an
     * outer instance, and it keeps no reference back to the wrapper.
     */
    public static class DataBean {

        /**
         * One contract per payload; null until setContractInfo runs.
         */
        private ContractInfoBean contractInfo;
        /**
         * Null until set rather than an empty list, so a caller iterating it should check for null
         * first and treat null and empty alike.
         */
        private List<EvaluateVOListBean> evaluateVOList;

        public ContractInfoBean getContractInfo() {
            return contractInfo;
        }

        /**
         * Stores the given object by reference; a later change to that object by the caller shows
         * through getContractInfo().
         */
        public void setContractInfo(ContractInfoBean contractInfo) {
            this.contractInfo = contractInfo;
        }

        /**
         * Hands out the same List object that was stored, so adding or removing entries through
         * the result changes this DataBean's contents.
         */
        public List<EvaluateVOListBean> getEvaluateVOList() {
            return evaluateVOList;
        }

        /**
         * Keeps the caller's list reference, not a copy, so later changes the caller makes to that
         * list are visible through getEvaluateVOList().
         */
        public void setEvaluateVOList(List<EvaluateVOListBean> evaluateVOList) {
            this.evaluateVOList = evaluateVOList;
        }

        /**
         * Flat record of one contract with tenant, house and room details, amounts, string flags
         * and cancellation fields; the fields from housekeeperTel onward are declared below their
         * accessors, which Java allows because field references inside method bodies resolve
         * regardless of declaration order.
         */
        public static class ContractInfoBean {

            private String contractNumber;
            /**
             * Numeric ids such as this one, contractId and bedroomId are int, while customerId,
             * id, qualificationId and cancelContractId are String; an unset int id reads as 0, an
             * unset String id as null.
             */
            private int houseResourcesId;
            private String customerId;
            private String startRentDate;
            private String endRentDate;
            /**
             * Held as a whole int, so a term with a fractional part cannot be stored here; the
             * unit is not fixed by this class.
             */
            private int leaseTerm;
            private String houseName;
            private String houseNumber;
            private String roomNumber;
            private int contractId;
            private String houseAddress;
            /**
             * Tenant details, including sex and birth date, are all Strings, so no format or
             * allowed value is enforced when they are set.
             */
            private String tenantName;
            private String tenantSex;
            private String tenantTel;
            private String tenantIdNumber;
            private String tenantBirthDate;
            private String tenantIndustry;
            /**
             * The amount-like fields firstPayment, firstPrice, actualPay, monthlyRent,
             * depositPayment, accessDepositPayment and realityPrice are all int, so they hold
             * whole numbers only and default to 0; for example 1500.5 cannot be kept exactly.
             */
            private int firstPayment;
            /**
             * paymentMethod and paymentMethodName are stored independently; setting one never
             * updates the other.
             */
            private String paymentMethod;
            private String paymentMethodName;
            private String contractType;
            private int firstPrice;
            private int actualPay;
            private int monthlyRent;
            private String payStatus;
            /**
             * gmtModified, createTime and the other date-like fields are raw Strings; comparing
             * them as text orders them correctly only when they share one fixed-width format.
             */
            private String gmtModified;
            private String createTime;
            private String saleUser;
            private String houseKeeper;
            private String bedroomName;
            private String adminAddress;
            /**
             * pictureUrl, picAddress and pictureName are three separate String fields; none is
             * built from the others.
             */
            private String pictureUrl;
            /**
             * A single String, not a List; any splitting into entries happens outside this class.
             */
            private String industryList;
            private String qualificationId;
            /**
             * Every ...Flag field except evaluateFlag and checkInEvaluateFlag is a String, so
             * checks against them compare text, and an unset flag reads as null rather than false.
             */
            private String shareInputFlag;
            private String propertyInputFlag;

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

            public int getHouseResourcesId() {
                return houseResourcesId;
            }

            public void setHouseResourcesId(int houseResourcesId) {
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

            public int getLeaseTerm() {
                return leaseTerm;
            }

            public void setLeaseTerm(int leaseTerm) {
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
             * contractId is int here and in EvaluateVOListBean but String in
             * ContractsBean.ListBean, so moving a value between them needs a parse or conversion.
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

            public int getFirstPayment() {
                return firstPayment;
            }

            public void setFirstPayment(int firstPayment) {
                this.firstPayment = firstPayment;
            }

            public String getPaymentMethod() {
                return paymentMethod;
            }

            public void setPaymentMethod(String paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public String getPaymentMethodName() {
                return paymentMethodName;
            }

            public void setPaymentMethodName(String paymentMethodName) {
                this.paymentMethodName = paymentMethodName;
            }

            public String getContractType() {
                return contractType;
            }

            public void setContractType(String contractType) {
                this.contractType = contractType;
            }

            public int getFirstPrice() {
                return firstPrice;
            }

            public void setFirstPrice(int firstPrice) {
                this.firstPrice = firstPrice;
            }

            public int getActualPay() {
                return actualPay;
            }

            public void setActualPay(int actualPay) {
                this.actualPay = actualPay;
            }

            public int getMonthlyRent() {
                return monthlyRent;
            }

            public void setMonthlyRent(int monthlyRent) {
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
             * Reads the hour field declared further down; like mimute, second and timeDifference
             * it is a stored value that nothing in this class recomputes as time passes.
             */
            public int getHour() {
                return hour;
            }

            public void setHour(int hour) {
                this.hour = hour;
            }

            /**
             * Accessor names follow the field spelling mimute, so callers must use getMimute and
             * setMimute.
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
             * int here but long in ContractsBean.ListBean, so a value taken from there must fit in
             * the int range, at most 2147483647, or a cast will wrap it.
             */
            public int getTimeDifference() {
                return timeDifference;
            }

            public void setTimeDifference(int timeDifference) {
                this.timeDifference = timeDifference;
            }

            /**
             * Returns a String, not a list; any structure inside it is left to the caller to
             * parse.
             */
            public String getDefaultBillList() {
                return defaultBillList;
            }

            public void setDefaultBillList(String defaultBillList) {
                this.defaultBillList = defaultBillList;
            }

            /**
             * Like defaultBillList, a single String despite the list-style name, so callers parse
             * it themselves.
             */
            public String getLockDetailMessageVOList() {
                return lockDetailMessageVOList;
            }

            public void setLockDetailMessageVOList(String lockDetailMessageVOList) {
                this.lockDetailMessageVOList = lockDetailMessageVOList;
            }

            public int getAccessDepositPayment() {
                return accessDepositPayment;
            }

            public void setAccessDepositPayment(int accessDepositPayment) {
                this.accessDepositPayment = accessDepositPayment;
            }

            public int getRealityPrice() {
                return realityPrice;
            }

            public void setRealityPrice(int realityPrice) {
                this.realityPrice = realityPrice;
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
             * String id, while EvaluateVOListBean.id is an int; the two are separate fields with
             * no link between them.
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

            public int getDepositPayment() {
                return depositPayment;
            }

            public void setDepositPayment(int depositPayment) {
                this.depositPayment = depositPayment;
            }

            public String getExtensionFlag() {
                return extensionFlag;
            }

            public void setExtensionFlag(String extensionFlag) {
                this.extensionFlag = extensionFlag;
            }

            /**
             * Boolean flags use the is- prefix for their getters, so JavaBeans-style property
             * lookup sees them as evaluateFlag and checkInEvaluateFlag.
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

            public String getJdPayFlag() {
                return jdPayFlag;
            }

            public void setJdPayFlag(String jdPayFlag) {
                this.jdPayFlag = jdPayFlag;
            }

            public String getThirdPartyType() {
                return thirdPartyType;
            }

            public void setThirdPartyType(String thirdPartyType) {
                this.thirdPartyType = thirdPartyType;
            }

            public String getAppSignFlag() {
                return appSignFlag;
            }

            public void setAppSignFlag(String appSignFlag) {
                this.appSignFlag = appSignFlag;
            }

            public String getIdCardFacade() {
                return idCardFacade;
            }

            public void setIdCardFacade(String idCardFacade) {
                this.idCardFacade = idCardFacade;
            }

            public String getIdCardReverse() {
                return idCardReverse;
            }

            public void setIdCardReverse(String idCardReverse) {
                this.idCardReverse = idCardReverse;
            }

            public String getActivity() {
                return activity;
            }

            public void setActivity(String activity) {
                this.activity = activity;
            }

            public String getRenewMethod() {
                return renewMethod;
            }

            public void setRenewMethod(String renewMethod) {
                this.renewMethod = renewMethod;
            }

            /**
             * A String flag, separate from the boolean evaluateFlag; setting one leaves the other
             * unchanged.
             */
            public String getAppraiseFlag() {
                return appraiseFlag;
            }

            public void setAppraiseFlag(String appraiseFlag) {
                this.appraiseFlag = appraiseFlag;
            }

            public String getProcInstId() {
                return procInstId;
            }

            public void setProcInstId(String procInstId) {
                this.procInstId = procInstId;
            }

            /**
             * idCard is held apart from tenantIdNumber, idCardFacade and idCardReverse; setting
             * one does not fill the others.
             */
            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public int getBedroomId() {
                return bedroomId;
            }

            public void setBedroomId(int bedroomId) {
                this.bedroomId = bedroomId;
            }

            public String getSelfRentFlag() {
                return selfRentFlag;
            }

            public void setSelfRentFlag(String selfRentFlag) {
                this.selfRentFlag = selfRentFlag;
            }

            public String getRentContractStatus() {
                return rentContractStatus;
            }

            public void setRentContractStatus(String rentContractStatus) {
                this.rentContractStatus = rentContractStatus;
            }

            /**
             * Field declarations resume here after the accessors; each private field below is
             * reached only through the getters and setters above.
             */
            private String housekeeperTel;
            private String id;
            private String spruceType;
            private String manualInputFlag;
            private String shortFlag;
            private int depositPayment;
            private String extensionFlag;
            /**
             * Primitive booleans, so an unset value reads as false, indistinguishable from an
             * explicit false.
             */
            private boolean evaluateFlag;
            private boolean checkInEvaluateFlag;
            private String jdPayFlag;
            private String thirdPartyType;
            private String appSignFlag;
            private String idCardFacade;
            private String idCardReverse;
            private String activity;
            private String renewMethod;
            private String appraiseFlag;
            private String procInstId;
            private String idCard;
            private int bedroomId;
            private String selfRentFlag;
            private String rentContractStatus;
            /**
             * Plain ints defaulting to 0, set independently of depositPayment and actualPay;
             * nothing derives one from another.
             */
            private int accessDepositPayment;
            private int realityPrice;

            /**
             * Cancellation details are all Strings, the id and date included, and stay null on an
             * instance where they were never set.
             */
            private String cancelContractId;
            private String cancelContractNumberIndex;
            private String cancelContractStatusName;
            private String cancelTypeName;
            private String cancelDate;
            private String divFlag;
            private String changeBtnFlag;
            private String picAddress;
            private String pictureName;
            /**
             * Both held as one String rather than a List, unlike evaluateVOList in DataBean.
             */
            private String defaultBillList;
            private String lockDetailMessageVOList;


            /**
             * The four time parts are independent ints that nothing here combines or normalises,
             * so mimute can be set to 75 while hour stays unchanged.
             */
            private int hour;//账单的小时
            private int mimute;//分钟
            private int second;//秒
            private int timeDifference;//时间差


        }

        /**
         * One evaluation row per instance; static nested, so it can be created without a DataBean,
         * and it keeps no reference to the contract it is listed under.
         */
        public static class EvaluateVOListBean {

            /**
             * int id that defaults to 0 when unset, separate from the String evaluateId.
             */
            private int id;
            private String renterName;
            private String realName;
            private String contractNumber;
            private String evaluateId;
            private String evaluateStatus;
            private String evaluateType;
            private String serviceName;
            private String submitDate;
            private String evaluateSubmitDate;
            /**
             * Scores and totals are Strings, so numeric work needs parsing first; compared as text
             * "10" sorts before "4", and Integer.parseInt on null or non-numeric text throws
             * NumberFormatException.
             */
            private String houseKeeperEvaluateScore;
            private String houseKeeperEvaluateTotalScore;
            private String roomEvaluateScore;
            private String roomEvaluateTotalScore;
            /**
             * Labels are single Strings for room and housekeeper; any splitting into several
             * labels is done by the caller.
             */
            private String roomEvaluateLabel;
            private String houseKeeperEvaluateLabel;
            private int contractId;
            /**
             * evaluateTime, submitDate and evaluateSubmitDate are three separate String fields;
             * none is derived from another.
             */
            private String evaluateTime;
            private String dicName;
            private String buttonType;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * renterName and realName are stored separately, and either may be null while the
             * other is set.
             */
            public String getRenterName() {
                return renterName;
            }

            public void setRenterName(String renterName) {
                this.renterName = renterName;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getContractNumber() {
                return contractNumber;
            }

            public void setContractNumber(String contractNumber) {
                this.contractNumber = contractNumber;
            }

            public String getEvaluateId() {
                return evaluateId;
            }

            public void setEvaluateId(String evaluateId) {
                this.evaluateId = evaluateId;
            }

            public String getEvaluateStatus() {
                return evaluateStatus;
            }

            public void setEvaluateStatus(String evaluateStatus) {
                this.evaluateStatus = evaluateStatus;
            }

            public String getEvaluateType() {
                return evaluateType;
            }

            public void setEvaluateType(String evaluateType) {
                this.evaluateType = evaluateType;
            }

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public String getSubmitDate() {
                return submitDate;
            }

            public void setSubmitDate(String submitDate) {
                this.submitDate = submitDate;
            }

            public String getEvaluateSubmitDate() {
                return evaluateSubmitDate;
            }

            public void setEvaluateSubmitDate(String evaluateSubmitDate) {
                this.evaluateSubmitDate = evaluateSubmitDate;
            }

            public String getHouseKeeperEvaluateScore() {
                return houseKeeperEvaluateScore;
            }

            public void setHouseKeeperEvaluateScore(String houseKeeperEvaluateScore) {
                this.houseKeeperEvaluateScore = houseKeeperEvaluateScore;
            }

            public String getHouseKeeperEvaluateTotalScore() {
                return houseKeeperEvaluateTotalScore;
            }

            public void setHouseKeeperEvaluateTotalScore(String houseKeeperEvaluateTotalScore) {
                this.houseKeeperEvaluateTotalScore = houseKeeperEvaluateTotalScore;
            }

            public String getRoomEvaluateScore() {
                return roomEvaluateScore;
            }

            public void setRoomEvaluateScore(String roomEvaluateScore) {
                this.roomEvaluateScore = roomEvaluateScore;
            }

            public String getRoomEvaluateTotalScore() {
                return roomEvaluateTotalScore;
            }

            public void setRoomEvaluateTotalScore(String roomEvaluateTotalScore) {
                this.roomEvaluateTotalScore = roomEvaluateTotalScore;
            }

            public String getRoomEvaluateLabel() {
                return roomEvaluateLabel;
            }

            public void setRoomEvaluateLabel(String roomEvaluateLabel) {
                this.roomEvaluateLabel = roomEvaluateLabel;
            }

            public String getHouseKeeperEvaluateLabel() {
                return houseKeeperEvaluateLabel;
            }

            public void setHouseKeeperEvaluateLabel(String houseKeeperEvaluateLabel) {
                this.houseKeeperEvaluateLabel = houseKeeperEvaluateLabel;
            }

            public int getContractId() {
                return contractId;
            }

            public void setContractId(int contractId) {
                this.contractId = contractId;
            }

            public String getEvaluateTime() {
                return evaluateTime;
            }

            public void setEvaluateTime(String evaluateTime) {
                this.evaluateTime = evaluateTime;
            }

            public String getDicName() {
                return dicName;
            }

            public void setDicName(String dicName) {
                this.dicName = dicName;
            }

            /**
             * buttonType is stored text; what each value selects is decided by the caller.
             */
            public String getButtonType() {
                return buttonType;
            }

            public void setButtonType(String buttonType) {
                this.buttonType = buttonType;
            }
        }
    }
}
