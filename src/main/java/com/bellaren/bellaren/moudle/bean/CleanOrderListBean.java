/*
 * Holds one list of clean orders plus a total count, with ItemsBean describing a single order. The
 * total is stored on its own and is not derived from items, so items.size() and total can differ.
 * items has no initializer, so getItems returns null until setItems is called.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class CleanOrderListBean {
    private List<ItemsBean> items;
    /**
     * An int that defaults to 0 when never set.
     */
    private int total;
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }


    /**
     * A single clean order; every field is a String, including pkId, cleanNumber and reworkButton,
     * so any comparison on them is a text comparison.
     */
    public static class ItemsBean {

        private String pkId;
        /**
         * cleanState holds the state value and cleanStateName its text; the two are set separately
         * and nothing here keeps them in step.
         */
        private String cleanState;
        private String cleanStateName;
        /**
         * The expected visit date and time are two separate Strings, apart from visitTime below,
         * so a full expected visit moment needs both read together.
         */
        private String expectVisitDate;
        private String expectVisitTime;

        private String address;
        private String visitTime;
        private String cleanTypeName;
        private String cleanAreasStr;
        /**
         * commentId, comment and reworkReason are independent Strings; any one can be null while
         * the others are set.
         */
        private String commentId;
        private String reworkReason;
        private String comment;
        private String cleanNumber;
        /**
         * Kept as a String rather than a boolean.
         */
        private String reworkButton;
        public String getCleanStateName() {
            return cleanStateName;
        }

        public void setCleanStateName(String cleanStateName) {
            this.cleanStateName = cleanStateName;
        }
        public String getPkId() {
            return pkId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }


        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

        public String getCleanTypeName() {
            return cleanTypeName;
        }

        public void setCleanTypeName(String cleanTypeName) {
            this.cleanTypeName = cleanTypeName;
        }

        public String getCleanAreasStr() {
            return cleanAreasStr;
        }

        public void setCleanAreasStr(String cleanAreasStr) {
            this.cleanAreasStr = cleanAreasStr;
        }

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getReworkReason() {
            return reworkReason;
        }

        public void setReworkReason(String reworkReason) {
            this.reworkReason = reworkReason;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getExpectVisitTime() {
            return expectVisitTime;
        }

        public void setExpectVisitTime(String expectVisitTime) {
            this.expectVisitTime = expectVisitTime;
        }

        public String getCleanNumber() {
            return cleanNumber;
        }

        public void setCleanNumber(String cleanNumber) {
            this.cleanNumber = cleanNumber;
        }

        public String getCleanState() {
            return cleanState;
        }

        public void setCleanState(String cleanState) {
            this.cleanState = cleanState;
        }

        public String getExpectVisitDate() {
            return expectVisitDate;
        }

        public void setExpectVisitDate(String expectVisitDate) {
            this.expectVisitDate = expectVisitDate;
        }

        public String getReworkButton() {
            return reworkButton;
        }

        public void setReworkButton(String reworkButton) {
            this.reworkButton = reworkButton;
        }

    }
}
