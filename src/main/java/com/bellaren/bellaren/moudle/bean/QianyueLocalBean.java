/*
 * Bundles room, date, payment-method, address, third-party, short-flag and lease-term values into
 * one Serializable object, filled in full by its only constructor. Afterwards only endTime,
 * thirdPartyType and shortFlag can change through setters; the other fields keep their constructor
 * values.
 */
package com.bellaren.bellaren.moudle.bean;

import java.io.Serializable;

/**
 * Serializable writes the whole object, so every field type must stay serializable; at present all
 * fields are Strings or ints.
 */
public class QianyueLocalBean implements Serializable {
    private String roomName;
    private String roomNum;
    private String startTime;
    private String endTime;
    /**
     * paymethod holds an int and payMethodName a string; the constructor stores both as given and
     * does not relate one to the other.
     */
    private int paymethod;
    private String address;
    private String roomId;
    private String thirdPartyType;
    private String payMethodName;
    private String shortFlag;
    private int leaseTerm;

    public String getRoomNum() {
        return roomNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getPaymethod() {
        return paymethod;
    }

    public String getAddress() {
        return address;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getThirdPartyType() {
        return thirdPartyType;
    }

    public void setThirdPartyType(String thirdPartyType) {
        this.thirdPartyType = thirdPartyType;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public String getShortFlag() {
        return shortFlag;
    }

    public void setShortFlag(String shortFlag) {
        this.shortFlag = shortFlag;
    }

    public int getLeaseTerm() {
        return leaseTerm;
    }

    /**
     * Takes nine String and two int arguments in the field order shown, so swapping two string
     * arguments, such as startTime and endTime, still compiles and silently stores them in the
     * wrong fields.
     */
    public QianyueLocalBean(String roomName, String roomNum, String startTime, String endTime, int paymethod, String address, String roomId, String thirdPartyType, String payMethodName, String shortFlag, int leaseTerm) {
        this.roomName = roomName;
        this.roomNum = roomNum;
        this.startTime = startTime;
        this.endTime = endTime;
        this.paymethod = paymethod;
        this.address = address;
        this.roomId = roomId;
        this.thirdPartyType = thirdPartyType;
        this.payMethodName = payMethodName;
        this.shortFlag = shortFlag;
        this.leaseTerm = leaseTerm;
    }
}
