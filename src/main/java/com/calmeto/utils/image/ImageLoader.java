/*
 * Process-wide entry point that forwards image loads to a chosen backend strategy.
 * setLoaderStragety must be called before apply or load, or they throw NullPointerException.
 */
package com.calmeto.utils.image;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {

    /**
     * volatile so the double-checked locking in getInstance never publishes a partly built
     * instance.
     */
    private static volatile ImageLoader loader;

    private ILoaderStragety mLoaderStragety;
    private ImageOptions options;

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        if (loader == null) {
            synchronized (ImageLoader.class) {
                if (loader == null) {
                    loader = new ImageLoader();
                }
            }
        }
        return loader;
    }

    public ImageLoader setLoaderStragety(ILoaderStragety strategy) {
        // Replacing the strategy does not pass the earlier options to the new one; call apply
        // again after the swap.
        this.mLoaderStragety = strategy;
        return this;
    }

    public ImageLoader apply(ImageOptions options) {
        checkNotNull();
        this.options = options;
        // Only the inner P record reaches the strategy; a null options argument throws
        // NullPointerException here.
        mLoaderStragety.setImageOptions(options.p);
        return this;
    }

    private void checkNotNull() {
        if (mLoaderStragety == null) {
            throw new NullPointerException("please set load stragety in first");
        }
    }

    //------------------------------加载图片------------------------------

    public void load(Context mContext, final String url,ImageView view) {
        checkNotNull();
        if (view == null) {
            throw new NullPointerException("view must not be null");
        }
        mLoaderStragety.loadImage(mContext, url, view);
    }
}
