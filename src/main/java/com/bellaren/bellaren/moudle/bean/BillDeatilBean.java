/*
 * Holds bill totals as ints (total, payment, monthly rent), a service discount as a string and a
 * nested ContractBillBean with deposit, access deposit, activity preference, pre-water and service
 * amounts. Int fields can be added directly; depositPayment and serviceDiscount must be parsed
 * first.
 */
package com.bellaren.bellaren.moudle.bean;

/**
 * BillDetailBeanOld.DataBean subclasses this class without additions, so any field added or
 * removed here changes that type too.
 */
public class BillDeatilBean {
    private int total;
    private int payment;
    private int monthlyRent;
    private String serviceDiscount;
    private ContractBillBean contractBill;

    public int getTotal() {
        return total;
    }

    public int getPayment() {
        return payment;
    }

    public int getMonthlyRent() {
        return monthlyRent;
    }

    public String getServiceDiscount() {
        return serviceDiscount;
    }

    public ContractBillBean getContractBill() {
        return contractBill;
    }

    public static class ContractBillBean {
        private String depositPayment;
        private int accessDepositPayment;
        private int activityPreferences;
        private int preWaterPayment;
        private int servicePayment;

        public String getDepositPayment() {
            return depositPayment;
        }

        public int getAccessDepositPayment() {
            return accessDepositPayment;
        }

        public int getActivityPreferences() {
            return activityPreferences;
        }

        public int getPreWaterPayment() {
            return preWaterPayment;
        }

        public int getServicePayment() {
            return servicePayment;
        }
    }
}
