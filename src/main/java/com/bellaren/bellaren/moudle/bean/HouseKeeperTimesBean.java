/*
 * Holds one int count, times, which reads 0 when never set and has no setter.
 */
package com.bellaren.bellaren.moudle.bean;

public class HouseKeeperTimesBean {
    private int times;

    public int getTimes() {
        return times;
    }
}
