/*
 * Real-name identity data held as public fields with no accessors: personal details, emergency
 * contact, employer and education. Every field is a String except id, which is an int and defaults
 * to 0.
 */
package com.bellaren.bellaren.moudle.bean;

/**
 * 实名认证
 */

public class RealnameAuthenticationBean {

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
    public String userTel;
    public String relationName;
    public int id;
    public String tel;
    public String isDelete;
    public String industryName;
    public String remark;
    public String educationalBackground;
    public String educationalBackgroundDesc;
    /**
     * Kept as text, so callers compare string values rather than a boolean.
     */
    public String certificationMark;
    public String newTel;

}
