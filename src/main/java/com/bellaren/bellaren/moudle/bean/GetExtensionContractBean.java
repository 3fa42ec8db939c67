/*
 * Holds one parsed reply about an extension contract: a status code and message at the top, a
 * DataBean with its own msg, and inside that the contract record itself. Data moves one way, from
 * whoever calls the setters down three levels, and readers walk getData(), then
 * getExtensionContract(), then the field getters. No method computes or checks anything. Every
 * getter returns exactly what its matching setter last stored, so any level may be null until it
 * is set.
 */
package com.bellaren.bellaren.moudle.bean;

public class GetExtensionContractBean {

    /**
     * Text that comes with code; nothing here ties its content to the code value, so the two must
     * be read together.
     */
    private String message;
    /**
     * Primitive, so it reads 0 until setCode is called; a reply that never sets it cannot be told
     * apart from one whose code really is 0.
     */
    private int code;
    /**
     * Starts as null and stays null unless setData is called, so a chained read such as
     * getData().getExtensionContract() must check for null at this first step.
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

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole nested block by reference; the DataBean passed in is shared with the
     * caller, not copied, so later changes to it show through getData().
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created on its own without an enclosing GetExtensionContractBean
     * and attached later with setData.
     */
    public static class DataBean {

        /**
         * Null until setExtensionContract is called, so code that reads contract fields must check
         * this level too.
         */
        private ExtensionContractBean extensionContract;
        /**
         * A second message field, separate from the outer message; the two are never synced, and
         * each holds only what its own setter stored.
         */
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public ExtensionContractBean getExtensionContract() {
            return extensionContract;
        }

        public void setExtensionContract(ExtensionContractBean extensionContract) {
            this.extensionContract = extensionContract;
        }

        /**
         * Flat record of one contract as received, with over seventy private fields, each reached
         * only through its getter and setter. Like DataBean it is static nested, so it can be
         * built without an outer instance.
         */
        public static class ExtensionContractBean {
            private String contractNumber;
            private int houseResourcesId;
            /**
             * Declared Object, like many fields below; the stored runtime type is whatever the
             * setter received, so a reader must check it with instanceof before casting or a
             * ClassCastException follows.
             */
            private Object houseResourcesName;
            /**
             * Dates here are kept as raw strings and never parsed, so comparing or ordering them
             * works only after the caller parses them with a matching format.
             */
            private String startRentDate;
            /**
             * An int, so it holds whole numbers only and reads 0 when never set; nothing links it
             * to startRentDate and endRentDate, so the three can disagree.
             */
            private int leaseTerm;
            private String endRentDate;
            private String signDate;
            private int rentTimes;
            private String paymentMethod;
            /**
             * The amounts below (otherPayment, firstPayment, monthlyRent, depositPayment and
             * others) are int, so they have no fractional part; any decimals must be dropped or
             * rounded before the setter is called.
             */
            private int otherPayment;
            private String shortFlag;
            private int firstPayment;
            private int qualificationId;
            private String contractType;
            private int lease;
            private String idCard;
            private String contractStep;
            private int monthlyRent;
            private Object monthService;
            private int depositPayment;
            private int accessDepositPayment;
            private Object totalSteward;
            private Object submitDate;
            private Object contractTypeList;
            private Object contractTypeFlag;
            /**
             * The extension fields are separate from contractNumber and id; setting one never
             * updates another, so a caller linking the original and the extension contract must
             * set both sides itself.
             */
            private String extensionFlag;
            private String extensionContractNumber;
            private int extensionContractId;
            /**
             * startTime and endTime are plain ints with no unit fixed in this class; nothing keeps
             * endTime at or after startTime.
             */
            private int startTime;
            private int endTime;
            /**
             * Stored and returned unchanged; no code in this class reads it.
             */
            private int dkey;
            private Object remark;
            private int deposit;
            /**
             * Reads 0 until set, so a record with id 0 looks the same as one whose id was never
             * filled.
             */
            private int id;
            private Object userCreate;
            private Object userModified;
            /**
             * The creation and modification stamps are strings, while createDate and submitDate
             * below are Object; these are separate fields and none is derived from another.
             */
            private String gmtCreate;
            private String gmtModified;
            /**
             * isDelete (Object) and delFlag (boolean) are separate fields; setting either leaves
             * the other as it was.
             */
            private Object isDelete;
            private Object tenantName;
            private Object tenantTel;
            private Object houseName;
            private Object houseNo;
            private Object checkList;
            private int intervalTime;
            private Object realityPrice;
            private Object formKey;
            /**
             * Defaults to false when never set; its getter uses the boolean isX naming, so
             * bean-style tools see the property as delFlag.
             */
            private boolean delFlag;
            private Object businessKey;
            /**
             * processInstanceId is Object here, while procInstId further down is a String; they
             * are unrelated fields, and a value set in one is not visible through the other.
             */
            private Object processInstanceId;
            private Object taskId;
            private Object operateDesc;
            private Object bpmnKey;
            private Object taskName;
            private Object assignee;
            private Object candidate;
            private Object description;
            private Object delegationId;
            private Object bedroomNo;
            /**
             * offset and limit are Object and accept any type; numeric use needs a type check and
             * a cast by the reader.
             */
            private Object offset;
            private Object limit;
            /**
             * The input flags are strings, not booleans, so no allowed values are fixed here; any
             * text, null included, is accepted.
             */
            private String manualInputFlag;
            private String propertyInputFlag;
            private Object directSteward;
            private String shareInputFlag;
            private Object freeServicePayment;
            /**
             * servicePayment and rentPayment are int and default to 0, while freeServicePayment
             * above is Object, so using them together in arithmetic means converting the Object
             * one first.
             */
            private int servicePayment;
            private Object picAddress;
            private int rentPayment;
            private String servicePaymentMethod;
            private String procInstId;
            private Object approveIs;
            private Object approveResult;
            private Object proposer;
            private Object nodeNo;
            private Object createDate;
            private Object freeCharge;

