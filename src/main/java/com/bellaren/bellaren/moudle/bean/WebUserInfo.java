/*
 * User identity data: id, role type as an int, phone, nickname and token.
 */
package com.bellaren.bellaren.moudle.bean;

public class WebUserInfo {
    public String id;
    public int userRoleType;
    public String userTel;
    public String userNickname;
    public String token;
}
