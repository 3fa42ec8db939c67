/*
 * Holds an id, name and status, city and company ids with their names, a refuseReason, two boolean
 * display flags, an authenticationDataUrls list and a list of activity entries, each with a title,
 * content and imgUrl. Only id and name have setters, and in each activity entry only title and
 * content, so every other field keeps its value once filled.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ShowAuthenticationBean {
    private int id;
    private String name;
    private String status;
    private int cityId;
    private String cityName;
    private int companyId;
    private String companyName;
    private String refuseReason;
    /**
     * Both flags are booleans defaulting to false, so an unset flag reads the same as an explicit
     * false.
     */
    private boolean showActivityFlag;
    private boolean showCodeFlag;
    /**
     * Both lists are returned as the stored reference and read null if never assigned, so check
     * before iterating.
     */
    private List<String> authenticationDataUrls;
    private List<activityListBean> activityList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public boolean isShowActivityFlag() {
        return showActivityFlag;
    }

    public boolean isShowCodeFlag() {
        return showCodeFlag;
    }

    public List<String> getAuthenticationDataUrls() {
        return authenticationDataUrls;
    }

    public List<activityListBean> getActivityList() {
        return activityList;
    }

    public static class activityListBean {
        private String title;
        private String content;
        private String imgUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
