/*
 * Holds the hand-over details of one contract as public fields, with no methods except one setter.
 * The top level carries a contract id, a HouseContractBean with contract terms and amounts, a
 * ContractInfoBean with tenant and house details, and four lists of delivery rows: life items,
 * configuration items, keys and life photos. Many fields are typed Object, so they accept any
 * value and a reader must check the type or cast before use. Lists and nested beans are null until
 * assigned, and every nested class is static, so each can be created on its own.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ProperInfoBean {

    /**
     * The nested classes carry their own contractId fields; nothing here keeps them equal to this
     * one.
     */
    public int contractId;
    public HouseContractBean houseContract;
    public ContractInfoBean contractInfo;

    /**
     * The lists are assigned directly because the fields are public, so the list object is shared
     * with whoever assigned it.
     */
    public  List<RentDeliveryLifeListBean> rentDeliveryLifeList;
    public  List<RentDeliveryConfigListBean> rentDeliveryConfigList;
    public  List<RentDeliveryKeyListBean> rentDeliveryKeyList;
    public  List<RentDeliveryLifePhotosListBean> rentDeliveryLifePhotosList;

    /**
     * Contract terms and amounts; money values are doubles here, while ContractInfoBean types its
     * matching fields as Object.
     */
    public static class HouseContractBean {

        public int id;
        public int dkey;
        public String houseName;
        public String contractNumber;
        public String idCard;
        /**
         * Fields typed Object can hold a String, a number or null; code reading them must check
         * the runtime type before casting, or a ClassCastException is thrown.
         */
        public Object houseNo;
        public int lease;
        public String signDate;
        public String paymentMethod;
        public String servicePaymentMethod;
        public String startRentDate;
        public String endRentDate;
        public Object checkList;
        public Object approveResult;
        public Object approveIs;
        public Object operateDesc;
        public Object createDate;
        public String gmtCreate;
        public String gmtModified;
        /**
         * startTime and endTime are ints kept beside the String startRentDate and endRentDate;
         * nothing links the two pairs.
         */
        public int startTime;
        public int endTime;
        public Object totalSteward;
        public Object directSteward;
        /**
         * Amounts are doubles, so sums can carry binary rounding error; for example 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        public double depositPayment;
        public double rentPayment;
        public double servicePayment;
        public double otherPayment;
        public int leaseTerm;
        public int rentTimes;
        public double deposit;
        public double monthService;
        public double monthlyRent;
        public double firstPayment;
        public Object realityPrice;
        public int qualificationId;
        public int houseResourcesId;
        public Object houseResourcesName;
        public Object tenantName;
        public Object tenantTel;
        public String contractStep;
        public Object businessKey;
        public Object taskId;
        public Object bedroomNo;
        public Object delegationId;
        public Object formKey;
        public Object limit;
        public Object nodeNo;
        public Object offset;
        public Object procInstId;
        public Object taskName;
        public Object assignee;
        public Object candidate;
        public Object proposer;
        public Object processInstanceId;
        public Object bpmnKey;
        public Object description;
        public Object remark;
        public Object userModified;
        public Object userCreate;
        /**
         * delFlag is a primitive boolean and reads false until set.
         */
        public boolean delFlag;
        public Object picAddress;
        public String contractType;
        public String shortFlag;
        public String extensionFlag;
        public int intervalTime;
        public Object contractTypeFlag;
        public Object contractTypeList;
        public Object extensionContractId;
        public Object extensionContractNumber;
        public Object freeCharge;
        public Object freeServicePayment;
        public Object submitDate;
        public Object isDelete;
        public String manualInputFlag;
        public String propertyInputFlag;
        public String shareInputFlag;
        public double accessDepositPayment;
    }

    /**
     * Almost every field is Object; only manualInputFlag is a String, and hour, mimute,
     * timeDifference and second are numeric.
     */
    public static class ContractInfoBean {

        public Object id;
        public Object customerId;
        public Object contractId;
        public Object houseName;
        public Object contractNumber;
        public Object startRentDate;
        public Object endRentDate;
        public Object divFlag;
        public Object gmtModified;
        public Object leaseTerm;
        public Object actualPay;
        public Object createTime;
        public Object firstPrice;
        public Object monthlyRent;
        public Object pictureName;
        public Object pictureUrl;
        public Object firstPayment;
        public Object payStatus;
        public Object depositPayment;
        public Object spruceType;
        public Object tenantName;
        public Object houseKeeper;
        public Object houseNumber;
        public Object housekeeperTel;
        public Object tenantIndustry;
        public Object propertyInputFlag;
        public Object tenantTel;
        public Object tenantSex;
        public Object tenantBirthDate;
        public Object roomNumber;
        public Object tenantIdNumber;
        public Object bedroomName;
        public Object houseResourcesId;
        public Object paymentMethod;
        public Object qualificationId;
        public String manualInputFlag;
        public Object shareInputFlag;
        public Object shortFlag;
        public Object extensionFlag;
        public Object houseAddress;
        public Object adminAddress;
        public Object defaultBillList;
        public Object contractType;
        public Object lockDetailMessageVOList;
        public Object cancelTypeName;
        public Object changeBtnFlag;
        public Object cancelContractId;
        public Object cancelContractNumberIndex;
        public Object industryList;
        /**
         * hour, mimute and second are ints and timeDifference is a long; none is derived from the
         * others here, so a caller that needs them to agree must set all four.
         */
        public int hour;
        public int mimute;
        public long timeDifference;
        public int second;
        public Object cancelContractStatusName;
        public Object picAddress;
        public Object cancelDate;
        public Object saleUser;
    }

    /**
     * One delivery line per bean, with unit price and current reading as doubles and prePayFlag,
     * settleFlag and delFlag as booleans that default to false.
     */
    public static class RentDeliveryLifeListBean {

        public int id;
        public int contractId;
        public String paymentType;
        public double unitPrice;
        public boolean prePayFlag;
        public double currShowsNum;
        public Object currBalance;
        public boolean settleFlag;
        public Object housingResCode;
        public Object remark;
        public String gmtCreate;
        public Object gmtModified;
        public String userCreate;
        public Object userModified;
        public Object isDelete;
        public boolean delFlag;
        public Object cancelContractId;
        public List<String> urlList;

        /**
         * Does the same as assigning the public field directly: it stores the given list reference
         * without copying it.
         */
        public void setUrlList(List<String> urlList) {
            this.urlList = urlList;
        }
    }

    /**
     * One configuration item with name, type, price and count; defConfigFlag and delFlag default
     * to false.
     */
    public  static class RentDeliveryConfigListBean {

        public int id;
        public int contractId;
        public String itemName;
        public String itemType;
        public double itemPrice;
        /**
         * An int count that reads as 0 when unset.
         */
        public int itemCount;
        public String deliverState;
        public Object remark;
        public Object isDelete;
        public boolean delFlag;
        public Object housingResCode;
        public String userCreate;
        public String gmtCreate;
        public Object gmtModified;
        public Object userModified;
        public Object cancelContractId;
        public String functionType;
        public boolean defConfigFlag;
    }

    /**
     * One key-delivery row with its count and voucher type; deliveryFlag and delFlag default to
     * false.
     */
    public static class RentDeliveryKeyListBean {

        public int id;
        public int contractId;
        public String deliverState;
        public int deliveryCount;
        public String voucherType;
        public Object remark;
        public Object isDelete;
        public boolean delFlag;
        public Object housingResCode;
        public String userCreate;
        public String gmtCreate;
        public Object gmtModified;
        public Object userModified;
        public Object cancelContractId;
        public boolean deliveryFlag;
    }

    /**
     * One photo row, with imgUrl as a String and the image name, format and size typed as Object.
     */
    public static class RentDeliveryLifePhotosListBean {

        public int id;
        public int contractId;
        /**
         * Typed Object rather than int, so comparing it with an int id such as
         * RentDeliveryLifeListBean.id needs a type check or conversion first.
         */
        public Object deliveryLifeId;
        public String paymentType;
        public String imgUrl;
        public Object imgName;
        public Object imgFormat;
        public Object imgHeight;
        public Object imgWidth;
        public Object housingResCode;
        public Object remark;
        public Object isDelete;
        public boolean delFlag;
        public Object cancelContractId;
        public String gmtCreate;
        public Object gmtModified;
        public String userCreate;
        public Object userModified;
    }
}
