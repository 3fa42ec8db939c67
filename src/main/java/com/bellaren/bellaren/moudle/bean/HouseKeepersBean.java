/*
 * Holds a list of HousekeepersBean entries, each with an id, name, profile, phone, grade and a
 * list of label strings. All access goes through plain getters and setters that read or write one
 * field. Both lists are passed by reference rather than copied.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * 管家列表
 */

public class HouseKeepersBean {

    /**
     * Null until setHousekeepers runs, so callers should check for null before iterating.
     */
    private List<HousekeepersBean> housekeepers;

    public List<HousekeepersBean> getHousekeepers() {
        return housekeepers;
    }

    public void setHousekeepers(List<HousekeepersBean> housekeepers) {
        this.housekeepers = housekeepers;
    }

    public static class HousekeepersBean {

        /**
         * grade is text, not a number, so ordering by grade needs the caller to parse it first.
         */
        private String grade;
        private String housekeeperId;
        private String housekeeperName;
        private String housekeeperProfile;
        private String housekeeperTel;
        /**
         * Label strings are held by reference; the list is null until setLabels runs, and later
         * changes to the passed list show through getLabels.
         */
        private List<String> labels;

        public String getHousekeeperProfile() {
            return housekeeperProfile;
        }

        public void setHousekeeperProfile(String housekeeperProfile) {
            this.housekeeperProfile = housekeeperProfile;
        }

        public String getHousekeeperName() {
            return housekeeperName;
        }

        public void setHousekeeperName(String housekeeperName) {
            this.housekeeperName = housekeeperName;
        }

        public String getHousekeeperTel() {
            return housekeeperTel;
        }

        public void setHousekeeperTel(String housekeeperTel) {
            this.housekeeperTel = housekeeperTel;
        }

        public String getHousekeeperId() {
            return housekeeperId;
        }

        public void setHousekeeperId(String housekeeperId) {
            this.housekeeperId = housekeeperId;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }
    }
}
