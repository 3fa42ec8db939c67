/*
 * Holds a result code and a list of cities, each an int id and a name. The list and each city's id
 * and name can be replaced through setters; the code cannot.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ListCityBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int field, so an absent id reads as 0.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
