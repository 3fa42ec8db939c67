package com.bellaren.bellaren.moudle.bean;

import java.util.ArrayList;

/**
 * banner活动对应实体
 *
 */
public class ActivityBean {


    /**
     * Entries use the nested ActivityInfoBean type, so each one holds its activity fields.
     * ActivityInfoBean is the element type.
     */
    public ArrayList<ActivityInfoBean> activity;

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
