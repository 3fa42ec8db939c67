/*
 * One contract row in a house list: contract number and id, rent dates, house name, room image URL
 * and a checked state.
 */
package com.bellaren.bellaren.moudle.bean;

/**
 * 智能簿 房屋list
 */

public class WaterlistBean {

    private String contractNumber;
    private String endRentDate;
    /**
     * contractId is a long and defaults to 0, while contractNumber is a separate String.
     */
    private long contractId;
    private String startRentDate;
    private String houseName;
    private String roomUrl;
    /**
     * Defaults to false and is set only through setChecked.
     */
    private boolean checked;

    public String getRoomUrl() {
        return roomUrl;
    }

    public void setRoomUrl(String roomUrl) {
        this.roomUrl = roomUrl;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getStartRentDate() {
        return startRentDate;
    }

    public void setStartRentDate(String startRentDate) {
        this.startRentDate = startRentDate;
    }

    public String getEndRentDate() {
        return endRentDate;
    }

    public void setEndRentDate(String endRentDate) {
        this.endRentDate = endRentDate;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public long getContractId() {
        return contractId;
    }

    public void setContractId(long contractId) {
        this.contractId = contractId;
    }
}
