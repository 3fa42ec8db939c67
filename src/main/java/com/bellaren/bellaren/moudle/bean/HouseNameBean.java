package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class HouseNameBean {
    private List<hrBaseInfoListBean> hrBaseInfoList;

    public List<hrBaseInfoListBean> getHrBaseInfoList() {
        return hrBaseInfoList;
    }

    public void setHrBaseInfoList(List<hrBaseInfoListBean> hrBaseInfoList) {
        this.hrBaseInfoList = hrBaseInfoList;
    }

    public static class hrBaseInfoListBean {
        private String houseName;
        private String houseNo;

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }
    }
}
