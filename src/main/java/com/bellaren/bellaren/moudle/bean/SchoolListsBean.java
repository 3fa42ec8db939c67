/*
 * Wraps a list of schools with code, name, level, address and audit fields.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * 校园接口
 */

public class SchoolListsBean {

    public List<SchoolListBean> schoolList;

    public static class SchoolListBean {

        public int id;
        public String competentDepartment;
        public String schoolAddress;
        /**
         * A boolean deletion marker, while isDelete is a String.
         */
        public boolean delFlag;
        public String remark;
        public String schoolCode;
        public String schoolName;
        public String schoolLevel;
        public String isDelete;
        public String userCreate;
        public String userModified;
        public String gmtModified;
        public String gmtCreate;



    }
}
