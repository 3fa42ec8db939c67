/*
 * Holds a list of house entries, each a house name string and a house number string. The list
 * getter returns the stored object itself, and both entry fields are read-only.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class HouseNameBean {
    private List<hrBaseInfoListBean> hrBaseInfoList;

    public List<hrBaseInfoListBean> getHrBaseInfoList() {
        return hrBaseInfoList;
    }

    /**
     * The class name starts lowercase and is referenced by that exact name, including in the list
     * type above.
     */
    public static class hrBaseInfoListBean {
        private String houseName;
        private String houseNo;

        public String getHouseName() {
            return houseName;
        }

        public String getHouseNo() {
            return houseNo;
        }
    }
}
