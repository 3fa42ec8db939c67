/*
 * Holds a code, a message and a list of DataBean entries, each with an int id, a name and a
 * showCodeFlag boolean. The flag has no setter and defaults to false, so an entry that never had
 * it populated reads as false; id and name can be changed directly through their setters.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class CompanyBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private boolean showCodeFlag;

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

        public boolean isShowCodeFlag() {
            return showCodeFlag;
        }
    }
}
