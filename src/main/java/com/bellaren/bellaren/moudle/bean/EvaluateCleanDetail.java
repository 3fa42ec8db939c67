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
    public String overallScore;
    public float score;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<String> getCommentedPeopleTags() {
        return commentedPeopleTags;
    }

    public void setCommentedPeopleTags(List<String> commentedPeopleTags) {
        this.commentedPeopleTags = commentedPeopleTags;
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

    public void setKey(String key) {
        this.key = key;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public List<String> getPeopleTags() {
        return peopleTags;
    }

    public void setPeopleTags(List<String> peopleTags) {
        this.peopleTags = peopleTags;
    }

    public List<TagMapBean> getTagMap() {
        return tagMap;
    }

    public void setTagMap(List<TagMapBean> tagMap) {
        this.tagMap = tagMap;
    }

    public String getOverallScore() {
        return overallScore;
    }

    public void setOverallScore(String overallScore) {
        this.overallScore = overallScore;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public static class TagMapBean {
        private String star;
        private List<CommentSortsBean> commentSorts;

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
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
