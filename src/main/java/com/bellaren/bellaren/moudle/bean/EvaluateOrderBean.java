package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class EvaluateOrderBean {
    private String averageScore;
    private int cidType;
    private String content;
    private String maintainName;
    private String maintainPhoto;
    private int score;
    private List<TagsMapBean> tagsMap;
    private List<String> tagsName;
    private List<String> topFourTags;

    public String getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    public int getCidType() {
        return cidType;
    }

    public void setCidType(int cidType) {
        this.cidType = cidType;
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

    public void setMaintainName(String maintainName) {
        this.maintainName = maintainName;
    }

    public String getMaintainPhoto() {
        return maintainPhoto;
    }

    public void setMaintainPhoto(String maintainPhoto) {
        this.maintainPhoto = maintainPhoto;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<TagsMapBean> getTagsMap() {
        return tagsMap;
    }

    public void setTagsMap(List<TagsMapBean> tagsMap) {
        this.tagsMap = tagsMap;
    }

    public List<String> getTagsName() {
        return tagsName;
    }

    public void setTagsName(List<String> tagsName) {
        this.tagsName = tagsName;
    }

    public List<String> getTopFourTags() {
        return topFourTags;
    }

    public void setTopFourTags(List<String> topFourTags) {
        this.topFourTags = topFourTags;
    }

    public static class TagsMapBean {
        private int star;
        private List<CommentSortsBean> commentSorts;

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public List<CommentSortsBean> getCommentSorts() {
            return commentSorts;
        }

        public void setCommentSorts(List<CommentSortsBean> commentSorts) {
            this.commentSorts = commentSorts;
        }

        public static class CommentSortsBean {
            private String code;
            private String content;
            private boolean ckeck;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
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
