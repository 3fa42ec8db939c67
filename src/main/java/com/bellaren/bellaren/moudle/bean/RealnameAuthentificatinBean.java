/*
 * Real-name identity record as public fields, similar in shape to RealnameAuthenticationBean but
 * with card number, audit fields and a msg field added.
 */
package com.bellaren.bellaren.moudle.bean;

/**
 *  实名认证
 */

public class RealnameAuthentificatinBean {

    public String cardNumber;
    public String openId;
    public String userName;
    public String userSex;
    public String idCard;
    public String emergencyContact;
    public String contactRelationship;
    public String contactTel;
    public String industry;
    public String companyName;
    public String companyAddress;
    public String tel;
    public String userModified;
    public String relationName;
    public String gmtModified;
    public String remark;
    public int id;
    public String userCreate;
    public String isDelete;
    public String gmtCreate;
    public String industryName;
    /**
     * This is a boolean while isDelete below is a String, so the two deletion markers are read
     * differently.
     */
    public boolean delFlag;
    public String msg;

}
