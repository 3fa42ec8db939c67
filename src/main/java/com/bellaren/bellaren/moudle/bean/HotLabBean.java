/*
 * The outer class has no members; the nested DataBean holds a title, a search label, two
 * background image links and a checked flag. Title and checked are the only values with setters.
 */
package com.bellaren.bellaren.moudle.bean;

public class HotLabBean {
    public static class DataBean {
        private String title;
        private String searchLabel;
        private String labelBackimgUrl;
        private String labelBackimgClickUrl;
        /**
         * False until setChecked is called; each DataBean keeps its own flag, so checking one does
         * not clear the others.
         */
        private boolean checked;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSearchLabel() {
            return searchLabel;
        }

        public String getLabelBackimgUrl() {
            return labelBackimgUrl;
        }

        public String getLabelBackimgClickUrl() {
            return labelBackimgClickUrl;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
