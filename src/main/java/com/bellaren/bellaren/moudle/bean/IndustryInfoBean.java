/*
 * Holds one industry dictionary record in public fields, with the same scalar fields as
 * IndustryBean but without its parent and child links.
 */
package com.bellaren.bellaren.moudle.bean;

public class IndustryInfoBean {
    public int id;
    public String dicName;
    public String remark;
    public int parentId;
    public boolean delFlag;
    public String gmtCreate;
    public String userCreate;
    public String gmtModified;
    public String userModified;
    public boolean isDelete;
}
