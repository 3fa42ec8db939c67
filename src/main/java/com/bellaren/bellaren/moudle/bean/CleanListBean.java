/*
 * Holds a code and a DataBean with an int total and a list of ItemsBean rows, each with an id,
 * address, area text, type name, end time and people string. Nothing here ties total to the size
 * of items, e.g. total may be 40 while items holds 10, so paging code must read each value
 * separately.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class CleanListBean {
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
        private int total;
        private List<ItemsBean> items;

        public int getTotal() {
            return total;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Replaces the list reference outright; the old list is neither copied nor merged.
         */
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

            public String getAddress() {
                return address;
            }

            public String getCleanAreasStr() {
                return cleanAreasStr;
            }

            public String getCleanTypeName() {
                return cleanTypeName;
            }

            public String getEndTime() {
                return endTime;
            }

            /**
             * endTime is the only ItemsBean field with a setter, so it can be rewritten, for
             * example after reformatting, while the others stay as populated.
             */
            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getPeople() {
                return people;
            }
        }
    }
}
