package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class FixListWorkBean {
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
        private int total;
        private List<WorkOrderVoListBean> workOrderVoList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<WorkOrderVoListBean> getWorkOrderVoList() {
            return workOrderVoList;
        }

        public void setWorkOrderVoList(List<WorkOrderVoListBean> workOrderVoList) {
            this.workOrderVoList = workOrderVoList;
        }

        public static class WorkOrderVoListBean {
            private String pkid;
            private String address;
            private long completedtime;
            private String handler;
            private String telegram;

            public String getPkid() {
                return pkid;
            }

            public void setPkid(String pkid) {
                this.pkid = pkid;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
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

            public String getTelegram() {
                return telegram;
            }

            public void setTelegram(String telegram) {
                this.telegram = telegram;
            }
        }
    }
}
