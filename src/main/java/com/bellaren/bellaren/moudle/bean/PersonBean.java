package com.bellaren.bellaren.moudle.bean;

public class PersonBean {
    private String renterName;
    private String renterTel;

    public String getRenterName() {
        return renterName;
    }

    public void setRenterName(String renterName) {
        this.renterName = renterName;
    }

    public String getRenterTel() {
        return renterTel;
    }

    public void setRenterTel(String renterTel) {
        this.renterTel = renterTel;
    }
}
