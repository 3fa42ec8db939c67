/*
 * Holds a house contract record and an int msg returned with it. The record lives in the nested
 * HouseContractBean, whose public fields follow the keys of the sample in the class comment, with
 * no accessors or checks. Keys shown with numeric sample values map to int fields and the rest to
 * String or boolean, so int fields read 0, booleans false and Strings null when never set. Several
 * facts are stored twice in different forms, as noted on the fields below, and nothing here keeps
 * those copies consistent.
 */
package com.bellaren.bellaren.moudle.bean;

public class ConfirmPaymentBean {
    /**
     * houseContract : {"accessDepositPayment":0,"approveIs":"","approveResult":"","assignee":"","bedroomNo":"","bpmnKey":"","businessKey":"","candidate":"","checkList":"","contractNumber":"","contractStep":"","contractType":"","contractTypeFlag":"","contractTypeList":"","createDate":"","delFlag":true,"delegationId":"","deposit":"","depositPayment":0,"description":"","directSteward":"","dkey":0,"endRentDate":"","endTime":0,"extensionContractId":"","extensionContractNumber":"","extensionFlag":"","firstPayment":0,"formKey":"","freeCharge":"","freeServicePayment":"","gmtCreate":"","gmtModified":"","houseName":"","houseNo":"","houseResourcesId":0,"houseResourcesName":"","id":"","idCard":"","intervalTime":0,"isDelete":"","lease":"","leaseTerm":0,"limit":"","manualInputFlag":"","monthService":0,"monthlyRent":0,"nodeNo":"","offset":"","operateDesc":"","otherPayment":0,"paymentMethod":"","picAddress":"","procInstId":"","processInstanceId":"","propertyInputFlag":"","proposer":"","qualificationId":"","realityPrice":"","remark":"","rentPayment":0,"rentTimes":0,"servicePayment":0,"servicePaymentMethod":"","shareInputFlag":"","shortFlag":"","signDate":"","startRentDate":"","startTime":0,"submitDate":"","taskId":"","taskName":"","tenantName":"","tenantTel":"","totalSteward":"","userCreate":"","userModified":""}
     * msg : 2
     */

    public HouseContractBean houseContract;
    /**
     * An int rather than text, so an unset value and a real 0 look the same.
     */
    public int msg;

    public static class HouseContractBean {
        /**
         * accessDepositPayment : 0
         * approveIs :
         * approveResult :
         * assignee :
         * bedroomNo :
         * bpmnKey :
         * businessKey :
         * candidate :
         * checkList :
         * contractNumber :
         * contractStep :
         * contractType :
         * contractTypeFlag :
         * contractTypeList :
         * createDate :
         * delFlag : true
         * delegationId :
         * deposit :
         * depositPayment : 0
         * description :
         * directSteward :
         * dkey : 0
         * endRentDate :
         * endTime : 0
         * extensionContractId :
         * extensionContractNumber :
         * extensionFlag :
         * firstPayment : 0
         * formKey :
         * freeCharge :
         * freeServicePayment :
         * gmtCreate :
         * gmtModified :
         * houseName :
         * houseNo :
         * houseResourcesId : 0
         * houseResourcesName :
         * id :
         * idCard :
         * intervalTime : 0
         * isDelete :
         * lease :
         * leaseTerm : 0
         * limit :
         * manualInputFlag :
         * monthService : 0
         * monthlyRent : 0
         * nodeNo :
         * offset :
         * operateDesc :
         * otherPayment : 0
         * paymentMethod :
         * picAddress :
         * procInstId :
         * processInstanceId :
         * propertyInputFlag :
         * proposer :
         * qualificationId :
         * realityPrice :
         * remark :
         * rentPayment : 0
         * rentTimes : 0
         * servicePayment : 0
         * servicePaymentMethod :
         * shareInputFlag :
         * shortFlag :
         * signDate :
         * startRentDate :
         * startTime : 0
         * submitDate :
         * taskId :
         * taskName :
         * tenantName :
         * tenantTel :
         * totalSteward :
         * userCreate :
         * userModified :
         */

        public int accessDepositPayment;
        public String approveIs;
        public String approveResult;
        public String assignee;
        public String bedroomNo;
        public String bpmnKey;
        public String businessKey;
        public String candidate;
        public String checkList;
        public String contractNumber;
        public String contractStep;
        public String contractType;
        public String contractTypeFlag;
        public String contractTypeList;
        public String createDate;
        /**
         * delFlag is a boolean, while isDelete below holds a deletion mark as a String; the two
         * are separate fields and can disagree.
         */
        public boolean delFlag;
        public String delegationId;
        /**
         * deposit is a String while depositPayment and accessDepositPayment are ints, so the
         * deposit figure and the deposit payment amounts are read in different forms.
         */
        public String deposit;
        public int depositPayment;
        public String description;
        public String directSteward;
        /**
         * dkey is an int while id further down is a String, so the two identifiers cannot be
         * compared directly.
         */
        public int dkey;
        public String endRentDate;
        /**
         * endTime and startTime are ints, separate from the String endRentDate and startRentDate,
         * so each lease bound is held twice in different forms with nothing here linking them.
         */
        public int endTime;
        public String extensionContractId;
        public String extensionContractNumber;
        public String extensionFlag;
        /**
         * firstPayment, monthlyRent, rentPayment, servicePayment and otherPayment are ints and so
         * hold whole numbers only, while realityPrice is a String.
         */
        public int firstPayment;
        public String formKey;
        public String freeCharge;
        public String freeServicePayment;
        public String gmtCreate;
        public String gmtModified;
        public String houseName;
        public String houseNo;
        /**
         * houseResourcesId is an int while houseResourcesName and houseName are Strings set
         * independently of it.
         */
        public int houseResourcesId;
        public String houseResourcesName;
        public String id;
        public String idCard;
        public int intervalTime;
        public String isDelete;
        public String lease;
        /**
         * leaseTerm and rentTimes are ints defaulting to 0, while lease is a String held apart
         * from them.
         */
        public int leaseTerm;
        public String limit;
        public String manualInputFlag;
        public int monthService;
        public int monthlyRent;
        public String nodeNo;
        public String offset;
        public String operateDesc;
        public int otherPayment;
        public String paymentMethod;
        public String picAddress;
        public String procInstId;
        /**
         * procInstId and processInstanceId are two separate fields; nothing here keeps them equal.
         */
        public String processInstanceId;
        public String propertyInputFlag;
        public String proposer;
        public String qualificationId;
        public String realityPrice;
        public String remark;
        public int rentPayment;
        public int rentTimes;
        public int servicePayment;
        public String servicePaymentMethod;
        public String shareInputFlag;
        public String shortFlag;
        public String signDate;
        public String startRentDate;
        public int startTime;
        public String submitDate;
        public String taskId;
        public String taskName;
        public String tenantName;
        public String tenantTel;
        public String totalSteward;
        public String userCreate;
        public String userModified;
    }
}
