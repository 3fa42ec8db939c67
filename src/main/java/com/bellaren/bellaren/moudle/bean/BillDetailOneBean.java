/*
 * Holds a bill breakdown: a total, deposit, activity discount and original amount, plus lists of
 * payment lines and activity discounts. Plain getters and setters store and return values as
 * given, including list references. A list read from here and then changed is therefore changed in
 * the bean too. Two nested classes describe payment-line and activity-line shapes with their own
 * fields.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class BillDetailOneBean {

    /**
     * The total is an int while the other top-level amounts are strings, so combining them needs
     * parsing.
     */
    private int totalPay;
    private String deposit;
    private String activityDiscountAmount;
    private String originalAmmount;
    /**
     * Element types come from PaymentFourBean's nested classes, not from the same-named nested
     * classes in this file; the two are distinct types and cannot be swapped.
     */
    private List<PaymentFourBean.SignRentBillPayDetailsVOBean.PaymentDetailsVOListBean> paymentDetailsVOList;
    private List<PaymentFourBean.SignRentBillPayDetailsVOBean.ActivityDetailsVOListBean> activityDetailsVOList;

    public int getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(int totalPay) {
        this.totalPay = totalPay;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getActivityDiscountAmount() {
        return activityDiscountAmount;
    }

    public void setActivityDiscountAmount(String activityDiscountAmount) {
        this.activityDiscountAmount = activityDiscountAmount;
    }

    public String getOriginalAmmount() {
        return originalAmmount;
    }

    public void setOriginalAmmount(String originalAmmount) {
        this.originalAmmount = originalAmmount;
    }

    /**
     * Returns the list reference, or null if it was never set.
     */
    public List<PaymentFourBean.SignRentBillPayDetailsVOBean.PaymentDetailsVOListBean> getPaymentDetailsVOList() {
        return paymentDetailsVOList;
    }

    public void setPaymentDetailsVOList(List<PaymentFourBean.SignRentBillPayDetailsVOBean.PaymentDetailsVOListBean> paymentDetailsVOList) {
        this.paymentDetailsVOList = paymentDetailsVOList;
    }

    public List<PaymentFourBean.SignRentBillPayDetailsVOBean.ActivityDetailsVOListBean> getActivityDetailsVOList() {
        return activityDetailsVOList;
    }

    public void setActivityDetailsVOList(List<PaymentFourBean.SignRentBillPayDetailsVOBean.ActivityDetailsVOListBean> activityDetailsVOList) {
        this.activityDetailsVOList = activityDetailsVOList;
    }

    /**
     * Static nested payment line; here originalAmmount is an int, unlike the String field of the
     * same name on the outer class.
     */
    public static class PaymentDetailsVOListBean {
        private String costTypeName;

        private String afterPreferentialAmmount;
        private String showAmount;
        private int originalAmmount;

        public String getCostTypeName() {
            return costTypeName;
        }

        public void setCostTypeName(String costTypeName) {
            this.costTypeName = costTypeName;
        }

        public String getAfterPreferentialAmmount() {
            return afterPreferentialAmmount;
        }

        public void setAfterPreferentialAmmount(String afterPreferentialAmmount) {
            this.afterPreferentialAmmount = afterPreferentialAmmount;
        }

        public String getShowAmount() {
            return showAmount;
        }

        public void setShowAmount(String showAmount) {
            this.showAmount = showAmount;
        }

        public int getOriginalAmmount() {
            return originalAmmount;
        }

        public void setOriginalAmmount(int originalAmmount) {
            this.originalAmmount = originalAmmount;
        }
    }

    /**
     * Static nested activity line with a name and an amount, both strings.
     */
    public static class ActivityDetailsVOListBean {

        private String activityName;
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
