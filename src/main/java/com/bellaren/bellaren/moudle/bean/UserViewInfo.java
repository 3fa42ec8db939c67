/*
 * Implements the preview library's IThumbViewInfo so a picture url and its thumbnail bounds can be
 * handed to that library. It is also Parcelable so the object can be passed between components.
 * The url is set in the constructor and the bounds through setBounds. All three fields are written
 * to a parcel and read back in the same order.
 */
package com.bellaren.bellaren.moudle.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture for the image preview: its url, and the bounds of the thumbnail it opens from.
 */
public class UserViewInfo implements IThumbViewInfo, Parcelable {
    private String url;
    /**
     * Null until setBounds is called; a null Rect is written and read back as null.
     */
    private Rect mBounds;
    /**
     * Has no setter, so an object built from a url keeps this null; it only gets a value when read
     * from a parcel.
     */
    private String videoUrl;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * The field order here must match writeToParcel: url, then bounds, then video url. Rect's
     * class loader is used to recreate the bounds.
     */
    protected UserViewInfo(Parcel in) {
        url = in.readString();
        mBounds = in.readParcelable(Rect.class.getClassLoader());
        videoUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(mBounds, flags);
        dest.writeString(videoUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserViewInfo> CREATOR = new Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel in) {
            return new UserViewInfo(in);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
