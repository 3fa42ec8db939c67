/*
 * Holds the result of looking up one house contract by id as plain mutable data. The outer object
 * has a text message, an integer code and a nested data object, and the data object holds a single
 * contract record with many fields. Nothing here computes, validates or converts. Each setter
 * stores its argument as given, and each getter returns the stored value or the same reference. To
 * read a contract field you go through getData() and then getHouseContract(), and either step may
 * return null if it was never set. Unset numbers read as 0, unset flags as false, and unset
 * references as null.
 */
package com.bellaren.bellaren.moudle.bean;

/**
 * Top-level holder. Its three fields start as null, 0 and null until their setters run, because no
 * constructor assigns them.
 */
public class ContractInfoByIDBeanOld {

    /**
     * Free text carried next to the code. It stays null unless setMessage stores something, so
     * check it before using it in string calls.
     */
    private String message;
    /**
     * Primitive int, so it reads 0 when never set. A stored 0 therefore cannot be told apart from
     * a missing value on this object alone.
     */
    private int code;
    /**
     * The only link to the contract payload. It is null until setData runs, so a chain like
     * getData().getHouseContract() throws NullPointerException on a fresh object.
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
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * DataBean show up in this object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the passed reference without copying. Later changes to that DataBean are visible here,
     * and passing null clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance, for example new
     * ContractInfoByIDBeanOld.DataBean().
     */
    public static class DataBean {

        /**
         * The single contract record in the payload. It is null until setHouseContract runs.
         */
        private HouseContractBean houseContract;

        public HouseContractBean getHouseContract() {
            return houseContract;
        }

        /**
         * Stores the reference as given. Replacing it swaps the whole record, not individual
         * fields.
         */
        public void setHouseContract(HouseContractBean houseContract) {
            this.houseContract = houseContract;
        }

        /**
         * Flat record of one contract. Workflow and task fields come first, then rent, payment,
         * tenant and extension fields. Readers must allow for the declared types: int and long
         * fields default to 0, the boolean to false, and String and Object fields to null.
         * Object-typed fields have no fixed runtime type, so check with instanceof before casting.
         */
        public static class HouseContractBean {

            /**
             * Record id. It reads 0 if never set, so 0 is not a sign of a real record.
             */
            private int id;
            /**
             * Typed as Object, like most workflow fields down to nodeNo. Any value may be stored,
             * and readers must cast after a type check.
             */
            private Object userCreate;
            private Object userModified;
            /**
             * Kept as text. No parsing or format check happens here, so the format is whatever the
             * setter received.
             */
            private String gmtCreate;  //创建时间
            private String gmtModified;  //最后一次修改时间
            private Object isDelete;  //是否删除
            private Object remark;  //备注
            /**
             * Primitive flag that sits apart from the Object-typed isDelete above. This class
             * never keeps the two in step; each changes only through its own setter.
             */
            private boolean delFlag;
            /**
             * int holds at most 2147483647, while createDate below is long. Copying createDate
             * into this field needs a cast, and the cast drops the high bits of larger values.
             */
            private int startTime;  //审批添加时间
            private int intervalTime;  //审批结束时间
            private Object formKey;  //表单key
            private Object businessKey;  //业务key
            private Object processInstanceId;  //流程实例id
            private Object taskId;  //任务id
            private Object operateDesc;  //操作描述
            private Object bpmnKey;  //bpmnKey
            private Object taskName;  //任务名称
            private Object assignee;  //代办人为当前登录人
            private Object candidate;  //候选人为当前登录人
            private Object description;  //任务描述
            private Object delegationId;  //委托人id
            /**
             * long, unlike the int time fields above, so it can hold values beyond the int limit
             * of 2147483647.
             */
            private long createDate;  //任务创建的时间
            /**
             * Object-typed, as is approveResult on the next line. Both are null when unset, and
             * neither has a fixed type.
             */
            private Object approveIs;
            private Object approveResult;
            private Object proposer;  //提出人
            private Object nodeNo;  //节点No

