/*
 * Holds a response with an int code, a message, a new-user flag and a LoginBean payload; only
 * message and data can be replaced through this class.
 */
package com.bellaren.bellaren.moudle.bean;

import com.calmeto.base.LoginBean;

public class LoginBeanOld {
    private int code;
    private String message;
    private boolean isNewUser;
    private LoginBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns false unless the field was assigned, since a boolean field defaults to false.
     */
    public boolean getIsNewUser() {
        return isNewUser;
    }

    public LoginBean getData() {
        return data;
    }

    public void setData(LoginBean data) {
        this.data = data;
    }
}
