/*
 * Holds what to share: a ShareContentBean with a title, desc, imageUrl, url and the boolean
 * sharephoFlag, plus a showItem list of integers. Only the title can be changed here; the other
 * values are read-only.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ToShareBean {
    private ShareContentBean shareContent;
    /**
     * Holds plain integers; what each value selects is decided by the code that reads the list,
     * and the list is null when never set.
     */
    private List<Integer> showItem;

    public ShareContentBean getShareContent() {
        return shareContent;
    }

    public List<Integer> getShowItem() {
        return showItem;
    }

    public static class ShareContentBean {
        private String title;
        private String desc;
        private String imageUrl;
        private String url;
        private boolean sharephoFlag;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public boolean isSharephoFlag() {
            return sharephoFlag;
        }
    }
}
