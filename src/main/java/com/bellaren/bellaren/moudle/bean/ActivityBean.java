package com.bellaren.bellaren.moudle.bean;

import java.util.ArrayList;

/**
 * banner活动对应实体
 *
 */
public class ActivityBean {


    /**
     * Entries use the outer ActivityBean type, so each one holds only another nested list.
     * ActivityInfoBean is not the element type.
     */
    public ArrayList<ActivityBean> activity;

    public static class ActivityInfoBean {
        /**
         * 对应json里面的address
         * */
        public String address;
        /**
         * 对应json里面的directUrl
         * */
        public String directUrl;
        /**
         * 对应json里面的picUrl
         * */
        public String picUrl;
        /**
         * 对应json里面的title
         * */
        public String title;
        /**
         * 对应json里面的detail
         * */
        public String detail;
        /**
         * 对应json里面的subTitle
         * */
        public String subTitle;
    }

}
