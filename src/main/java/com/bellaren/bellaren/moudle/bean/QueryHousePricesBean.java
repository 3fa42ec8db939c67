/*
 * Holds a total house count and a list of per-premise price points with name, coordinates, price
 * and id. Each entry is Parcelable, so it can be passed between Android components. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, or values are read into the
 * wrong fields.
 */
package com.bellaren.bellaren.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 房屋价格
 */
public class QueryHousePricesBean {

    /**
     * A separate count that is not computed from the list; it reads 0 until set.
     */
    private int totalHouseNum;
    /**
     * Null until set; the setter keeps the caller's list reference as is.
     */
    private List<HousePricesBean> housePrices;

    public int getTotalHouseNum() {
        return totalHouseNum;
    }

    public void setTotalHouseNum(int totalHouseNum) {
        this.totalHouseNum = totalHouseNum;
    }

    public List<HousePricesBean> getHousePrices() {
        return housePrices;
    }

    public void setHousePrices(List<HousePricesBean> housePrices) {
        this.housePrices = housePrices;
    }

    public static class HousePricesBean implements Parcelable {

        /**
         * Boxed Double, so latitude and longitude may be null. Such values are written with
         * writeValue, which can carry null, instead of writeDouble.
         */
        private Double latitude;
        private String premiseName;
        private Double longitude;
        /**
         * Primitive double, so it defaults to 0.0 and is written with writeDouble.
         */
        private double realityPrice;
        private String premiseId;

        public String getPremiseName() {
            return premiseName;
        }

        public void setPremiseName(String premiseName) {
            this.premiseName = premiseName;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public double getRealityPrice() {
            return realityPrice;
        }

        public void setRealityPrice(double realityPrice) {
            this.realityPrice = realityPrice;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written to the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is name, longitude, latitude, price, id; longitude comes before
            // latitude here even though latitude is declared first. Any field added must be
            // written and read at the same position on both sides.
            dest.writeString(this.premiseName);
            dest.writeValue(this.longitude);
            dest.writeValue(this.latitude);
            dest.writeDouble(this.realityPrice);
            dest.writeString(this.premiseId);
        }

        /**
         * A no-argument constructor, needed because the Parcel constructor is the only other one.
         */
        public HousePricesBean() {
        }

        /**
         * Reads in the write order: premiseName, longitude, latitude, realityPrice, premiseId.
         */
        protected HousePricesBean(Parcel in) {
            this.premiseName = in.readString();
            this.longitude = (Double) in.readValue(Double.class.getClassLoader());
            this.latitude = (Double) in.readValue(Double.class.getClassLoader());
            this.realityPrice = in.readDouble();
            this.premiseId = in.readString();
        }

        public String getPremiseId() {
            return premiseId;
        }

        public void setPremiseId(String premiseId) {
            this.premiseId = premiseId;
        }

        /**
         * Android looks up this static CREATOR field to rebuild entries from a Parcel; newArray
         * only allocates a typed array of the given size.
         */
        public static final Creator<HousePricesBean> CREATOR = new Creator<HousePricesBean>() {
            @Override
            public HousePricesBean createFromParcel(Parcel source) {
                return new HousePricesBean(source);
            }

            @Override
            public HousePricesBean[] newArray(int size) {
                return new HousePricesBean[size];
            }
        };
    }
}
