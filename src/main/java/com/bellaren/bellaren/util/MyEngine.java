/*
 * Adapts Glide to Matisse's ImageEngine interface.
 */
package com.bellaren.bellaren.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * 图片选择器（Matisse）用 Glide 加载图片。
 */
public class MyEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // The image is loaded at resizeX by resizeY and center-cropped to fill that size, which
        // keeps its aspect ratio and cuts off the overflow.
        Glide.with(context).load(uri).apply(new RequestOptions().override(resizeX, resizeY).centerCrop()).into(imageView);
    }
}
