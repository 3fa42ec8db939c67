/*
 * Holds an order evaluation: the maintainer's name and photo, an int score and a String
 * averageScore, comment content, tag name lists, and star groups of comment sorts. Only content
 * and each sort's ckeck flag and content can be changed through methods; every other value is
 * read-only. The shape mirrors EvaluateCleanDetail, but star and score are ints here.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class EvaluateOrderBean {
    private String averageScore;
    private int cidType;
    private String content;
    private String maintainName;
    private String maintainPhoto;
    /**
     * Because this is an int field, an absent score reads as 0 and a fractional value cannot be
     * held; averageScore is a String and is not derived from this field.
     */
    private int score;
    private List<TagsMapBean> tagsMap;
    private List<String> tagsName;
    /**
     * Stored as given; nothing here limits its size or checks it against tagsName.
     */
    private List<String> topFourTags;

    public String getAverageScore() {
        return averageScore;
    }

    public int getCidType() {
        return cidType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMaintainName() {
        return maintainName;
    }

    public String getMaintainPhoto() {
        return maintainPhoto;
    }

    public int getScore() {
        return score;
    }

    public List<TagsMapBean> getTagsMap() {
        return tagsMap;
    }

    public List<String> getTagsName() {
        return tagsName;
    }

    public List<String> getTopFourTags() {
        return topFourTags;
    }

    public static class TagsMapBean {
        private int star;
        private List<CommentSortsBean> commentSorts;

        public int getStar() {
            return star;
        }

        public List<CommentSortsBean> getCommentSorts() {
            return commentSorts;
        }

        public static class CommentSortsBean {
            private String code;
            private String content;
            /**
             * False by default; each sort keeps its own flag, and setting one does not clear the
             * others.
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
