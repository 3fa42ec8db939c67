/*
 * One page of listing summaries; hasNextPage and total tell callers whether more exist.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class AgencyRoomBean {

    public boolean hasNextPage;
    public int total;
    public List<Room> list;

    public static class Room {

        public int id;
        public String coverPictureUrl;
        public String premiseName;
        public String areaName;
        /**
         * Rent is a whole-number int here.
         */
        public int monthRent;
        public String houseType;
        public String leaseTypeName;
    }
}
