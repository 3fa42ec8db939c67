/*
 * A mutable pair of an int id and a name string, used as the element type of CareerMidBean's list;
 * the id defaults to 0.
 */
package com.bellaren.bellaren.moudle.bean;

public class CareerSmallBean {
    private int id;
    private String careerSmallName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCareerSmallName() {
        return careerSmallName;
    }

    public void setCareerSmallName(String careerSmallName) {
        this.careerSmallName = careerSmallName;
    }
}
