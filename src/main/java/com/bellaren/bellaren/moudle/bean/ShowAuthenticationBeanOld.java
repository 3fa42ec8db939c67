package com.bellaren.bellaren.moudle.bean;

public class ShowAuthenticationBeanOld {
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

    /** The application itself (passed on as JSON and read as ShowAuthenticationBean), with code "-1" when there is none. */
    public static class DataBean extends ShowAuthenticationBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
