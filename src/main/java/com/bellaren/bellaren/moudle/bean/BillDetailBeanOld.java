package com.bellaren.bellaren.moudle.bean;

public class BillDetailBeanOld {

    public static class DataBean {
        private int total;
        private int payment;
        private int monthlyRent;
        private String serviceDiscount;
        private ContractBillBean contractBill;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPayment() {
            return payment;
        }

        public void setPayment(int payment) {
            this.payment = payment;
        }

        public int getMonthlyRent() {
            return monthlyRent;
        }

        public void setMonthlyRent(int monthlyRent) {
            this.monthlyRent = monthlyRent;
        }

        public String getServiceDiscount() {
            return serviceDiscount;
        }

        public void setServiceDiscount(String serviceDiscount) {
            this.serviceDiscount = serviceDiscount;
        }

        public ContractBillBean getContractBill() {
            return contractBill;
        }

        public void setContractBill(ContractBillBean contractBill) {
            this.contractBill = contractBill;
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

            public void setDepositPayment(String depositPayment) {
                this.depositPayment = depositPayment;
            }

            public int getAccessDepositPayment() {
                return accessDepositPayment;
            }

            public void setAccessDepositPayment(int accessDepositPayment) {
                this.accessDepositPayment = accessDepositPayment;
            }

            public int getActivityPreferences() {
                return activityPreferences;
            }

            public void setActivityPreferences(int activityPreferences) {
                this.activityPreferences = activityPreferences;
            }

            public int getPreWaterPayment() {
                return preWaterPayment;
            }

            public void setPreWaterPayment(int preWaterPayment) {
                this.preWaterPayment = preWaterPayment;
            }

            public int getServicePayment() {
                return servicePayment;
            }

            public void setServicePayment(int servicePayment) {
                this.servicePayment = servicePayment;
            }
        }
    }
}
