/*
 * Holds a code and a DataBean for an instalment plan: bank card number, bank name, due day, first
 * payment day, a boxed installmentAmount and a list of payDetailsBean rows. installmentAmount is a
 * Double, not a double, so it is null when absent, and unboxing it then throws a
 * NullPointerException.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ConfirmApplyBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String bankCardNo;
        private String bankName;
        private String dueDay;
        private String firstPayAmountDay;
        private Double installmentAmount;
        private List<payDetailsBean> payDetails;

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getDueDay() {
            return dueDay;
        }

        public String getFirstPayAmountDay() {
            return firstPayAmountDay;
        }

        public Double getInstallmentAmount() {
            return installmentAmount;
        }

        public List<payDetailsBean> getPayDetails() {
            return payDetails;
        }

        /**
         * Each row keeps period, date and amount as text, so a total over payDetails needs each
         * amount parsed first.
         */
        public static class payDetailsBean {
            private String period;
            private String payDate;
            private String payAmount;

            public String getPeriod() {
                return period;
            }

            public String getPayDate() {
                return payDate;
            }

            public String getPayAmount() {
                return payAmount;
            }
        }
    }
}
