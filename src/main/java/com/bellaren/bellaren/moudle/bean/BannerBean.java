/*
 * Holds banner, top and activity lists together with single-entry fields such as titles and URLs;
 * activity reuses ActivityBean's static nested type.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.ArrayList;

/**
 * 把首页数据合并到一起接受
 */
public class BannerBean {
    public ArrayList<BannerInfoBean> banner;
    public ArrayList<TopBean> topList;
    public ArrayList<ActivityBean.ActivityInfoBean> activity;
    public String bannerTitle;
    public String directUrl;
    public String contentUrl;
    public String imgUrl;
    public String picUrl;
    public String actionType;
    public String title;

    /**
     * Static nested class, so entries need no enclosing BannerBean.
     */
    public static class BannerInfoBean {
        public String picUrl;
        public String directUrl;
        public String bannerTitle;
    }
}
