/*
 * Holds a single total count, 0 unless assigned, with only a getter.
 */
package com.bellaren.bellaren.moudle.bean;

public class NewsNumBean {
    private int total;

    public int getTotal() {
        return total;
    }
}
