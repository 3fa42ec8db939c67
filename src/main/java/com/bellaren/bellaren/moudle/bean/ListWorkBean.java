/*
 * Holds one page of work orders: a total count and a list of WorkOrderVoListBean entries. Every
 * member is private and reached through getters and setters that each read or write one field. The
 * count and the list are therefore independent and may be set in any order. Unset ints and longs
 * read 0, the boolean reads false, and the Strings and the list read null.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ListWorkBean {

    /**
     * Not derived from workOrderVoList: a total of 25 with a list of 10 entries is stored as
     * given, so the total can describe more orders than the list holds.
     */
    private int total;
    private List<WorkOrderVoListBean> workOrderVoList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, and returns null until setWorkOrderVoList runs.
     */
    public List<WorkOrderVoListBean> getWorkOrderVoList() {
        return workOrderVoList;
    }

    public void setWorkOrderVoList(List<WorkOrderVoListBean> workOrderVoList) {
        this.workOrderVoList = workOrderVoList;
    }

    /**
     * One work order; it is static nested, so it needs no enclosing ListWorkBean.
     */
    public static class WorkOrderVoListBean {

        private String address;
        /**
         * appointmenttime is a String while completedtime is a long, so comparing the two needs a
         * conversion on one side.
         */
        private String appointmenttime;
        private String cidnam;
        private String cidphone;
        private String cidthree;
        /**
         * A long that reads 0 when never set, so a missing completion time looks the same as a
         * zero value; its unit is not fixed here.
         */
        private long completedtime;
        private String content;
        private String handler;
        private boolean ischeck;
        private String ordernumber;
        private String pkid;
        private String process;
        private String processName;
        /**
         * state (an int) and stateName (a String) are set separately, as are process and
         * processName, and nothing here keeps a code matched to its name.
         */
        private int state;
        private String stateName;
        private String telegram;

        public String getPkid() {
            return pkid;
        }

        public void setPkid(String pkid) {
            this.pkid = pkid;
        }

        public String getOrdernumber() {
            return ordernumber;
        }

        public void setOrdernumber(String ordernumber) {
            this.ordernumber = ordernumber;
        }

        public String getCidphone() {
            return cidphone;
        }

        public void setCidphone(String cidphone) {
            this.cidphone = cidphone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCidthree() {
            return cidthree;
        }

        public void setCidthree(String cidthree) {
            this.cidthree = cidthree;
        }

        public String getAppointmenttime() {
            return appointmenttime;
        }

        public void setAppointmenttime(String appointmenttime) {
            this.appointmenttime = appointmenttime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getProcess() {
            return process;
        }

        public void setProcess(String process) {
            this.process = process;
        }

        public String getProcessName() {
            return processName;
        }

        public void setProcessName(String processName) {
            this.processName = processName;
        }

        public String getCidnam() {
            return cidnam;
        }

        public void setCidnam(String cidnam) {
            this.cidnam = cidnam;
        }

        public String getTelegram() {
            return telegram;
        }

        public void setTelegram(String telegram) {
            this.telegram = telegram;
        }

        /**
         * Reads the flag written by setIscheck, which is false until set; the getter is named
         * ischeck, so callers must use that exact name.
         */
        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public long getCompletedtime() {
            return completedtime;
        }

        public void setCompletedtime(long completedtime) {
            this.completedtime = completedtime;
        }

        public String getHandler() {
            return handler;
        }

        public void setHandler(String handler) {
            this.handler = handler;
        }
    }
}
