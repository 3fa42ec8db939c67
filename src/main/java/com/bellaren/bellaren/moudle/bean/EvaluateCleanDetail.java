/*
 * Carries one evaluation: author avatar and name, text content, two tag lists, and a list of star
 * groups that each hold selectable comment sorts. The score is given twice, as the String
 * overallScore and the float score. Content, and each comment sort's check flag and content, are
 * the only values with setters, so they are the parts that can be edited after the object is
 * built.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class EvaluateCleanDetail {
    private String avatar;
    private List<String> commentedPeopleTags;
    private String content;
    private String key;
    private String people;
    private List<String> peopleTags;
    private List<TagMapBean> tagMap;
    /**
     * overallScore and score are separate public fields, and nothing keeps them in step, so
     * changing one leaves the other as it was.
     */
    public String overallScore;
    public float score;

    public String getAvatar() {
        return avatar;
    }

    public List<String> getCommentedPeopleTags() {
        return commentedPeopleTags;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getKey() {
        return key;
    }

    public String getPeople() {
        return people;
    }

    public List<String> getPeopleTags() {
        return peopleTags;
    }

    public List<TagMapBean> getTagMap() {
        return tagMap;
    }

    public float getScore() {
        return score;
    }

    /**
     * One star level; star is kept as a String here, unlike the int star of the matching group in
     * EvaluateOrderBean.
     */
    public static class TagMapBean {
        private String star;
        private List<CommentSortsBean> commentSorts;

        public String getStar() {
            return star;
        }

        public List<CommentSortsBean> getCommentSorts() {
            return commentSorts;
        }

        public static class CommentSortsBean {
            private String code;
            private String content;
            /**
             * Selection flag, false by default; setCkeck overwrites it without looking at other
             * sorts, so several sorts in a group can be true at once.
             */
            private boolean ckeck;

            public String getCode() {
                return code;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public boolean isCkeck() {
                return ckeck;
            }

            public void setCkeck(boolean ckeck) {
                this.ckeck = ckeck;
            }
        }
    }
}
