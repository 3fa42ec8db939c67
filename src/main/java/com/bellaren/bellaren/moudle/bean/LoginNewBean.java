package com.bellaren.bellaren.moudle.bean;

import com.calmeto.base.UserInfo;

public class LoginNewBean {
    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int msg;
        private String token;
        private String showCodeFlag;
        private UserInfo renterAccount;

        public int getMsg() {
            return msg;
        }

        public void setMsg(int msg) {
            this.msg = msg;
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

        public void setShowCodeFlag(String showCodeFlag) {
            this.showCodeFlag = showCodeFlag;
        }

        public UserInfo getRenterAccount() {
            return renterAccount;
        }

        public void setRenterAccount(UserInfo renterAccount) {
            this.renterAccount = renterAccount;
        }
    }
}
