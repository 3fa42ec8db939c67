/*
 * Carries one house's summary (names, rent dates, area, price and coordinates) so it can pass
 * through an Android Parcel. writeToParcel writes the fourteen fields in a fixed order, and the
 * protected Parcel constructor reads them back in that same order. CREATOR is the hook Android
 * uses to call that constructor.
 */
package com.bellaren.bellaren.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseBean implements Parcelable {

    public int contractId;
    public String houseName;
    public String rentStartDate;
    public String rentEndDate;
    public boolean isInVacancy;
    public String areaId;
    public String areaName;
    public String roomNum;
    public String type;
    public String premiseName;
    public double realityPrice;
    public String premiseId;
    public double longitude;
    public double latitude;

    public HouseBean() {
    }


    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this write order exactly; adding,
        // removing or moving a field on only one side shifts every later read onto the wrong data.
        dest.writeInt(this.contractId);
        dest.writeString(this.houseName);
        dest.writeString(this.rentStartDate);
        dest.writeString(this.rentEndDate);
        // The boolean is stored as a byte: true becomes 1 and false 0, and the reader turns any
        // nonzero byte back into true.
        dest.writeByte(this.isInVacancy ? (byte) 1 : (byte) 0);
        dest.writeString(this.areaId);
        dest.writeString(this.areaName);
        dest.writeString(this.roomNum);
        dest.writeString(this.type);
        dest.writeString(this.premiseName);
        dest.writeDouble(this.realityPrice);
        dest.writeString(this.premiseId);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
    }

    protected HouseBean(Parcel in) {
        this.contractId = in.readInt();
        this.houseName = in.readString();
        this.rentStartDate = in.readString();
        this.rentEndDate = in.readString();
        this.isInVacancy = in.readByte() != 0;
        this.areaId = in.readString();
        this.areaName = in.readString();
        this.roomNum = in.readString();
        this.type = in.readString();
        this.premiseName = in.readString();
        this.realityPrice = in.readDouble();
        this.premiseId = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
    }

    public static final Parcelable.Creator<HouseBean> CREATOR = new Parcelable.Creator<HouseBean>() {
        @Override
        public HouseBean createFromParcel(Parcel source) {
            return new HouseBean(source);
        }

        @Override
        public HouseBean[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new HouseBean[size];
        }
    };
}
