package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ConfirmApplyBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getDueDay() {
            return dueDay;
        }

        public void setDueDay(String dueDay) {
            this.dueDay = dueDay;
        }

        public String getFirstPayAmountDay() {
            return firstPayAmountDay;
        }

        public void setFirstPayAmountDay(String firstPayAmountDay) {
            this.firstPayAmountDay = firstPayAmountDay;
        }

        public Double getInstallmentAmount() {
            return installmentAmount;
        }

        public void setInstallmentAmount(Double installmentAmount) {
            this.installmentAmount = installmentAmount;
        }

        public List<payDetailsBean> getPayDetails() {
            return payDetails;
        }

        public void setPayDetails(List<payDetailsBean> payDetails) {
            this.payDetails = payDetails;
        }

        public static class payDetailsBean {
            private String period;
            private String payDate;
            private String payAmount;

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getPayDate() {
                return payDate;
            }

            public void setPayDate(String payDate) {
                this.payDate = payDate;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }
        }
    }
}
