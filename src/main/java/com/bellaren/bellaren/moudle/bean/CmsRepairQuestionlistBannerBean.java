/*
 * Holds one image url and a list of VideosBean entries, each with a name and a videoUrl. Only name
 * can be changed after population, and the list is returned by reference and stays null until
 * populated.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class CmsRepairQuestionlistBannerBean {
    private String imgUrl;
    private List<VideosBean> videos;

    public String getImgUrl() {
        return imgUrl;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public static class VideosBean {
        private String name;
        private String videoUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
