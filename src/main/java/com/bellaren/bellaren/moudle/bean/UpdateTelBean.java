/*
 * Wraps a numeric code, a message and LoginBean data.
 */
package com.bellaren.bellaren.moudle.bean;

import com.calmeto.base.LoginBean;

/**
 * 修改手机号
 */

public class UpdateTelBean {

    public int code;
    public LoginBean data;

    public String message;

}
