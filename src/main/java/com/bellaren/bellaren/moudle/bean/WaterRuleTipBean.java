/*
 * Groups a water-rule tip and a second info block, each a nested class with private fields and
 * accessors. Both parts stay null until set, so callers must check each one before reading it.
 */
package com.bellaren.bellaren.moudle.bean;

public class WaterRuleTipBean {

    private WaterInfoBean waterInfo;
    private WebankInfoBean webankInfo;

    public WaterInfoBean getWaterInfo() {
        return waterInfo;
    }

    public void setWaterInfo(WaterInfoBean waterInfo) {
        this.waterInfo = waterInfo;
    }

    public WebankInfoBean getWebankInfo() {
        return webankInfo;
    }

    public void setWebankInfo(WebankInfoBean webankInfo) {
        this.webankInfo = webankInfo;
    }

    /**
     * A link block with left and right titles, a URL and a show flag.
     */
    public static class WebankInfoBean {

        private String url;
        private String leftTitle;
        /**
         * Defaults to false, so the block counts as hidden until set to true.
         */
        private boolean showFlag;
        private String rightTitle;

        public String getLeftTitle() {
            return leftTitle;
        }

        public void setLeftTitle(String leftTitle) {
            this.leftTitle = leftTitle;
        }

        public boolean isShowFlag() {
            return showFlag;
        }

        public void setShowFlag(boolean showFlag) {
            this.showFlag = showFlag;
        }

        public String getRightTitle() {
            return rightTitle;
        }

        public void setRightTitle(String rightTitle) {
            this.rightTitle = rightTitle;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * A title and content pair with a boolean flag.
     */
    public static class WaterInfoBean {

        private String title;
        private boolean waterRuleFlag;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * This boolean getter is named getWaterRuleFlag rather than isWaterRuleFlag.
         */
        public boolean getWaterRuleFlag() {
            return waterRuleFlag;
        }

        public void setWaterRuleFlag(boolean waterRuleFlag) {
            this.waterRuleFlag = waterRuleFlag;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
