/*
 * Groups a time label with a list of nested entries, each holding an amount, identifiers and
 * display texts. Each nested entry implements MultiItemEntity, so a multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library can ask it for a view type. All state is plain fields set
 * through setters, with no checks and no required order between calls.
 */
package com.bellaren.bellaren.moudle.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ExpressivelistBean {
    private String time;
    /**
     * Null until setExpressiveList is called; the setter stores the given list reference directly,
     * so later changes to that list show through getExpressiveList.
     */
    private List<ExpressiveListBean> expressiveList;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ExpressiveListBean> getExpressiveList() {
        return expressiveList;
    }

    public void setExpressiveList(List<ExpressiveListBean> expressiveList) {
        this.expressiveList = expressiveList;
    }

    /**
     * Static nested class, so entries can be built without an outer instance, and an entry keeps
     * no link back to the group it sits in.
     */
    public static class ExpressiveListBean  implements MultiItemEntity {
        /**
         * A double, so amounts are binary floating point values; summing many entries can pick up
         * small rounding errors unless the result is rounded before display.
         */
        private double expressiveAmount;
        private String expressiveNo;
        private double originalAccount;
        private String expressiveTime;
        private String expressiveDetail;
        private String expressiveCategoryName;
        private String expressiveTimeShow;
        private String expressiveTypeName;

        public double getExpressiveAmount() {
            return expressiveAmount;
        }

        public void setExpressiveAmount(double expressiveAmount) {
            this.expressiveAmount = expressiveAmount;
        }

        public String getExpressiveNo() {
            return expressiveNo;
        }

        public void setExpressiveNo(String expressiveNo) {
            this.expressiveNo = expressiveNo;
        }

        public double getOriginalAccount() {
            return originalAccount;
        }

        public void setOriginalAccount(double originalAccount) {
            this.originalAccount = originalAccount;
        }

        public String getExpressiveTime() {
            return expressiveTime;
        }

        public void setExpressiveTime(String expressiveTime) {
            this.expressiveTime = expressiveTime;
        }

        public String getExpressiveDetail() {
            return expressiveDetail;
        }

        public void setExpressiveDetail(String expressiveDetail) {
            this.expressiveDetail = expressiveDetail;
        }

        public String getExpressiveCategoryName() {
            return expressiveCategoryName;
        }

        public void setExpressiveCategoryName(String expressiveCategoryName) {
            this.expressiveCategoryName = expressiveCategoryName;
        }

        public String getExpressiveTimeShow() {
            return expressiveTimeShow;
        }

        public void setExpressiveTimeShow(String expressiveTimeShow) {
            this.expressiveTimeShow = expressiveTimeShow;
        }

        public String getExpressiveTypeName() {
            return expressiveTypeName;
        }

        public void setExpressiveTypeName(String expressiveTypeName) {
            this.expressiveTypeName = expressiveTypeName;
        }

        @Override
        public int getItemType() {
            // Every entry returns the same type 1, so an adapter keyed on item type maps all
            // entries to one layout.
            return 1;
        }
    }
}
