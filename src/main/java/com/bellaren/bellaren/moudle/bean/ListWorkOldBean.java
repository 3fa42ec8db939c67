/*
 * Carries a response envelope made of a numeric code, message text, a success flag and a
 * ListWorkBean payload. Nested DataBean and WorkOrderVoListBean types describe a total count and a
 * list of work-order entries. Every method is a plain getter or setter that stores or returns one
 * field unchanged, with no checks or conversion. Primitive fields read 0 or false until set and
 * object fields stay null, so readers have to handle both.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ListWorkOldBean {

    /**
     * Numeric status code, stored apart from success; nothing here derives one from the other.
     */
    private int code;
    private String message;
    /**
     * Typed as ListWorkBean rather than the nested DataBean; getData returns this reference as
     * stored, and it is null until setData runs.
     */
    private ListWorkBean data;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ListWorkBean getData() {
        return data;
    }

    public void setData(ListWorkBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance; total is kept apart
     * from workOrderVoList and need not equal its size.
     */
    public static class DataBean {

        private int total;
        private List<WorkOrderVoListBean> workOrderVoList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, so changes made through it affect this bean; it is null
         * until set.
         */
        public List<WorkOrderVoListBean> getWorkOrderVoList() {
            return workOrderVoList;
        }

        public void setWorkOrderVoList(List<WorkOrderVoListBean> workOrderVoList) {
            this.workOrderVoList = workOrderVoList;
        }

        public static class WorkOrderVoListBean {

            private String pkid;
            private String ordernumber;
            private String cidphone;
            private String address;
            private String cidthree;
            private String appointmenttime;
            private String content;
            /**
             * Completion time held as a long while appointmenttime above is text, so the two times
             * come in different forms; it reads 0 when never set.
             */
            private long completedtime;
            /**
             * Numeric state with a separate stateName text; nothing here keeps the code and its
             * name in step, and the same holds for process and processName.
             */
            private int state;
            private String stateName;
            private String process;
            private String processName;
            private String cidnam;
            private String telegram;
            /**
             * Boolean flag read through ischeck() and written through setIscheck; false until set.
             */
            private boolean ischeck;
            private String handler;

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

            public boolean ischeck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }

            /**
             * Returns the raw long unchanged, with no unit conversion or formatting.
             */
            public long getCompletedtime() {
                return completedtime;
            }

            public void setCompletedtime(long completedtime) {
                this.completedtime = completedtime;
            }

            public String getHandler() {
                return handler;
            }

            /**
             * Stores the text as given; null is accepted, as in every setter here.
             */
            public void setHandler(String handler) {
                this.handler = handler;
            }
        }
    }
}
