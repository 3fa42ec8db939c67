/*
 * Holds a bespeak id and a housekeeper telephone behind plain getters and setters.
 */
package com.bellaren.bellaren.moudle.bean;

public class ChangeTimeBean {
    /**
     * An int, so it defaults to 0 when never set.
     */
    private int bespeakId;
    private String housekeeperTelephone;
    public int getBespeakId() {
        return bespeakId;
    }

    public void setBespeakId(int bespeakId) {
        this.bespeakId = bespeakId;
    }

    public String getHousekeeperTelephone() {
        return housekeeperTelephone;
    }

    public void setHousekeeperTelephone(String housekeeperTelephone) {
        this.housekeeperTelephone = housekeeperTelephone;
    }
}
