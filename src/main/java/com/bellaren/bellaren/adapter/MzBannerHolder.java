/*
 * Creates one center-cropped ImageView per banner page and, on bind, loads the bean's banner URL
 * into it through the shared ImageLoader.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.calmeto.utils.image.ImageLoader;
import com.bellaren.bellaren.moudle.bean.OwnerCommissionedBean;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * 业主委托页轮播的一页：显示该行的广告图（banner）。
 */
public class MzBannerHolder implements MZViewHolder<OwnerCommissionedBean> {

    /**
     * Set in createView and read in onBind, so each holder serves the single view it created.
     */
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void onBind(Context context, int position, OwnerCommissionedBean data) {
        ImageLoader.getInstance().load(context, data.banner, mImageView);
    }
}
