/*
 * Groups a home-page payload: activity, banner and subject lists, top entries, a redirect URL, a
 * search colour and two counts kept as strings.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.ArrayList;

public class ActivityBannerBean {


    /**
     * The element type is the inner ActivityBean declared below, which shadows the top-level
     * ActivityBean class in this package.
     */
    public ArrayList<ActivityBean> activity;

    /**
     * Likewise, this is the inner BannerBean, not the top-level BannerBean.
     */
    public ArrayList<BannerBean> banner;
    public String directUrl;
    public String searchBgColor;
    public ArrayList<SubjectBean> subject;
    public TopBean top;
    public ArrayList<TopBean> topList;
    /**
     * Both counts are strings, so parse them before any arithmetic.
     */
    public String totalRoomCount;
    public String totalServiceNum;

    /**
     * Non-static inner class: creating one needs an enclosing ActivityBannerBean instance, and its
     * private fields can be read only from inside ActivityBannerBean or by reflection.
     */
    public class BannerBean {
        /**
         * 对应json里面的directUrl
         * */
        private String directUrl;
        /**
         * 对应json里面的picUrl
         * */
        private String picUrl;
        /**
         * 对应json里面的bannerTitle
         * */
        private String bannerTitle;



    }

    public class SubjectBean {
        /**
         * 对应json里面的directUrl
         * */
        private String directUrl;
        /**
         * 对应json里面的picUrl
         * */
        private String picUrl;
        /**
         * 对应json里面的title
         * */
        private String title;
        /**
         * 对应json里面detail
         * */
        private String detail;


    }

    public class ActivityBean {
        /**
         * 对应json里面的address
         * */
        private String address;
        /**
         * 对应json里面的directUrl
         * */
        private String directUrl;
        /**
         * 对应json里面的picUrl
         * */
        private String picUrl;
        /**
         * 对应json里面的title
         * */
        private String title;
        /**
         * 对应json里面的detail
         * */
        private String detail;
        /**
         * 对应json里面的subTitle
         * */
        private String subTitle;


    }
}
