/*
 * Holds a result with a code, a message and a DataBean carrying a list of activity entries, each
 * with a title, content text and image url. The DataBean and its entries implement Parcelable, so
 * the list can travel inside an Intent. DataBean writes the list as typed parcelables and rebuilds
 * it through the entry CREATOR. Each entry writes and reads its three strings in the same fixed
 * order.
 */
package com.bellaren.bellaren.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubimtBigCustomBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Handed to BigCustomResultActivity as the "data" extra, so it is Parcelable.
     */
    public static class DataBean implements Parcelable {
        private List<activityListBean> activityList;

        public List<activityListBean> getActivityList() {
            return activityList;
        }

        public DataBean() {
        }

        /**
         * Reads the list with activityListBean.CREATOR to match writeTypedList below; a list
         * written as null comes back as null, not as an empty list.
         */
        protected DataBean(Parcel in) {
            activityList = in.createTypedArrayList(activityListBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay paired with the createTypedArrayList call in the Parcel constructor;
            // changing one side without the other breaks unparcelling.
            dest.writeTypedList(activityList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks this field up by name to rebuild a DataBean from a parcel, so it must stay
         * public, static and named CREATOR.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public static class activityListBean implements Parcelable {
            private String title;
            private String content;
            private String imgUrl;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public activityListBean() {
            }

            /**
             * Reads title, content and imgUrl in the same order writeToParcel writes them;
             * reordering either side swaps the fields when a parcel is read back.
             */
            protected activityListBean(Parcel in) {
                title = in.readString();
                content = in.readString();
                imgUrl = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(content);
                dest.writeString(imgUrl);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<activityListBean> CREATOR = new Creator<activityListBean>() {
                @Override
                public activityListBean createFromParcel(Parcel in) {
                    return new activityListBean(in);
                }

                @Override
                public activityListBean[] newArray(int size) {
                    return new activityListBean[size];
                }
            };
        }
    }
}
