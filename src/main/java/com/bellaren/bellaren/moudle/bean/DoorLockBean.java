/*
 * Public-field holder for lock data: unitNumber, premisesName, one PasswordSendChange and a list
 * of ReturnListBean entries, each entry one lock. power and rssi are ints and read 0 when unset.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * 我的门锁 数据类
 */

public class DoorLockBean {

    public String unitNumber;
    public String premisesName;
    public PasswordSendChange passwordSendChange;
    public List<ReturnListBean> returnList;

    /**
     * The existing notes sample showFlag as N. All three members are Strings, so no boolean
     * conversion happens here.
     */
    public static class PasswordSendChange {
        /**
         * showFlag : N
         */

        public String showFlag;
        /**
         * accountTel :
         * newTel :
         * showFlag :
         */
        public String accountTel;
        public String newTel;
    }

    public static class ReturnListBean {

        public String pwdNo;
        public String address;
        public String validTimeStart;
        public String userTel;
        public String lockNo;
        public String roomCode;
        public String validTimeEnd;
        public String comuStatus;
        public int power;
        public int rssi;
        public String lockType;
    }
}
