package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class LookListBean {
    private int navigateLastPage;
    private List<ListBean> list;

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private String appraiseFlag;
        private String hasBalcony;
        private String hasBayWindow;
        private String hasToilet;
        private String houseAddress;
        private String houseKeeperName;
        private String houseName;
        private long lookTime;
        private String orientation;
        private String pictureUrl;
        private String profilePic;
        private String realityPrice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAppraiseFlag() {
            return appraiseFlag;
        }

        public void setAppraiseFlag(String appraiseFlag) {
            this.appraiseFlag = appraiseFlag;
        }

        public String getHasBalcony() {
            return hasBalcony;
        }

        public void setHasBalcony(String hasBalcony) {
            this.hasBalcony = hasBalcony;
        }

        public String getHasBayWindow() {
            return hasBayWindow;
        }

        public void setHasBayWindow(String hasBayWindow) {
            this.hasBayWindow = hasBayWindow;
        }

        public String getHasToilet() {
            return hasToilet;
        }

        public void setHasToilet(String hasToilet) {
            this.hasToilet = hasToilet;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public String getHouseKeeperName() {
            return houseKeeperName;
        }

        public void setHouseKeeperName(String houseKeeperName) {
            this.houseKeeperName = houseKeeperName;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public long getLookTime() {
            return lookTime;
        }

        public void setLookTime(long lookTime) {
            this.lookTime = lookTime;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getProfilePic() {
            return profilePic;
        }

        public void setProfilePic(String profilePic) {
            this.profilePic = profilePic;
        }

        public String getRealityPrice() {
            return realityPrice;
        }

        public void setRealityPrice(String realityPrice) {
            this.realityPrice = realityPrice;
        }
    }
}
