/*
 * Wraps a message string and one nested record of many fields, all reached only through getters
 * and setters. The nested record mixes String, int, boolean and Object fields with no logic
 * between them, so nothing is derived or validated here. Numeric primitives read as 0 and the
 * boolean as false when never set, while String and Object fields read as null, so callers cannot
 * tell an absent int from a real zero. Fields typed Object must be type-checked or cast before
 * use.
 */
package com.bellaren.bellaren.moudle.bean;

public class ExtensionContractInfoBean {

    /**
     * Null until setMsg runs; nothing here ties its value to whether extensionContract is present.
     */
    private String msg;
    /**
     * May be null even when msg is set, so callers should test it before reading any nested field.
     */
    private ExtensionContractBean extensionContract;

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
     * Static nested class, so the record can be built and filled on its own without an outer
     * wrapper instance.
     */
    public static class ExtensionContractBean {
        /**
         * Primitive int, so an unset id reads as 0 rather than null.
         */
        private int id;
        /**
         * Declared as Object, so getUserCreate hands back whatever was stored and callers must
         * check its runtime type before casting.
         */
        private Object userCreate;
        private Object userModified;
        /**
         * Kept as a raw String; no parsing or format check happens here, so any date handling
         * belongs to the caller.
         */
        private String gmtCreate;
        private String gmtModified;
        /**
         * isDelete is an Object while delFlag below is a primitive boolean; they are separate
         * fields and setting one never changes the other.
         */
        private Object isDelete;
        private Object remark;
        /**
         * Primitive boolean with the bean-style isDelFlag getter rather than getDelFlag; it reads
         * false when never set.
         */
        private boolean delFlag;
        /**
         * startTime, intervalTime and endTime are plain ints with no range check, so negative
         * values, or an end below the start, are stored as given.
         */
        private int startTime;
        private int intervalTime;
        /**
         * This run of Object fields, from formKey to nodeNo, is touched by nothing in this class
         * except each field's own getter and setter.
         */
        private Object formKey;
        private Object businessKey;
        private Object processInstanceId;
        private Object taskId;
        private Object operateDesc;
        private Object bpmnKey;
        private Object taskName;
        private Object assignee;
        private Object candidate;
        private Object description;
        private Object delegationId;
        private Object createDate;
        private Object approveIs;
        private Object approveResult;
        private Object proposer;
        private Object nodeNo;
        /**
         * contractNumber and extensionContractNumber are independent Strings; nothing here links
         * one to the other or to extensionContractId.
         */
        private String contractNumber;
        private int houseResourcesId;
        /**
         * startRentDate, endRentDate and leaseTerm are stored separately and never reconciled, so
         * an end date that does not match the start and term is kept as is.
         */
        private String startRentDate;
        private int leaseTerm;
        private String endRentDate;
        /**
         * Kept as free text; this class enforces no allowed set of values.
         */
        private String paymentMethod;
        /**
         * The payment amounts are ints, so any fractional part must be dropped or scaled before
         * storage, and a caller summing them in int arithmetic wraps past 2147483647.
         */
        private int otherPayment;
        private int firstPayment;
        /**
         * An int id with no null form; an unset value reads as 0.
         */
        private int qualificationId;
        /**
         * contractType is a String while contractTypeList and contractTypeFlag further down are
         * Object; each is set on its own and none is derived from the others.
         */
        private String contractType;
        /**
         * lease and leaseTerm are both ints with no link between them in this class.
         */
        private int lease;
        /**
         * manualInputFlag, shareInputFlag and propertyInputFlag are Strings, not booleans, so
         * callers compare text rather than test true or false, and must allow for null.
         */
        private String manualInputFlag;
        private Object houseResourcesName;
        /**
         * Kept as a plain String with no format check in this class.
         */
        private String idCard;
        /**
         * A String, so any ordering of steps is up to the code reading it; this class never moves
         * it from one value to another.
         */
        private String contractStep;
        /**
         * Each of these payment ints is set independently; nothing here sums them or checks them
         * against firstPayment or otherPayment.
         */
        private int servicePayment;
        private int rentPayment;
        private int depositPayment;
        private int accessDepositPayment;
        /**
         * deposit and depositPayment are two separate ints; updating one leaves the other
         * untouched.
         */
        private int deposit;
        /**
         * A String, unlike processInstanceId which is an Object; the two fields are unrelated in
         * this class.
         */
        private String procInstId;
        private String shareInputFlag;
        private String propertyInputFlag;
        /**
         * monthlyRent is an int while monthService and realityPrice below are Object, so
         * arithmetic that mixes them needs the Object values converted first.
         */
        private int monthlyRent;
        private Object monthService;
        private Object houseNo;
        private Object bedroomNo;
        private Object realityPrice;
        private Object totalSteward;
        private Object directSteward;
        private Object submitDate;
        /**
         * tenantName and tenantTel are Object, so even text values come back untyped and need a
         * cast to String.
         */
        private Object tenantName;
        private Object tenantTel;
        private Object checkList;
        private Object picAddress;
        private Object houseName;
        /**
         * A String kept apart from paymentMethod; setting one leaves the other as it was.
         */
        private String servicePaymentMethod;
        private Object contractTypeList;
        private Object freeCharge;
        /**
         * offset and limit are Object fields with no use in this class beyond their own accessors.
         */
        private Object offset;
        private Object limit;
        private Object contractTypeFlag;
        /**
         * Stored as a String with no parsing, so comparing it to startRentDate or endRentDate
         * needs date handling in the caller.
         */
        private String signDate;
        /**
         * Plain int, 0 when unset, with no upper or lower bound enforced.
         */
        private int rentTimes;
        /**
         * shortFlag and extensionFlag are String markers, so a check on them compares text and
         * must allow for null.
         */
        private String shortFlag;
        private Object freeServicePayment;
        private String extensionFlag;
        private String extensionContractNumber;
        /**
         * An int, so an absent value reads as 0; a caller cannot tell no extension id from id 0
         * using this field alone.
         */
        private int extensionContractId;
        private int endTime;
        /**
         * Primitive int with accessors only; nothing else in this class reads it.
         */
        private int dkey;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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
         * Reads the primitive field directly, so it never returns null and gives false for a
         * record where delFlag was never set.
         */
        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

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

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        /**
         * Returns 0 for an unset id, the same as a real zero.
         */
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

        /**
         * Returns the stored Object as is, possibly null, with no conversion to text.
         */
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
         * Returns 0 both for an unset rent and for a real zero, so a zero here does not prove the
         * rent was sent.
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

        /**
         * May return null even when getPaymentMethod returns a value, since the two are set
         * independently.
         */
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

        public String getExtensionContractNumber() {
            return extensionContractNumber;
        }

        public void setExtensionContractNumber(String extensionContractNumber) {
            this.extensionContractNumber = extensionContractNumber;
        }

        /**
         * Returns 0 when no id was set; pair it with getExtensionContractNumber or
         * getExtensionFlag if an absent id must be detected.
         */
        public int getExtensionContractId() {
            return extensionContractId;
        }

        public void setExtensionContractId(int extensionContractId) {
            this.extensionContractId = extensionContractId;
        }

        public int getEndTime() {
            return endTime;
        }

        /**
         * Stores the value as given with no check against startTime, so an end before the start is
         * kept.
         */
        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        /**
         * Returns the stored int, 0 if setDkey was never called.
         */
        public int getDkey() {
            return dkey;
        }

        public void setDkey(int dkey) {
            this.dkey = dkey;
        }
    }
}
