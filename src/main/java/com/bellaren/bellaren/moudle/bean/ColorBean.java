/*
 * Holds a start and an end colour value as Strings, set together by the constructor and changeable
 * later through setters.
 */
package com.bellaren.bellaren.moudle.bean;

public class ColorBean {
    private String startColorValue;
    private String endColorValue;

    /**
     * The only constructor takes both values, so every instance gets them up front, though either
     * may be passed as null.
     */
    public ColorBean(String startColorValue, String endColorValue) {
        this.startColorValue = startColorValue;
        this.endColorValue = endColorValue;
    }

    public String getStartColorValue() {
        return startColorValue;
    }

    public void setStartColorValue(String startColorValue) {
        this.startColorValue = startColorValue;
    }

    public String getEndColorValue() {
        return endColorValue;
    }

    public void setEndColorValue(String endColorValue) {
        this.endColorValue = endColorValue;
    }
}
