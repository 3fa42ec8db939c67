/*
 * Holds a DataBean with a message string and an integer account id; there is no result code field,
 * and accountId reads 0 when never set.
 */
package com.bellaren.bellaren.moudle.bean;

public class ValidateBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String msg;
        private int accountId;

        public String getMsg() {
            return msg;
        }

        public int getAccountId() {
            return accountId;
        }
    }
}
