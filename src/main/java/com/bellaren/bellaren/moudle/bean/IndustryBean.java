/*
 * Holds one industry dictionary entry together with a parent reference and a list of child
 * entries. The top-level fields are public, yet industryDicParent and industryDicSon also have
 * getters and setters. Both routes reach the same field, so a direct assignment is seen by the
 * getter. The two nested classes follow the same pattern for their own fields.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class IndustryBean {

    public String gmtCreate;
    public String gmtModified;
    public String remark;
    public String userCreate;
    public String userModified;
    public IndustryDicParentBean industryDicParent;
    public int id;
    public String dicName;
    public int parentId;
    /**
     * delFlag and isDelete are separate booleans, both false by default, and setting one leaves
     * the other unchanged.
     */
    public boolean delFlag;
    public boolean isDelete;
    /**
     * Null until assigned; the getter returns this same list, not a copy.
     */
    public List<IndustryDicSonBean> industryDicSon;

    public IndustryDicParentBean getIndustryDicParent() {
        return industryDicParent;
    }

    public void setIndustryDicParent(IndustryDicParentBean industryDicParent) {
        this.industryDicParent = industryDicParent;
    }

    public List<IndustryDicSonBean> getIndustryDicSon() {
        return industryDicSon;
    }

    public void setIndustryDicSon(List<IndustryDicSonBean> industryDicSon) {
        this.industryDicSon = industryDicSon;
    }

    public static class IndustryDicParentBean {

        public String dicName;
        public int parentId;

        public String getDicName() {
            return dicName;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }
    }

    /**
     * A child entry whose id is a String, while the outer IndustryBean id is an int, so comparing
     * the two needs a conversion.
     */
    public static class IndustryDicSonBean {

        public String id;
        public String dicName;
        public int parentId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDicName() {
            return dicName;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }
    }
}
