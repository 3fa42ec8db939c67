/*
 * Holds an idCard, a msg and an optional nested RentBlackList with two times.
 */
package com.bellaren.bellaren.moudle.bean;

public class GetPersonInfoBean {

    public RentBlackList rentBlackList;
    public String idCard;
    public String msg;


    public static class RentBlackList {

        /**
         * Boxed Long, so either time may be null, and unboxing a null throws NullPointerException.
         */
        public Long endTime;
        public Long startTime;

    }
}
