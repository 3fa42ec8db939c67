/*
 * Holds a result code and a DataBean with three lists: educationDicList, maritalDicList and
 * workNatureList. Each list is null when absent.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class XJDOtherInfo {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<EducationDicListBean> educationDicList;
        private List<MaritalDicListBean> maritalDicList;
        private List<WorkNatureListBean> workNatureList;

        public List<EducationDicListBean> getEducationDicList() {
            return educationDicList;
        }

        public List<MaritalDicListBean> getMaritalDicList() {
            return maritalDicList;
        }

        public List<WorkNatureListBean> getWorkNatureList() {
            return workNatureList;
        }

        /**
         * Each of these three classes is empty and inherits all its fields from DicBean, which
         * gives each list its own element type.
         */
        public static class EducationDicListBean extends DicBean {
        }

        public static class MaritalDicListBean extends DicBean {
        }

        public static class WorkNatureListBean extends DicBean {
        }
    }
}
