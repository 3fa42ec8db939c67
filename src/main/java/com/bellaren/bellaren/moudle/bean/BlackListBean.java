/*
 * Pairs a message with a nested blacklist record holding a type, identity fields, start and end
 * times as longs, and audit fields typed Object.
 */
package com.bellaren.bellaren.moudle.bean;

public class BlackListBean {

    public RentBlackListBean rentBlackList;
    public String msg;


    public static class RentBlackListBean {

        public int id;
        public String blackType;
        public String idCard;
        public String userName;
        public long startTime;
        public long endTime;
        public Object remark;
        /**
         * Defaults to false when unset.
         */
        public boolean delFlag;
        public Object gmtCreate;
        public Object gmtModified;
        public Object userCreate;
        public Object userModified;
        public Object isDelete;
    }
}
