/*
 * Models a three-level region tree: a province with a name and code holds a list of cities, and
 * each city holds a list of areas. Each level carries its own code. getPickerViewText, required by
 * IPickerViewData, returns the province name, so setName also changes that text. The lower levels
 * expose only getters.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class JsonBean implements IPickerViewData {
    private String name;
    private String provinceCode;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        // Returns the same field as getName, so a null name yields null here.
        return this.name;
    }

    public static class CityBean {
        private String cityName;
        private String cityCode;
        private List<AreaBean> areaList;

        public String getCityName() {
            return cityName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public List<AreaBean> getAreaList() {
            return areaList;
        }

        /**
         * Leaf level, with no further list below it.
         */
        public static class AreaBean {
            private String area;
            private String areaCode;

            public String getArea() {
                return area;
            }

            public String getAreaCode() {
                return areaCode;
            }
        }
    }
}
