/*
 * Pairs a name with a list of CareerMidBean children.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.ArrayList;
import java.util.List;

public class CareerBigBean {
    /**
     * Starts as an empty list, so the getter returns non-null until the setter is given null; the
     * setter swaps in the caller's list reference instead of filling this one.
     */
    private List<CareerMidBean> careerMidBean = new ArrayList<CareerMidBean>();
    private String name;

    public List<CareerMidBean> getcareerMidBean() {
        return careerMidBean;
    }

    public void setcareerMidBean(List<CareerMidBean> cities) {
        this.careerMidBean = cities;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
