/*
 * Contract for a pluggable image-loading backend: it takes options, loads URLs into views, clears
 * caches, and creates and fills preview views of type T.
 */
package com.calmeto.utils.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.io.Serializable;

public interface ILoaderStragety<T extends View> extends Serializable {

    /**
     * ImageLoader.apply passes the options record here.
     */
    void setImageOptions(ImageOptions.P mOptions);

    void loadImage(Context mContext, String url, ImageView view);

    void clearMemoryCache(Context mContext);

    void clearDiskCache(Context mContext);

    //---------------------图片预览接口----------------------------------

    T createImageView(Context context);

    /**
     * 根据图片路径显示图片
     */
    void displayImage(Context mContext, Object path, T imageView);

}
