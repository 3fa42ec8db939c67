/*
 * Wraps a result code and a data block that holds a total count and a list of work orders. Each
 * work order has an id, an address, a completion time, a handler and a telegram string. The data
 * block can be swapped through setData; every other value is read-only here.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class FixListWorkBean {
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
        /**
         * Stored separately from the list, so nothing makes it equal to the size of
         * workOrderVoList.
         */
        private int total;
        private List<WorkOrderVoListBean> workOrderVoList;

        public int getTotal() {
            return total;
        }

        public List<WorkOrderVoListBean> getWorkOrderVoList() {
            return workOrderVoList;
        }

        public static class WorkOrderVoListBean {
            private String pkid;
            private String address;
            /**
             * A long field, so an absent value reads as 0; this class does not fix its unit.
             */
            private long completedtime;
            private String handler;
            private String telegram;

            public String getPkid() {
                return pkid;
            }

            public String getAddress() {
                return address;
            }

            public long getCompletedtime() {
                return completedtime;
            }

            public String getHandler() {
                return handler;
            }

            public String getTelegram() {
                return telegram;
            }
        }
    }
}
