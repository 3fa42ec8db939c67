/*
 * Groups a direction string with a list of CareerSmallBean entries. Both fields have setters, so
 * the object can be built directly in code, and the list is stored and returned by reference.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class CareerMidBean {
    private String direction;
    private List<CareerSmallBean> counties;

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public List<CareerSmallBean> getCounties() {
        return counties;
    }

    public void setCounties(List<CareerSmallBean> counties) {
        this.counties = counties;
    }
}
