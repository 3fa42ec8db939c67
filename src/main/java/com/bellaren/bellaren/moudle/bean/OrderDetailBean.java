/*
 * Flat record for one order's details: text fields for the address, order number, tenant, handler
 * and problem, long fields for several times, and a list of image strings. Every getter returns
 * its field as stored and every setter overwrites it with no checks, so calls can be made in any
 * order. Fields are declared between accessors, which Java allows, so a field's position says
 * nothing about its use.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class OrderDetailBean {
    private String address;         //出租房地址
    /**
     * Held as text, so leading zeros or letters in the order number are kept unchanged.
     */
    private String ordernumber;

    private String typename;

    private String cidphone;            //租客电话

    private String bedRoomNum;      //房间号
    private String cidname;         //租客名字

    private String cidtypename;      //租客身份

    private String handler;         //处理人

    private String telegram;

    private String workFinish;

    private String renterName;

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getCidtypename() {
        return cidtypename;
    }

    public void setCidtypename(String cidtypename) {
        this.cidtypename = cidtypename;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getRenterName() {
        return renterName;
    }

    public void setRenterName(String renterName) {
        this.renterName = renterName;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBedRoomNum() {
        return bedRoomNum;
    }

    public void setBedRoomNum(String bedRoomNum) {
        this.bedRoomNum = bedRoomNum;
    }

    public String getCidname() {
        return cidname;
    }

    public void setCidname(String cidname) {
        this.cidname = cidname;
    }

    public String getCidphone() {
        return cidphone;
    }

    public void setCidphone(String cidphone) {
        this.cidphone = cidphone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String content;         //问题描述

    /**
     * Appointment time is kept as text while the other times below are long values, so comparing
     * it with them needs the caller to convert one side first.
     */
    private String appointmenttime;


    /**
     * The long time fields are primitives that read 0 until set, so a 0 cannot be told apart from
     * a time that was never recorded.
     */
    private long acceptordertime;       //接单时间

    private long engineerAcceptTime;


    private String handlerphone;        //处理人电话

    public long getStandardcompletedtime() {
        return standardcompletedtime;
    }

    public void setStandardcompletedtime(long standardcompletedtime) {
        this.standardcompletedtime = standardcompletedtime;
    }

    public long getCompletedtime() {
        return completedtime;
    }

    public void setCompletedtime(long completedtime) {
        this.completedtime = completedtime;
    }

    /**
     * Nothing here relates standardcompletedtime to completedtime; any lateness check, such as
     * completedtime being greater than standardcompletedtime, is left to callers.
     */
    private long standardcompletedtime;//要求时间

    private long completedtime;//完成时间

    private String issuelabelname;//问题标签名

    public String getIssuelabelname() {
        return issuelabelname;
    }

    public void setIssuelabelname(String issuelabelname) {
        this.issuelabelname = issuelabelname;
    }

    public String getWorkFinish() {
        return workFinish;
    }

    public void setWorkFinish(String workFinish) {
        this.workFinish = workFinish;
    }

    /**
     * Null until setImgList; the setter keeps the caller's list reference, so later changes to
     * that list show through getImgList.
     */
    private List<String> imgList;

    public String getAppointmenttime() {
        return appointmenttime;
    }

    public void setAppointmenttime(String appointmenttime) {
        this.appointmenttime = appointmenttime;
    }

    public long getAcceptordertime() {
        return acceptordertime;
    }

    public void setAcceptordertime(long acceptordertime) {
        this.acceptordertime = acceptordertime;
    }

    public long getEngineerAcceptTime() {
        return engineerAcceptTime;
    }

    public void setEngineerAcceptTime(long engineerAcceptTime) {
        this.engineerAcceptTime = engineerAcceptTime;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getHandlerphone() {
        return handlerphone;
    }

    public void setHandlerphone(String handlerphone) {
        this.handlerphone = handlerphone;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
