/*
 * Describes a bill-change view with no state at the outer level: everything lives in the static
 * nested DataBean. DataBean holds a title, one GatherEventBean summary, a list of
 * GatherEventBillsBean rows and a list of plain strings. Every nested record stores its values as
 * strings, including prices and dates, so any arithmetic or date comparison is left to the caller
 * after parsing.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * Has no fields or methods of its own and only encloses DataBean.
 */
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

        /**
         * Returns the stored list reference, or null when none was set, so callers must check for
         * null before iterating.
         */
        public List<GatherEventBillsBean> getGatherEventBills() {
            return gatherEventBills;
        }

        /**
         * Like the bill list, this is null until populated and is handed back by reference, not
         * copied.
         */
        public List<String> getReduction() {
            return reduction;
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

            /**
             * A money value kept as text, so totals built from it need parsing first.
             */
            public String getReductionMoney() {
                return reductionMoney;
            }
        }

        public static class GatherEventBillsBean {
            private String title;
            /**
             * Price and type are strings; billPrice must be parsed before it can be summed with
             * other rows.
             */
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

            public String getBillType() {
                return billType;
            }

            public String getGatherEventDate() {
                return gatherEventDate;
            }

            public String getPayDate() {
                return payDate;
            }

            public String getPayStatusButton() {
                return payStatusButton;
            }
        }
    }
}