            /**
             * Text, not a number, so leading zeros and letters are kept exactly as given.
             */
            private String contractNumber;  //合同编号
            /**
             * int id. A read of 0 means either an id of zero or that the value was never set.
             */
            private int houseResourcesId;  //房东房源id
            /**
             * Start date, lease term and end date are stored separately and never checked against
             * each other. A 12-month term with any end date is accepted as given.
             */
            private String startRentDate;  //起租日期
            private int leaseTerm;  //租期（月）
            private String endRentDate;  //到租日期
            private String paymentMethod;  //付款方式
            /**
             * The money fields in this block are int, so they hold whole numbers only. A value
             * such as 1500.5 cannot be stored, and sums of several fields can overflow past
             * 2147483647.
             */
            private int otherPayment;  //其他费用
            private int firstPayment;  //租客首次付款
            private String contractType;  //合同类型
            /**
             * int like the other amounts. It defaults to 0 when the contract carries no daily
             * price.
             */
            private int lease;  //日租价格
            /**
             * The flags in this record are String, not boolean, so their allowed values are not
             * fixed by this class. Compare them with equals, not ==.
             */
            private String manualInputFlag;  //是否手动添加房源
            private Object houseResourcesName;  //自定义房源名称
            private String idCard;  //身份证号
            private String contractStep;  //合同流程节点
            private int servicePayment;  //服务费
            private int rentPayment;  //租客租金
            private int depositPayment;  //租客押金
            private int accessDepositPayment;  //租客进门费
            private int deposit;  //投资额
            /**
             * String, while processInstanceId above is Object. Both exist side by side and are set
             * by separate setters.
             */
            private String procInstId;  //流程实例id
            private String shareInputFlag;  //是否手工输入分水
            private String propertyInputFlag;  //是否手动输入物业费
            /**
             * Tied to shareInputFlag by name only. Nothing here requires a value when the flag is
             * set or clears it when the flag is not.
             */
            private int monthlyRent;  //手动输入分水租金
            private int monthService;  //手动输入分水服务费
            private Object houseNo;  //房间号
            /**
             * Object-typed, the same as houseNo, so a reader must cast either one.
             */
            private Object bedroomNo;  //房间号
            /**
             * Object, not int like the other amounts. It may hold a decimal, a string or null, so
             * check its type before doing arithmetic.
             */
            private Object realityPrice;  //成交总价
            private Object totalSteward;  //总管家
            private Object directSteward;  //直接管家
            private Object submitDate;  //提交时间
            private Object tenantName;  //租客姓名
            private Object tenantTel;  //租客电话
            private Object checkList;  //订单清单检查
            private Object picAddress;  //图片地址
            private String houseName;  //房源名称
            private String servicePaymentMethod;  //服务费收取方式
            private Object contractTypeList;  //合同类型
            private Object freeCharge;  //免收金额
            private Object offset;  //第几页
            private Object limit;  //每页显示条数
            private Object contractTypeFlag;  //合同类型标识
            /**
             * Text, like the other dates in this record. No parsing happens on set or get.
             */
            private String signDate;  //合同签章时间
            /**
             * int count that defaults to 0. It is stored independently of lease and leaseTerm.
             */
            private int rentTimes;  //日租时长
            private String shortFlag;  //是否短期锁房
            private Object freeServicePayment;  //免收服务费
            private String extensionFlag;  //延期标志
            private Object extensionContractNumber;  //延期合同编号
            private Object extensionContractId;  //延期合同id
            /**
             * Public field with no getter or setter in this class. Code reads and writes it
             * directly, and it is null until assigned.
             */
            public String qualificationId;  //资质信息id

            /**
             * Declared after qualificationId, and its accessors are at the end of the class.
             */
            private int dkey;  //任务key
            /**
             * int, like startTime. The stray space before the semicolon has no effect.
             */
            private int endTime ;  //完成时间

            public int getId() {
                return id;
            }

            /**
             * Plain store. Negative or zero ids are accepted without a check.
             */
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
             * Getter named with "is" instead of "get", following bean naming for a primitive
             * boolean.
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

            /**
             * Returns the long value unchanged. Assigning the result to an int needs an explicit
             * narrowing cast.
             */
            public long getCreateDate() {
                return createDate;
            }

            /**
             * Stores the long as given. No unit conversion happens here.
             */
            public void setCreateDate(long createDate) {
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
             * Returns 0 when unset, the same as for a real id of zero.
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

            /**
             * Month count as an int. It is not derived from the two date strings around it.
             */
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

            public String getContractType() {
                return contractType;
            }

            public void setContractType(String contractType) {
                this.contractType = contractType;
            }

            /**
             * Returns the int daily price. It is not multiplied by rentTimes or any other field
             * here.
             */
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

            /**
             * Returns the stored string unchanged, with no masking or trimming.
             */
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

            /**
             * Returns the raw int. Any free amount kept in freeServicePayment is not subtracted
             * here.
             */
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

            public int getMonthlyRent() {
                return monthlyRent;
            }

            public void setMonthlyRent(int monthlyRent) {
                this.monthlyRent = monthlyRent;
            }

            public int getMonthService() {
                return monthService;
            }

            public void setMonthService(int monthService) {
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
             * Returns an Object. Check instanceof Number or String before reading a price from it.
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

            /**
             * Returns whatever object was stored, with no format check.
             */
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

            public String getHouseName() {
                return houseName;
            }

            public void setHouseName(String houseName) {
                this.houseName = houseName;
            }

            /**
             * Plain text, not checked against any fixed set of values.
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

            /**
             * Object-typed, like limit. Both are null when unset.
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

            /**
             * Returns 0 if never set.
             */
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

            /**
             * String flag, so compare it with equals. Its pairing with the extension number and id
             * below is not checked.
             */
            public String getExtensionFlag() {
                return extensionFlag;
            }

            public void setExtensionFlag(String extensionFlag) {
                this.extensionFlag = extensionFlag;
            }

            public Object getExtensionContractNumber() {
                return extensionContractNumber;
            }

            public void setExtensionContractNumber(Object extensionContractNumber) {
                this.extensionContractNumber = extensionContractNumber;
            }

            /**
             * Returns the stored Object, which is null unless setExtensionContractId ran.
             */
            public Object getExtensionContractId() {
                return extensionContractId;
            }

            public void setExtensionContractId(Object extensionContractId) {
                this.extensionContractId = extensionContractId;
            }

            /**
             * Accessor pair for dkey, placed after all the other fields' accessors.
             */
            public int getDkey() {
                return dkey;
            }

            public void setDkey(int dkey) {
                this.dkey = dkey;
            }

            /**
             * Returns the int as stored. No link to startTime or intervalTime is computed.
             */
            public int getEndTime() {
                return endTime;
            }

            /**
             * Stores the int as given. A value below startTime is accepted without complaint.
             */
            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }
        }
    }
}
