package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class BillChangeDetailBean {

    public static class DataBean {
        private String title;
        private GatherEventBean gatherEvent;
        private List<GatherEventBillsBean> gatherEventBills;
        private List<String> reduction;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public GatherEventBean getGatherEvent() {
            return gatherEvent;
        }

        public void setGatherEvent(GatherEventBean gatherEvent) {
            this.gatherEvent = gatherEvent;
        }

        public List<GatherEventBillsBean> getGatherEventBills() {
            return gatherEventBills;
        }

        public void setGatherEventBills(List<GatherEventBillsBean> gatherEventBills) {
            this.gatherEventBills = gatherEventBills;
        }

        public List<String> getReduction() {
            return reduction;
        }

        public void setReduction(List<String> reduction) {
            this.reduction = reduction;
        }

        public static class GatherEventBean {
            private String title;
            private String tips;
            private String reductionMoney;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public String getReductionMoney() {
                return reductionMoney;
            }

            public void setReductionMoney(String reductionMoney) {
                this.reductionMoney = reductionMoney;
            }
        }

        public static class GatherEventBillsBean {
            private String title;
            private String billPrice;
            private String billType;
            private String gatherEventDate;
            private String payDate;
            private String payStatusButton;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBillPrice() {
                return billPrice;
            }

            public void setBillPrice(String billPrice) {
                this.billPrice = billPrice;
            }

            public String getBillType() {
                return billType;
            }

            public void setBillType(String billType) {
                this.billType = billType;
            }

            public String getGatherEventDate() {
                return gatherEventDate;
            }

            public void setGatherEventDate(String gatherEventDate) {
                this.gatherEventDate = gatherEventDate;
            }

            public String getPayDate() {
                return payDate;
            }

            public void setPayDate(String payDate) {
                this.payDate = payDate;
            }

            public String getPayStatusButton() {
                return payStatusButton;
            }

            public void setPayStatusButton(String payStatusButton) {
                this.payStatusButton = payStatusButton;
            }
        }
    }
}
