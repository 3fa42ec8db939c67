/*
 * Holds payment details for one contract as plain mutable fields with get/set pairs and no other
 * logic. The outer object groups two nested holders and a list of discount rows:
 * SignGetTwoPaymentInfoResponseParamBean carries amounts, flags and time parts,
 * ContractResultDtoBean carries bill, payment-method and coupon data, and
 * PricePreferentialDetailListBean is one discount line. Several names recur across these levels
 * (leaseTerm, bigCustomerFlag, preferential, hour, mimute, second, contractId, depositPay,
 * stageState), but each is a separate field, sometimes of another type, so setting one leaves the
 * others unchanged. Unset int fields read as 0 and unset references as null.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class PaymentInfoBean {

    /**
     * Nested holder for amounts and flags; it stays null until
     * setSignGetTwoPaymentInfoResponseParam is called, so a caller that chains getters through it
     * must check for null first.
     */
    private SignGetTwoPaymentInfoResponseParamBean signGetTwoPaymentInfoResponseParam;
    /**
     * An int at this level, while the nested parameter bean keeps its own preferential as a
     * String; the two are not linked, and an unset value here reads as 0.
     */
    private int preferential;
    /**
     * Second nested holder, with bill, payment-method and coupon data; null until
     * setContractResultDto is called.
     */
    private ContractResultDtoBean contractResultDto;
    /**
     * Outer copy of this flag; the nested parameter bean has its own bigCustomerFlag, and setting
     * one does not update the other.
     */
    private String bigCustomerFlag;

    /**
     * Returns the outer leaseTerm field declared below; it is a String and is independent of the
     * nested bean's leaseTerm.
     */
    public String getLeaseTerm() {
        return leaseTerm;
    }

    public void setLeaseTerm(String leaseTerm) {
        this.leaseTerm = leaseTerm;
    }

    private String leaseTerm;
    public int getPreferential() {
        return preferential;
    }

    public void setPreferential(int preferential) {
        this.preferential = preferential;
    }



    /**
     * Time parts at this level are ints (hour here, mimute and second below), while the nested
     * parameter bean stores its hour, mimute and second as Strings, so copying between the levels
     * needs a conversion such as Integer.parseInt, which throws on null or non-numeric text.
     */
    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    private int hour;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this bean.
     */
    public ContractResultDtoBean getContractResultDto() {
        return contractResultDto;
    }

    public void setContractResultDto(ContractResultDtoBean contractResultDto) {
        this.contractResultDto = contractResultDto;
    }

    public String getBigCustomerFlag() {
        return bigCustomerFlag;
    }

    public void setBigCustomerFlag(String bigCustomerFlag) {
        this.bigCustomerFlag = bigCustomerFlag;
    }


    public SignGetTwoPaymentInfoResponseParamBean getSignGetTwoPaymentInfoResponseParam() {
        return signGetTwoPaymentInfoResponseParam;
    }

    public void setSignGetTwoPaymentInfoResponseParam(SignGetTwoPaymentInfoResponseParamBean signGetTwoPaymentInfoResponseParam) {
        this.signGetTwoPaymentInfoResponseParam = signGetTwoPaymentInfoResponseParam;
    }

    /**
     * An unset minute or second reads as 0, which a reader cannot tell apart from a real zero.
     */
    private int mimute;
    private int second;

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
     * Returns the same list object that was set, not a copy; adding or removing rows through it
     * changes this bean's contents. Null until setPricePreferentialDetailList is called.
     */
    public List<PricePreferentialDetailListBean> getPricePreferentialDetailList() {
        return pricePreferentialDetailList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here too.
     */
    public void setPricePreferentialDetailList(List<PricePreferentialDetailListBean> pricePreferentialDetailList) {
        this.pricePreferentialDetailList = pricePreferentialDetailList;
    }

    /**
     * A list of discount rows at this level, whereas the nested parameter bean keeps a field of
     * the same name as a single String.
     */
    private List<PricePreferentialDetailListBean> pricePreferentialDetailList;

    /**
     * One discount line: an item name plus an original amount and a preferential amount, both
     * ints. Nothing here derives one amount from the other or checks them; for example,
     * orignalAmount 100 with preferentialAmount 20 is stored exactly as given.
     */
    public static class PricePreferentialDetailListBean {

        private String preferentialItem;
        private int orignalAmount;
        private int preferentialAmount;

        public String getPreferentialItem() {
            return preferentialItem;
        }

        public void setPreferentialItem(String preferentialItem) {
            this.preferentialItem = preferentialItem;
        }

        public int getOrignalAmount() {
            return orignalAmount;
        }

        public void setOrignalAmount(int orignalAmount) {
            this.orignalAmount = orignalAmount;
        }

        public int getPreferentialAmount() {
            return preferentialAmount;
        }

        public void setPreferentialAmount(int preferentialAmount) {
            this.preferentialAmount = preferentialAmount;
        }
    }

    /**
     * Static nested holder, so it can be created without an outer PaymentInfoBean. It carries
     * contract identifiers and the address, int amounts for rent, deposit, service, access
     * deposit, pre-water and first payment with their discounted forms, time parts as Strings, and
     * String flags. None of the amounts is computed from the others in this class: each setter
     * stores exactly what it is given.
     */
    public static class SignGetTwoPaymentInfoResponseParamBean {

        /**
         * A String here, while ContractResultDtoBean keeps contractId as an int, so values copied
         * between the two need converting.
         */
        private String contractId;
        private String premisesAddress;
        private String bedroomNo;
        /**
         * depositPay is a String in this class but an int in ContractResultDtoBean; depositPayment
         * below is a separate int field.
         */
        private String depositPay;
        private String bigCustomerFlag;
        /**
         * payMonth and the amount fields below are ints, so an unset one reads as 0.
         */
        private int payMonth;
        private String leaseTerm;
        private int monthlyRent;
        private int depositPayment;

        /**
         * serviceDiscount is kept apart from servicePayment; neither is adjusted by the other.
         */
        public int getServiceDiscount() {
            return serviceDiscount;
        }

        public void setServiceDiscount(int serviceDiscount) {
            this.serviceDiscount = serviceDiscount;
        }

        private int serviceDiscount;
        private int servicePayment;
        private int accessDeposit;
        private int preWaterPayment;
        private int firstPayment;

        /**
         * finalfirstPaymentPay, firstPayment and preferentialFirstPaymentAmount are three separate
         * ints; nothing here keeps them consistent, so whoever fills the bean must set each one.
         */
        public int getFinalfirstPaymentPay() {
            return finalfirstPaymentPay;
        }

        public void setFinalfirstPaymentPay(int finalfirstPaymentPay) {
            this.finalfirstPaymentPay = finalfirstPaymentPay;
        }

        private int finalfirstPaymentPay;

        public int getPreferentialFirstPaymentAmount() {
            return preferentialFirstPaymentAmount;
        }

        public void setPreferentialFirstPaymentAmount(int preferentialFirstPaymentAmount) {
            this.preferentialFirstPaymentAmount = preferentialFirstPaymentAmount;
        }

        private int preferentialFirstPaymentAmount;
        /**
         * Time parts are Strings at this level, unlike the outer bean's ints, so a missing value
         * reads as null rather than 0.
         */
        private String mimute;
        private String second;
        private String hour;
        private String contractNumber;
        /**
         * ContractResultDtoBean has its own webankQrCode field; the two are set separately.
         */
        private String webankQrCode;

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public String getPremisesAddress() {
            return premisesAddress;
        }

        public void setPremisesAddress(String premisesAddress) {
            this.premisesAddress = premisesAddress;
        }

        public String getBedroomNo() {
            return bedroomNo;
        }

        public void setBedroomNo(String bedroomNo) {
            this.bedroomNo = bedroomNo;
        }

        public String getDepositPay() {
            return depositPay;
        }

        public void setDepositPay(String depositPay) {
            this.depositPay = depositPay;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }



        /**
         * ContractResultDtoBean also has a String contractType, stored separately from this one.
         */
        public String getContractType() {
            return contractType;
        }

        public void setContractType(String contractType) {
            this.contractType = contractType;
        }

        private String contractType;

        public String getExtensionFlag() {
            return extensionFlag;
        }

        public void setExtensionFlag(String extensionFlag) {
            this.extensionFlag = extensionFlag;
        }

        private String extensionFlag;

        public String getThirdPartyType() {
            return thirdPartyType;
        }

        public void setThirdPartyType(String thirdPartyType) {
            this.thirdPartyType = thirdPartyType;
        }

        private String thirdPartyType;

        public String getSalesPromotion() {
            return salesPromotion;
        }

        public void setSalesPromotion(String salesPromotion) {
            this.salesPromotion = salesPromotion;
        }

        private String salesPromotion;

        public String getStageState() {
            return stageState;
        }

        public void setStageState(String stageState) {
            this.stageState = stageState;
        }

        /**
         * Held as a String, so the 1/2 codes noted at the end of this line are text values;
         * ContractResultDtoBean keeps its own stageState field.
         */
        private String stageState;//是否属于可分期产品1是 2不是

        public String getWebankQrCode() {
            return webankQrCode;
        }

        public void setWebankQrCode(String webankQrCode) {
            this.webankQrCode = webankQrCode;
        }

        public String getXjdApplicationStatus() {
            return xjdApplicationStatus;
        }

        public void setXjdApplicationStatus(String xjdApplicationStatus) {
            this.xjdApplicationStatus = xjdApplicationStatus;
        }

        private String xjdApplicationStatus;

        public String getPreferential() {
            return preferential;
        }

        public void setPreferential(String preferential) {
            this.preferential = preferential;
        }

        /**
         * A String here but an int on the outer bean, so the two preferential fields cannot be
         * assigned to each other directly.
         */
        private String preferential;
        /**
         * Same name as the outer bean's discount list, but here it is a single String; nothing in
         * this class turns it into PricePreferentialDetailListBean rows.
         */
        public String getPricePreferentialDetailList() {
            return pricePreferentialDetailList;
        }

        public void setPricePreferentialDetailList(String pricePreferentialDetailList) {
            this.pricePreferentialDetailList = pricePreferentialDetailList;
        }

        private String pricePreferentialDetailList;

        public String getBigCustomerFlag() {
            return bigCustomerFlag;
        }

        public void setBigCustomerFlag(String bigCustomerFlag) {
            this.bigCustomerFlag = bigCustomerFlag;
        }

        public String getLeaseTerm() {
            return leaseTerm;
        }

        public void setLeaseTerm(String leaseTerm) {
            this.leaseTerm = leaseTerm;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getMimute() {
            return mimute;
        }

        public void setMimute(String mimute) {
            this.mimute = mimute;
        }

        public String getSecond() {
            return second;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public String getApplyCouponFlag() {
            return applyCouponFlag;
        }

        public void setApplyCouponFlag(String applyCouponFlag) {
            this.applyCouponFlag = applyCouponFlag;
        }

        private String applyCouponFlag;

        /**
         * An int, as in ContractResultDtoBean; the two actualPay fields are separate and may hold
         * different values.
         */
        public int getActualPay() {
            return actualPay;
        }

        public void setActualPay(int actualPay) {
            this.actualPay = actualPay;
        }

        private int actualPay;

        public int getTotalReductionAmount() {
            return totalReductionAmount;
        }

        public void setTotalReductionAmount(int totalReductionAmount) {
            this.totalReductionAmount = totalReductionAmount;
        }

        /**
         * Stored as given; it is not computed from the other amounts in this class.
         */
        private int totalReductionAmount;

        public int getMonthlyRent() {
            return monthlyRent;
        }

        public void setMonthlyRent(int monthlyRent) {
            this.monthlyRent = monthlyRent;
        }

        public int getDepositPayment() {
            return depositPayment;
        }

        public void setDepositPayment(int depositPayment) {
            this.depositPayment = depositPayment;
        }

        public int getServicePayment() {
            return servicePayment;
        }

        public void setServicePayment(int servicePayment) {
            this.servicePayment = servicePayment;
        }

        public int getAccessDeposit() {
            return accessDeposit;
        }

        public void setAccessDeposit(int accessDeposit) {
            this.accessDeposit = accessDeposit;
        }

        public int getPreWaterPayment() {
            return preWaterPayment;
        }

        public void setPreWaterPayment(int preWaterPayment) {
            this.preWaterPayment = preWaterPayment;
        }

        public int getPayMonth() {
            return payMonth;
        }

        public void setPayMonth(int payMonth) {
            this.payMonth = payMonth;
        }

        public int getFirstPayment() {
            return firstPayment;
        }

        public void setFirstPayment(int firstPayment) {
            this.firstPayment = firstPayment;
        }


    }

    /**
     * Static nested holder for one contract's bill and payment details: premises, periods and the
     * payable, deposit, expected, actual and rent amounts as ints, plus payment-method, bill,
     * coupon, promotion and status values as Strings. Its fields are independent of
     * SignGetTwoPaymentInfoResponseParamBean even where names match.
     */
    public static class ContractResultDtoBean {

        private String premisesAddress;
        private String bedroomNo;
        /**
         * periods defaults to 0 when unset.
         */
        private int periods;
        /**
         * payablePay, expectPay, actualPay and rentPayment are separate ints with no relation
         * computed between them here.
         */
        private int payablePay;
        private int depositPay;
        private int expectPay;
        /**
         * Several method and type Strings sit side by side (paymenType, payMethod, payType,
         * pmtPayMethod, billPayType); each has its own getter and setter, and none is derived from
         * another.
         */
        private String paymenType;
        private String payMethod;
        private String contractNumber;
        private String contractType;
        private String activityType;
        private String signDate;
        private String ip;
        private String hasCmbcApp;
        private String billId;
        private String payType;
        private String payProcess;
        private String billNumber;
        /**
         * Unlike the int amounts in this class, defaultAmount and postPreferentialAmount are
         * Strings, so arithmetic on them needs parsing first, and a null or non-numeric value has
         * to be handled before that.
         */
        private String defaultAmount;

        public int getActualPay() {
            return actualPay;
        }

        public void setActualPay(int actualPay) {
            this.actualPay = actualPay;
        }

        private int actualPay;

        public int getRentPayment() {
            return rentPayment;
        }

        public void setRentPayment(int rentPayment) {
            this.rentPayment = rentPayment;
        }

        private int rentPayment;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        private String createTime;

        public String getPmtPayMethod() {
            return pmtPayMethod;
        }

        public void setPmtPayMethod(String pmtPayMethod) {
            this.pmtPayMethod = pmtPayMethod;
        }

        private String pmtPayMethod;

        public int getDepositPay() {
            return depositPay;
        }

        public void setDepositPay(int depositPay) {
            this.depositPay = depositPay;
        }

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        /**
         * An int here but a String in SignGetTwoPaymentInfoResponseParamBean.
         */
        private int contractId;

        public String getPremisesAddress() {
            return premisesAddress;
        }

        public void setPremisesAddress(String premisesAddress) {
            this.premisesAddress = premisesAddress;
        }

        public String getBedroomNo() {
            return bedroomNo;
        }

        public void setBedroomNo(String bedroomNo) {
            this.bedroomNo = bedroomNo;
        }

        public int getPeriods() {
            return periods;
        }

        public void setPeriods(int periods) {
            this.periods = periods;
        }

        public int getPayablePay() {
            return payablePay;
        }

        public void setPayablePay(int payablePay) {
            this.payablePay = payablePay;
        }

        public int getExpectPay() {
            return expectPay;
        }

        public void setExpectPay(int expectPay) {
            this.expectPay = expectPay;
        }

        public String getDefaultAmount() {
            return defaultAmount;
        }

        public void setDefaultAmount(String defaultAmount) {
            this.defaultAmount = defaultAmount;
        }

        public String getPaymenType() {
            return paymenType;
        }

        public void setPaymenType(String paymenType) {
            this.paymenType = paymenType;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getCouponNumber() {
            return couponNumber;
        }

        public void setCouponNumber(String couponNumber) {
            this.couponNumber = couponNumber;
        }

        /**
         * couponType and couponNumber are independent Strings; setting one does not clear or check
         * the other.
         */
        private String couponType;
        private String couponNumber;

        public String getContractType() {
            return contractType;
        }

        public void setContractType(String contractType) {
            this.contractType = contractType;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public String getBillId() {
            return billId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayProcess() {
            return payProcess;
        }

        public void setPayProcess(String payProcess) {
            this.payProcess = payProcess;
        }

        public String getBillNumber() {
            return billNumber;
        }

        public void setBillNumber(String billNumber) {
            this.billNumber = billNumber;
        }



        public String getExtensionFlag() {
            return extensionFlag;
        }

        public void setExtensionFlag(String extensionFlag) {
            this.extensionFlag = extensionFlag;
        }

        private String extensionFlag;

        public String getThirdPartyType() {
            return thirdPartyType;
        }

        public void setThirdPartyType(String thirdPartyType) {
            this.thirdPartyType = thirdPartyType;
        }

        private String thirdPartyType;
        public String getActivityPreferences() {
            return activityPreferences;
        }

        public void setActivityPreferences(String activityPreferences) {
            this.activityPreferences = activityPreferences;
        }

        public String getPostPreferentialAmount() {
            return postPreferentialAmount;
        }

        public void setPostPreferentialAmount(String postPreferentialAmount) {
            this.postPreferentialAmount = postPreferentialAmount;
        }

        public String getSalesPromotion() {
            return salesPromotion;
        }

        public void setSalesPromotion(String salesPromotion) {
            this.salesPromotion = salesPromotion;
        }

        private String activityPreferences;
        /**
         * Declares two String fields in one statement; each has its own getter and setter above.
         */
        private String postPreferentialAmount,salesPromotion;

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getHasCmbcApp() {
            return hasCmbcApp;
        }

        public void setHasCmbcApp(String hasCmbcApp) {
            this.hasCmbcApp = hasCmbcApp;
        }

        public String getBillPayType() {
            return billPayType;
        }

        public void setBillPayType(String billPayType) {
            this.billPayType = billPayType;
        }

        private String billPayType;

        public String getStageState() {
            return stageState;
        }

        public void setStageState(String stageState) {
            this.stageState = stageState;
        }

        /**
         * Separate from the parameter bean's stageState; the two have to be set individually.
         */
        private String stageState;//是否属于可分期产品1是 2不是

        public String getWebankQrCode() {
            return webankQrCode;
        }

        public void setWebankQrCode(String webankQrCode) {
            this.webankQrCode = webankQrCode;
        }

        private String webankQrCode;

        public String getXjdApplicationStatus() {
            return xjdApplicationStatus;
        }

        public void setXjdApplicationStatus(String xjdApplicationStatus) {
            this.xjdApplicationStatus = xjdApplicationStatus;
        }

        /**
         * Null until setXjdApplicationStatus is called; the parameter bean holds its own field of
         * the same name.
         */
        private String xjdApplicationStatus;
     }
}
