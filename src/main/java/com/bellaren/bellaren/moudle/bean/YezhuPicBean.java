/*
 * Plain data holder for a page of image sections. Five of its sections pair a description with a
 * list of image entries, and one section holds text only. Each entry type has a picture URL and,
 * depending on the section, a link, titles and detail text. All nested classes are static, so they
 * can be built without an outer instance.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class YezhuPicBean {
    public BannerBean banner;
    public CarouselBean carousel;
    public DecorBean decor;
    public ReasonBean reason;
    public StoryBean story;
    public ToKnowBean toKnow;
    public TopBean top;

    public static class BannerImgsBean {
        public String directUrl;
        public String picUrl;
        public String title;
    }

    public static class BannerBean {
        public String desc;
        public List<BannerImgsBean> bannerImgs;
    }

    public static class CarouselImgsBean {
        public String bannerTitle;
        public String detail;
        public String directUrl;
        public String picUrl;
        public String title;
    }

    public static class CarouselBean {
        public String desc;
        public List<CarouselImgsBean> carouselImgs;
    }

    public static class DecorImgsBean {
        public String directUrl;
        public String picUrl;
    }

    public static class DecorBean {
        public String desc;
        public List<DecorImgsBean> decorImgs;
    }

    public static class ReasonImgsBean {
        public String picUrl;
        public String title;
        /**
         * Unlike the other entry types, detail here is a list of strings rather than one string,
         * so one entry can carry several lines of text.
         */
        public List<String> detail;
    }

    public static class ReasonBean {
        public String desc;
        public List<ReasonImgsBean> reasonImgs;
    }

    public static class StoryImgsBean {
        public String bannerTitle;
        public String detail;
        public String directUrl;
        public String picUrl;
        public String title;
    }

    public static class StoryBean {
        public String desc;
        public List<StoryImgsBean> storyImgs;
    }

    /**
     * This section holds three plain strings and no image list or description.
     */
    public static class ToKnowBean {
        public String about;
        public String culture;
        public String events;
    }
}
