/*
 * A dictionary-style entry with the same fields as RentPriceData.RentRangeBean; every field except
 * dicName, dicCode and delFlag is typed Object.
 */
package com.bellaren.bellaren.moudle.bean;

public class SelectionAcBean {

    public Object gmtModified;
    public Object remark;
    public Object gmtCreate;
    public Object dicType;
    public boolean delFlag;
    public String dicName;
    public Object id;
    public String dicCode;
    public Object isDelete;
    public Object userCreate;
    public Object userModified;
    public Object dicExplain;
}
