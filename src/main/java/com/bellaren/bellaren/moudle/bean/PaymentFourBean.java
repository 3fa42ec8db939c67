/*
 * Holds one payment-related record as plain mutable state: a lease term, a bill breakdown, a
 * contract record, wallet figures, two lists of payment options and three separate time counters.
 * No method computes, checks or converts anything, so each getter returns exactly what its setter
 * last stored. Fields never set keep Java defaults: null for references, 0 for numbers and false
 * for flags. The nested static classes are the element types of those references and can be built
 * without an outer instance. Nothing is synchronized, so sharing one instance across threads needs
 * outside coordination.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * at its default until a setter runs.
 */
public class PaymentFourBean {

    /**
     * Kept as free text; nothing parses or bounds it, so any number inside must be extracted by
     * the reader.
     */
    private String leaseTerm;
    public String getLeaseTerm() {
        return leaseTerm;
    }

    public void setLeaseTerm(String leaseTerm) {
        this.leaseTerm = leaseTerm;
    }

    /**
     * Stays null until set, so a chain such as getSignRentBillPayDetailsVO().getTotalPay() throws
     * NullPointerException on a fresh instance.
     */
    private SignRentBillPayDetailsVOBean signRentBillPayDetailsVO;

    public SignRentBillPayDetailsVOBean getSignRentBillPayDetailsVO() {
        return signRentBillPayDetailsVO;
    }

    public void setSignRentBillPayDetailsVO(SignRentBillPayDetailsVOBean signRentBillPayDetailsVO) {
        this.signRentBillPayDetailsVO = signRentBillPayDetailsVO;
    }

    /**
     * hour, mimute and second are three independent ints with no normalizing, so setSecond(75)
     * stores 75 and leaves mimute unchanged instead of carrying over to 1 minute 15 seconds.
     */
    private int hour;

    /**
     * Null until set, like every other object field here; the contract record is not derived from
     * or checked against the bill breakdown.
     */
    private ContractResultDtoBean contractResultDto;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public ContractResultDtoBean getContractResultDto() {
        return contractResultDto;
    }

    public void setContractResultDto(ContractResultDtoBean contractResultDto) {
        this.contractResultDto = contractResultDto;
    }


    /**
     * Accessors keep the field's spelling, getMimute and setMimute, so callers must use that exact
     * name.
     */
    private int mimute;

    public int getMimute() {
        return mimute;
    }

    public void setMimute(int mimute) {
        this.mimute = mimute;
    }

    /**
     * Defaults to 0 and accepts negative values as given, since the setter stores its argument
     * unchecked.
     */
    private int second;

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    /**
     * Null until set; wallet amounts are doubles while most amounts elsewhere in this class are
     * ints, so combining them needs an explicit conversion.
     */
    private WalletInfo walletInfo;

    public WalletInfo getWalletInfo() {
        return walletInfo;
    }

    public void setWalletInfo(WalletInfo walletInfo) {
        this.walletInfo = walletInfo;
    }

    /**
     * Public as well as exposed through accessors, so direct field access and getRecommendPay()
     * reach the same reference; the setter stores the caller's list itself, so later changes the
     * caller makes to that list show through this bean.
     */
    public List<RecommendPayBean> recommendPay;

    /**
     * Returns the stored list, not a copy, so adding to or removing from the result changes this
     * bean's state, and the result is null if nothing was set.
     */
    public List<RecommendPayBean> getRecommendPay() {
        return recommendPay;
    }

    public void setRecommendPay(List<RecommendPayBean> recommendPay) {
        this.recommendPay = recommendPay;
    }

    /**
     * Uses the same element type as recommendPay; if one RecommendPayBean object is added to both
     * lists, its checked flag is shared, so toggling it through one list changes what the other
     * list shows.
     */
    public List<RecommendPayBean> otherPay;

    public List<RecommendPayBean> getOtherPay() {
        return otherPay;
    }

    public void setOtherPay(List<RecommendPayBean> otherPay) {
        this.otherPay = otherPay;
    }

    /**
     * Groups wallet figures; the two amounts are doubles, so decimal arithmetic on them rounds in
     * binary, for example 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    public static class WalletInfo {
        /**
         * Not checked against paidAmount or anything else; a negative value is stored as given.
         */
        private double availableAmount;
        private String walletId;
        /**
         * Both flags default to false, so an instance built without setting them reads as false,
         * the same as an explicit false.
         */
        private boolean openPasswordFlag;
        private double paidAmount;
        /**
         * The boolean getters use the is prefix, so this one is read as
         * isWalletPaidAndThirdNotPayFlag().
         */
        private boolean walletPaidAndThirdNotPayFlag;

        public String getWalletId() {
            return walletId;
        }

