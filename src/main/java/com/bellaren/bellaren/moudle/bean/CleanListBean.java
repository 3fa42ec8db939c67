package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class CleanListBean {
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
        private List<ItemsBean> items;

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

        public static class ItemsBean {
            private String pkId;
            private String address;
            private String cleanAreasStr;
            private String cleanTypeName;
            private String endTime;
            private String people;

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

            public String getCleanAreasStr() {
                return cleanAreasStr;
            }

            public void setCleanAreasStr(String cleanAreasStr) {
                this.cleanAreasStr = cleanAreasStr;
            }

            public String getCleanTypeName() {
                return cleanTypeName;
            }

            public void setCleanTypeName(String cleanTypeName) {
                this.cleanTypeName = cleanTypeName;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getPeople() {
                return people;
            }

            public void setPeople(String people) {
                this.people = people;
            }
        }
    }
}
