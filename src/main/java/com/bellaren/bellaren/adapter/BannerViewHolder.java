/*
 * Builds one banner page: createView makes a single center-cropped ImageView, and onBind loads the
 * page's URL string into it through the shared ImageLoader.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.calmeto.utils.image.ImageLoader;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * One page of the home top banner: the picture at the page's URL.
 */
public class BannerViewHolder implements MZViewHolder<String> {

    /**
     * Created in createView and reused by onBind, so createView has to run before onBind.
     */
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        ImageLoader.getInstance().load(context, data, mImageView);
    }
}
