/*
 * Holds a renter's name and telephone as strings, both readable but not settable through this
 * class.
 */
package com.bellaren.bellaren.moudle.bean;

public class PersonBean {
    private String renterName;
    private String renterTel;

    public String getRenterName() {
        return renterName;
    }

    public String getRenterTel() {
        return renterTel;
    }
}
