/*
 * Wraps one realname-authentication record with a msg String; realnameAuthentication is a public
 * field that stays null unless assigned.
 */
package com.bellaren.bellaren.moudle.bean;

public class CertificationBean {

    public RealnameAuthenticationBean realnameAuthentication;
    public String msg;

    /**
     * Fields are public with no accessors; id is an int and delFlag a boolean, while a deletion
     * mark is also held as the String isDelete.
     */
    public static class RealnameAuthenticationBean {

        public String cardNumber;
        public String companyAddress;
        public String companyName;
        public String contactRelationship;
        public String contactTel;
        public boolean delFlag;
        public String emergencyContact;
        public String gmtCreate;
        public String gmtModified;
        public int id;
        public String idCard;
        public String industry;
        public String industryName;
        public String isDelete;
        public String newTel;
        public String openId;
        public String relationName;
        public String remark;
        public String tel;
        public String userCreate;
        public String userModified;
        public String userName;
        public String userSex;
    }
}
