/*
 * Holds a result code and a DataBean with a single url string; the url has only a getter, and the
 * whole data object can be replaced through setData.
 */
package com.bellaren.bellaren.moudle.bean;

public class UpYunFileBean {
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
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
