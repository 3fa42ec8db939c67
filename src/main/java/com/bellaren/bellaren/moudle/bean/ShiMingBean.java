/*
 * Identity record with the same fields as RealnameAuthentificatinBean, listed in a different
 * order.
 */
package com.bellaren.bellaren.moudle.bean;

public class ShiMingBean {

    public String industryName;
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
    /**
     * A boolean, while isDelete is a String.
     */
    public boolean delFlag;
    public String msg;
}
