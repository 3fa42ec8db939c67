/*
 * Holds a code and a DataBean of ticketId and token strings. The token has a setter and can be
 * overwritten after population, while ticketId stays read-only.
 */
package com.bellaren.bellaren.moudle.bean;

public class BioAssayInitBean {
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
        private String ticketId;
        private String token;

        public String getTicketId() {
            return ticketId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
