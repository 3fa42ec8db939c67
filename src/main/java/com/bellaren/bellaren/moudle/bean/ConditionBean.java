/*
 * Holds filter option lists inside a nested DataBean: eight ArrayList fields, each typed with its
 * own empty subclass of DicBean. The subclasses add nothing, so every element has exactly the
 * members DicBean declares; the separate types only keep the lists from being mixed at compile
 * time. Only orientation has a setter; the other lists keep their populated value or null.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.ArrayList;

/**
 * Has no state of its own; all the lists are in DataBean.
 */
public class ConditionBean {
    public static class DataBean {
        /**
         * The fields are declared as ArrayList rather than List, so a replacement must be an
         * ArrayList or a subclass of it.
         */
        private ArrayList<AloneStatesBean> aloneStatus;
        private ArrayList<BedroomNumBean> bedroomNum;
        private ArrayList<FreeRoomNumBean> freeRoomNum;
        private ArrayList<OrientationBean> orientation;
        private ArrayList<RentTypeBean> rentType;
        private ArrayList<RoomFeatureBean> roomFeature;
        private ArrayList<RoomStatusBean> roomStatus;
        private ArrayList<ShortRentBean> shortRent;

        public ArrayList<AloneStatesBean> getAloneStatus() {
            return aloneStatus;
        }

        public ArrayList<BedroomNumBean> getBedroomNum() {
            return bedroomNum;
        }

        public ArrayList<FreeRoomNumBean> getFreeRoomNum() {
            return freeRoomNum;
        }

        public ArrayList<OrientationBean> getOrientation() {
            return orientation;
        }

        public void setOrientation(ArrayList<OrientationBean> orientation) {
            this.orientation = orientation;
        }

        public ArrayList<RentTypeBean> getRentType() {
            return rentType;
        }

        public ArrayList<RoomFeatureBean> getRoomFeature() {
            return roomFeature;
        }

        public ArrayList<RoomStatusBean> getRoomStatus() {
            return roomStatus;
        }

        public ArrayList<ShortRentBean> getShortRent() {
            return shortRent;
        }

        /**
         * Each of these eight empty subclasses takes all its members from DicBean.
         */
        public static class AloneStatesBean extends DicBean {
        }

        public static class BedroomNumBean extends DicBean {
        }

        public static class FreeRoomNumBean extends DicBean {
        }

        public static class OrientationBean extends DicBean {
        }

        public static class RentTypeBean extends DicBean {
        }

        public static class RoomFeatureBean extends DicBean {
        }

        public static class RoomStatusBean extends DicBean {
        }

        public static class ShortRentBean extends DicBean {
        }
    }
}
