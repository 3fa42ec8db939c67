/*
 * Login result; its token and renterAccount id feed request headers.
 */
package com.calmeto.base;

public class LoginBean {
    public int code;
    public int msg;
    public UserInfo renterAccount;
    public String token;
    public String imgUrl;
    public String showCodeFlag;
    public boolean isNewUser;
}