            public int getId() {
                return id;
            }

            /**
             * Each setter, like this one, only assigns and has no side effects, so setting fields
             * in any order gives the same final state.
             */
            public void setId(int id) {
                this.id = id;
            }

            /**
             * Object getters return the stored reference itself, not a copy, so a mutable value
             * taken from here and changed elsewhere also changes what this record holds.
             */
            public Object getUserCreate() {
                return userCreate;
            }

            public void setUserCreate(Object userCreate) {
                this.userCreate = userCreate;
            }

            public Object getUserModified() {
                return userModified;
            }

            public void setUserModified(Object userModified) {
                this.userModified = userModified;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getGmtModified() {
                return gmtModified;
            }

            public void setGmtModified(String gmtModified) {
                this.gmtModified = gmtModified;
            }

            public Object getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(Object isDelete) {
                this.isDelete = isDelete;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            /**
             * Returns false when setDelFlag has never been called, because the field is a
             * primitive boolean.
             */
            public boolean isDelFlag() {
                return delFlag;
            }

            public void setDelFlag(boolean delFlag) {
                this.delFlag = delFlag;
            }

            /**
             * Returns the raw int; this class converts it to no date or duration, so any
             * conversion is up to the caller.
             */
            public int getStartTime() {
                return startTime;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            /**
             * Not computed from startTime and endTime: with startTime 10 and endTime 30 this still
             * returns only what setIntervalTime stored, not 20, unless a caller set it to 20.
             */
            public int getIntervalTime() {
                return intervalTime;
            }

            public void setIntervalTime(int intervalTime) {
                this.intervalTime = intervalTime;
            }

            public Object getFormKey() {
                return formKey;
            }

            public void setFormKey(Object formKey) {
                this.formKey = formKey;
            }

            public Object getBusinessKey() {
                return businessKey;
            }

            public void setBusinessKey(Object businessKey) {
                this.businessKey = businessKey;
            }

            public Object getProcessInstanceId() {
                return processInstanceId;
            }

            public void setProcessInstanceId(Object processInstanceId) {
                this.processInstanceId = processInstanceId;
            }

            public Object getTaskId() {
                return taskId;
            }

            public void setTaskId(Object taskId) {
                this.taskId = taskId;
            }

            public Object getOperateDesc() {
                return operateDesc;
            }

            public void setOperateDesc(Object operateDesc) {
                this.operateDesc = operateDesc;
            }

            public Object getBpmnKey() {
                return bpmnKey;
            }

            public void setBpmnKey(Object bpmnKey) {
                this.bpmnKey = bpmnKey;
            }

            public Object getTaskName() {
                return taskName;
            }

            public void setTaskName(Object taskName) {
                this.taskName = taskName;
            }

            public Object getAssignee() {
                return assignee;
            }

            public void setAssignee(Object assignee) {
                this.assignee = assignee;
            }

            public Object getCandidate() {
                return candidate;
            }

            public void setCandidate(Object candidate) {
                this.candidate = candidate;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public Object getDelegationId() {
                return delegationId;
            }

            public void setDelegationId(Object delegationId) {
                this.delegationId = delegationId;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public Object getApproveIs() {
                return approveIs;
            }

            public void setApproveIs(Object approveIs) {
                this.approveIs = approveIs;
            }

            public Object getApproveResult() {
                return approveResult;
            }

            public void setApproveResult(Object approveResult) {
                this.approveResult = approveResult;
            }

            public Object getProposer() {
                return proposer;
            }

            public void setProposer(Object proposer) {
                this.proposer = proposer;
            }

            public Object getNodeNo() {
                return nodeNo;
            }

            public void setNodeNo(Object nodeNo) {
                this.nodeNo = nodeNo;
            }

            /**
             * Returns null until setContractNumber is called, because String fields start as null.
             */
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

            public String getStartRentDate() {
                return startRentDate;
            }

            public void setStartRentDate(String startRentDate) {
                this.startRentDate = startRentDate;
            }

            public int getLeaseTerm() {
                return leaseTerm;
            }

            public void setLeaseTerm(int leaseTerm) {
                this.leaseTerm = leaseTerm;
            }

            public String getEndRentDate() {
                return endRentDate;
            }

            public void setEndRentDate(String endRentDate) {
                this.endRentDate = endRentDate;
            }

            public String getPaymentMethod() {
                return paymentMethod;
            }

            public void setPaymentMethod(String paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public int getOtherPayment() {
                return otherPayment;
            }

            public void setOtherPayment(int otherPayment) {
                this.otherPayment = otherPayment;
            }

            public int getFirstPayment() {
                return firstPayment;
            }

            public void setFirstPayment(int firstPayment) {
                this.firstPayment = firstPayment;
            }

            public int getQualificationId() {
                return qualificationId;
            }

            public void setQualificationId(int qualificationId) {
                this.qualificationId = qualificationId;
            }

            public String getContractType() {
                return contractType;
            }

            public void setContractType(String contractType) {
                this.contractType = contractType;
            }

            public int getLease() {
                return lease;
            }

            public void setLease(int lease) {
                this.lease = lease;
            }

            public String getManualInputFlag() {
                return manualInputFlag;
            }

            public void setManualInputFlag(String manualInputFlag) {
                this.manualInputFlag = manualInputFlag;
            }

            public Object getHouseResourcesName() {
                return houseResourcesName;
            }

            public void setHouseResourcesName(Object houseResourcesName) {
                this.houseResourcesName = houseResourcesName;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getContractStep() {
                return contractStep;
            }

            public void setContractStep(String contractStep) {
                this.contractStep = contractStep;
            }

            public int getServicePayment() {
                return servicePayment;
            }

            public void setServicePayment(int servicePayment) {
                this.servicePayment = servicePayment;
            }

            public int getRentPayment() {
                return rentPayment;
            }

            public void setRentPayment(int rentPayment) {
                this.rentPayment = rentPayment;
            }

            public int getDepositPayment() {
                return depositPayment;
            }

            public void setDepositPayment(int depositPayment) {
                this.depositPayment = depositPayment;
            }

            public int getAccessDepositPayment() {
                return accessDepositPayment;
            }

            public void setAccessDepositPayment(int accessDepositPayment) {
                this.accessDepositPayment = accessDepositPayment;
            }

            public int getDeposit() {
                return deposit;
            }

            public void setDeposit(int deposit) {
                this.deposit = deposit;
            }

            public String getProcInstId() {
                return procInstId;
            }

            public void setProcInstId(String procInstId) {
                this.procInstId = procInstId;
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
             * Returns whole units exactly as stored; for example, a rent set as 1500 comes back as
             * 1500, and nothing here multiplies it by leaseTerm or rentTimes to form a total.
             */
            public int getMonthlyRent() {
                return monthlyRent;
            }

            public void setMonthlyRent(int monthlyRent) {
                this.monthlyRent = monthlyRent;
            }

            public Object getMonthService() {
                return monthService;
            }

            public void setMonthService(Object monthService) {
                this.monthService = monthService;
            }

            public Object getHouseNo() {
                return houseNo;
            }

            public void setHouseNo(Object houseNo) {
                this.houseNo = houseNo;
            }

            public Object getBedroomNo() {
                return bedroomNo;
            }

            public void setBedroomNo(Object bedroomNo) {
                this.bedroomNo = bedroomNo;
            }

            /**
             * Unlike HouseBean, where realityPrice is a double, this returns whatever Object was
             * stored, so numeric use needs an instanceof Number check first.
             */
            public Object getRealityPrice() {
                return realityPrice;
            }

            public void setRealityPrice(Object realityPrice) {
                this.realityPrice = realityPrice;
            }

            public Object getTotalSteward() {
                return totalSteward;
            }

            public void setTotalSteward(Object totalSteward) {
                this.totalSteward = totalSteward;
            }

            public Object getDirectSteward() {
                return directSteward;
            }

            public void setDirectSteward(Object directSteward) {
                this.directSteward = directSteward;
            }

            public Object getSubmitDate() {
                return submitDate;
            }

            public void setSubmitDate(Object submitDate) {
                this.submitDate = submitDate;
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

            public Object getCheckList() {
                return checkList;
            }

            public void setCheckList(Object checkList) {
                this.checkList = checkList;
            }

            public Object getPicAddress() {
                return picAddress;
            }

            public void setPicAddress(Object picAddress) {
                this.picAddress = picAddress;
            }

            public Object getHouseName() {
                return houseName;
            }

            public void setHouseName(Object houseName) {
                this.houseName = houseName;
            }

            public String getServicePaymentMethod() {
                return servicePaymentMethod;
            }

            public void setServicePaymentMethod(String servicePaymentMethod) {
                this.servicePaymentMethod = servicePaymentMethod;
            }

            public Object getContractTypeList() {
                return contractTypeList;
            }

            public void setContractTypeList(Object contractTypeList) {
                this.contractTypeList = contractTypeList;
            }

            public Object getFreeCharge() {
                return freeCharge;
            }

            public void setFreeCharge(Object freeCharge) {
                this.freeCharge = freeCharge;
            }

            /**
             * Returns whatever was stored, possibly null; nothing in this class uses offset or
             * limit to page or trim any data.
             */
            public Object getOffset() {
                return offset;
            }

            public void setOffset(Object offset) {
                this.offset = offset;
            }

            public Object getLimit() {
                return limit;
            }

            public void setLimit(Object limit) {
                this.limit = limit;
            }

            public Object getContractTypeFlag() {
                return contractTypeFlag;
            }

            public void setContractTypeFlag(Object contractTypeFlag) {
                this.contractTypeFlag = contractTypeFlag;
            }

            public String getSignDate() {
                return signDate;
            }

            public void setSignDate(String signDate) {
                this.signDate = signDate;
            }

            public int getRentTimes() {
                return rentTimes;
            }

            public void setRentTimes(int rentTimes) {
                this.rentTimes = rentTimes;
            }

            public String getShortFlag() {
                return shortFlag;
            }

            public void setShortFlag(String shortFlag) {
                this.shortFlag = shortFlag;
            }

            public Object getFreeServicePayment() {
                return freeServicePayment;
            }

            public void setFreeServicePayment(Object freeServicePayment) {
                this.freeServicePayment = freeServicePayment;
            }

            public String getExtensionFlag() {
                return extensionFlag;
            }

            public void setExtensionFlag(String extensionFlag) {
                this.extensionFlag = extensionFlag;
            }

            /**
             * Returns the stored string unchanged; it is not derived from contractNumber or
             * extensionContractId.
             */
            public String getExtensionContractNumber() {
                return extensionContractNumber;
            }

            public void setExtensionContractNumber(String extensionContractNumber) {
                this.extensionContractNumber = extensionContractNumber;
            }

            public int getExtensionContractId() {
                return extensionContractId;
            }

            public void setExtensionContractId(int extensionContractId) {
                this.extensionContractId = extensionContractId;
            }

            public int getEndTime() {
                return endTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            /**
             * Returns 0 when never set; the name is used as it stands, and no code here reads or
             * interprets the value.
             */
            public int getDkey() {
                return dkey;
            }

            public void setDkey(int dkey) {
                this.dkey = dkey;
            }
        }
    }
}
