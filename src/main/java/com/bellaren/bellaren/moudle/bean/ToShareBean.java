package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ToShareBean {
    private ShareContentBean shareContent;
    private List<Integer> showItem;

    public ShareContentBean getShareContent() {
        return shareContent;
    }

    public void setShareContent(ShareContentBean shareContent) {
        this.shareContent = shareContent;
    }

    public List<Integer> getShowItem() {
        return showItem;
    }

    public void setShowItem(List<Integer> showItem) {
        this.showItem = showItem;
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

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isSharephoFlag() {
            return sharephoFlag;
        }

        public void setSharephoFlag(boolean sharephoFlag) {
            this.sharephoFlag = sharephoFlag;
        }
    }
}
