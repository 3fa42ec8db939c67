/*
 * Wraps a response code and message around a DataBean that carries a token, a showCodeFlag string
 * and a UserInfo account. Callers reach the token and account through getData(), which returns
 * null until data is assigned, so check it before going deeper.
 */
package com.bellaren.bellaren.moudle.bean;

import com.calmeto.base.UserInfo;

public class LoginNewBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only the token can be replaced here; msg is an int and reads 0 when never assigned.
     */
    public static class DataBean {
        private int msg;
        private String token;
        private String showCodeFlag;
        private UserInfo renterAccount;

        public int getMsg() {
            return msg;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getShowCodeFlag() {
            return showCodeFlag;
        }

        public UserInfo getRenterAccount() {
            return renterAccount;
        }
    }
}