        public void setWalletId(String walletId) {
            this.walletId = walletId;
        }

        public double getAvailableAmount() {
            return availableAmount;
        }

        public void setAvailableAmount(double availableAmount) {
            this.availableAmount = availableAmount;
        }

        public boolean isOpenPasswordFlag() {
            return openPasswordFlag;
        }

        public void setOpenPasswordFlag(boolean openPasswordFlag) {
            this.openPasswordFlag = openPasswordFlag;
        }

        public double getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(double paidAmount) {
            this.paidAmount = paidAmount;
        }

        public boolean isWalletPaidAndThirdNotPayFlag() {
            return walletPaidAndThirdNotPayFlag;
        }

        public void setWalletPaidAndThirdNotPayFlag(boolean walletPaidAndThirdNotPayFlag) {
            this.walletPaidAndThirdNotPayFlag = walletPaidAndThirdNotPayFlag;
        }
    }


    /**
     * Contract and bill record. Amount fields use mixed types: payablePay, actualPay, expectPay,
     * monthlyRent and depositPay are ints, while defaultAmount, postPreferentialAmount and
     * firstPayment are Strings. The int ones cannot hold fractions, and the String ones must be
     * parsed before arithmetic; Integer.parseInt throws NumberFormatException on a null or empty
     * value.
     */
    public static class ContractResultDtoBean {
        /**
         * Defaults to 0 when never set, which cannot be told apart from a real id of 0;
         * contractNumber, billId and billNumber are Strings and default to null instead.
         */
        private int contractId;
        private String premisesAddress;
        private String bedroomNo;
        private int periods;
        /**
         * payablePay, actualPay and expectPay are independent; no code here keeps them equal or
         * ordered, so any relation between them rests on whoever sets them.
         */
        private int payablePay;
        private int actualPay;
        private int expectPay;
        private String defaultAmount;
        private String paymenType;
        /**
         * payMethod, paymenType, payType, billPayType, pmtPayMethod and paymentMethod are six
         * separate Strings, and setting one never updates another.
         */
        private String payMethod;
        private String couponType;
        private String couponNumber;
        private String contractType;
        private String contractNumber;
        private String billId;
        private String payType;
        private String payProcess;
        private String billNumber;
        private String extensionFlag;
        private String thirdPartyType;
        private String activityPreferences;
        private String postPreferentialAmount;
        private String salesPromotion;
        private String activityType;
        /**
         * createTime and signDate are plain Strings with no format enforced and no ordering
         * checked between them.
         */
        private String createTime;
        private String signDate;
        private String ip;
        /**
         * Flag-like values such as this one and extensionFlag are Strings, not booleans, so tests
         * must compare text and must handle null when unset.
         */
        private String hasCmbcApp;
        private String billPayType;
        private String stageState;
        private String webankQrCode;
        private String xjdApplicationStatus;
        private String rentPayment;
        private String pmtPayMethod;
        private String paymentMethod;
        /**
         * monthlyRent and depositPay are ints, while firstPayment, declared between them, is a
         * String; a first payment built from the other two must be converted to text by the
         * caller.
         */
        private int monthlyRent;
        private String firstPayment;
        private int depositPay;

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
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

        public int getActualPay() {
            return actualPay;
        }

        public void setActualPay(int actualPay) {
            this.actualPay = actualPay;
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

        public String getThirdPartyType() {
            return thirdPartyType;
        }

        public void setThirdPartyType(String thirdPartyType) {
            this.thirdPartyType = thirdPartyType;
        }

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

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getStageState() {
            return stageState;
        }

        public void setStageState(String stageState) {
            this.stageState = stageState;
        }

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

        public String getRentPayment() {
            return rentPayment;
        }

        public void setRentPayment(String rentPayment) {
            this.rentPayment = rentPayment;
        }

        public String getPmtPayMethod() {
            return pmtPayMethod;
        }

        public void setPmtPayMethod(String pmtPayMethod) {
            this.pmtPayMethod = pmtPayMethod;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public int getMonthlyRent() {
            return monthlyRent;
        }

        public void setMonthlyRent(int monthlyRent) {
            this.monthlyRent = monthlyRent;
        }

        public String getFirstPayment() {
            return firstPayment;
        }

        public void setFirstPayment(String firstPayment) {
            this.firstPayment = firstPayment;
        }

        public int getDepositPay() {
            return depositPay;
        }

        public void setDepositPay(int depositPay) {
            this.depositPay = depositPay;
        }
    }

    /**
     * Element type of both option lists. code is an int and defaults to 0 when absent. checked is
     * mutable per entry, and nothing here keeps at most one entry checked; selecting an option
     * means clearing the others yourself.
     */
    public static class RecommendPayBean {
        private int code;
        private String name;
        private String iconWords;
        /**
         * Defaults to false; nothing links it to pmtPayMethod or code.
         */
        private boolean mixFlag;
        /**
         * Separate from the identically named field in ContractResultDtoBean; nothing copies
         * values between the two.
         */
        private String pmtPayMethod;
        private boolean checked;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconWords() {
            return iconWords;
        }

        public void setIconWords(String iconWords) {
            this.iconWords = iconWords;
        }

        public boolean isMixFlag() {
            return mixFlag;
        }

        public void setMixFlag(boolean mixFlag) {
            this.mixFlag = mixFlag;
        }

        public String getPmtPayMethod() {
            return pmtPayMethod;
        }

        public void setPmtPayMethod(String pmtPayMethod) {
            this.pmtPayMethod = pmtPayMethod;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Bill breakdown. totalPay, deposit and originalAmmount are stored ints, not computed from the
     * lists below, so totalPay does not change when entries are added or removed; keeping the
     * totals consistent is up to the code that fills this object.
     */
    public static class SignRentBillPayDetailsVOBean {
        private int totalPay;
        private int deposit;
        private int originalAmmount;
        /**
         * A String, unlike the int totals beside it, so subtracting it from originalAmmount needs
         * parsing first.
         */
        private String activityDiscountAmount;
        /**
         * Both lists are null until set, so iterating getPaymentDetailsVOList() on a fresh
         * instance throws NullPointerException; the getters return the stored lists, not copies.
         */
        private List<PaymentDetailsVOListBean> paymentDetailsVOList;
        private List<ActivityDetailsVOListBean> activityDetailsVOList;

        public int getTotalPay() {
            return totalPay;
        }

        public void setTotalPay(int totalPay) {
            this.totalPay = totalPay;
        }

        public int getDeposit() {
            return deposit;
        }

        public void setDeposit(int deposit) {
            this.deposit = deposit;
        }

        public int getOriginalAmmount() {
            return originalAmmount;
        }

        public void setOriginalAmmount(int originalAmmount) {
            this.originalAmmount = originalAmmount;
        }

        public String getActivityDiscountAmount() {
            return activityDiscountAmount;
        }

        public void setActivityDiscountAmount(String activityDiscountAmount) {
            this.activityDiscountAmount = activityDiscountAmount;
        }

        public List<PaymentDetailsVOListBean> getPaymentDetailsVOList() {
            return paymentDetailsVOList;
        }

        public void setPaymentDetailsVOList(List<PaymentDetailsVOListBean> paymentDetailsVOList) {
            this.paymentDetailsVOList = paymentDetailsVOList;
        }

        public List<ActivityDetailsVOListBean> getActivityDetailsVOList() {
            return activityDetailsVOList;
        }

        public void setActivityDetailsVOList(List<ActivityDetailsVOListBean> activityDetailsVOList) {
            this.activityDetailsVOList = activityDetailsVOList;
        }

        /**
         * One cost line of the breakdown. afterPreferentialAmmount and originalAmmount are ints,
         * and showAmount is independent text; setting either int leaves showAmount unchanged, so a
         * displayed value can drift from the numbers unless all three are set together.
         */
        public static class PaymentDetailsVOListBean {
            private String costTypeName;
            /**
             * Not checked against originalAmmount, so a value above it is stored as given.
             */
            private int afterPreferentialAmmount;
            private int originalAmmount;
            private String showAmount;

            public String getCostTypeName() {
                return costTypeName;
            }

            public void setCostTypeName(String costTypeName) {
                this.costTypeName = costTypeName;
            }

            public int getAfterPreferentialAmmount() {
                return afterPreferentialAmmount;
            }

            public void setAfterPreferentialAmmount(int afterPreferentialAmmount) {
                this.afterPreferentialAmmount = afterPreferentialAmmount;
            }

            public int getOriginalAmmount() {
                return originalAmmount;
            }

            public void setOriginalAmmount(int originalAmmount) {
                this.originalAmmount = originalAmmount;
            }

            public String getShowAmount() {
                return showAmount;
            }

            public void setShowAmount(String showAmount) {
                this.showAmount = showAmount;
            }
        }

        /**
         * One discount line. Both fields are Strings, so adding discounts across entries means
         * parsing each activityAmount, and a null or empty one makes Integer.parseInt throw
         * NumberFormatException.
         */
        public static class ActivityDetailsVOListBean {
            private String activityName;
            /**
             * Free text with no numeric check; it is not linked to activityDiscountAmount in the
             * enclosing breakdown.
             */
            private String activityAmount;

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getActivityAmount() {
                return activityAmount;
            }

            public void setActivityAmount(String activityAmount) {
                this.activityAmount = activityAmount;
            }
        }
    }
}
