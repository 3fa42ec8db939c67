/*
 * Loads images into views through Glide, configured from an ImageOptions.P record. setImageOptions
 * turns that record into a stored RequestOptions, which the load and display calls then apply. The
 * corner radius and thumbnail fraction are read from the record at load time. It also serves the
 * preview library: showImg loads a Drawable and converts it to a Bitmap before handing it to the
 * library's target.
 */
package com.calmeto.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.calmeto.utils.GlideRoundTransform;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class GlideLoader implements ILoaderStragety<ImageView>, IZoomMediaLoader {

    /**
     * The record last passed to setImageOptions. It is read at load time, so later changes to its
     * angle or thumbnail fields take effect without another setImageOptions call.
     */
    private ImageOptions.P params;
    /**
     * Null until setImageOptions runs; the load methods treat null as "no options given".
     */
    private RequestOptions requestOptions;

    /**
     * Zero or non-positive fields mean unset, so their Glide option keeps its default. The size
     * override needs both width and heigh above zero, so width 200 with heigh 0 keeps the original
     * size.
     */
    @Override
    public void setImageOptions(ImageOptions.P mOptions) {
        this.params = mOptions;

        // A fresh object on each call, so options from an earlier call do not carry over.
        requestOptions = new RequestOptions();
        //error
        if (params.errorResId != 0) {
            requestOptions.error(params.errorResId);
        }
        //加载的图片的大小，默认是原始大小
        if (params.width > 0 && params.heigh > 0) {
            requestOptions.override(params.width, params.heigh);
        }
        // placeHolder
        if (params.placeResId != 0) {
            requestOptions.placeholder(params.placeResId);
        }
        // 是否完全填充
        if (params.isCenterCrop) {
            requestOptions.centerCrop();
        }
    }

    @Override
    public void loadImage(Context mContext, String url, ImageView view) {
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        // Without options, the URL loads with Glide's defaults.
        if (requestOptions != null) {
            //圆角
            if (params.bitmapAngle != 0) {
                // The transform is added to the stored options object, so it also applies to every
                // later request that uses them.
                requestOptions.transform(new GlideRoundTransform(mContext, params.bitmapAngle));
            }
            if (params.thumbnail != 0) {
                // When a thumbnail fraction is set, the request is built from the thumbnail alone
                // and the stored options are not applied to it.
                Glide.with(mContext).load(url).thumbnail(params.thumbnail).into(view);
            } else {
                Glide.with(mContext).load(url).apply(requestOptions).into(view);
            }
        } else
            Glide.with(mContext).load(url).into(view);
    }

    @Override
    public void clearMemoryCache(Context mContext) {
        Glide.get(mContext).clearMemory();
    }

    @Override
    public void clearDiskCache(Context mContext) {
        // Glide requires this to run off the main thread.
        Glide.get(mContext).clearDiskCache();
    }

    //---------------------图片预览接口实现----------------------------------

    @Override
    public ImageView createImageView(Context context) {
        // Preview images fill the view and crop any overflow.
        ImageView photoView = new ImageView(context);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return photoView;
    }

    @Override
    public void displayImage(Context mContext, Object path, ImageView imageView) {
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        // A Drawable is shown as is, skipping Glide, the stored options and the cross-fade.
        if (path instanceof Drawable) {
            imageView.setImageDrawable((Drawable) path);
            return;
        }
        // Every Glide path below uses a 300 ms cross-fade.
        if (requestOptions != null) {
            //圆角
            if (params.bitmapAngle != 0) {
                requestOptions.transform(new GlideRoundTransform(mContext, params.bitmapAngle));
            }
            if (params.thumbnail != 0) {
                Glide.with(mContext)
                        .load(path)
                        .thumbnail(params.thumbnail)
                        .transition(DrawableTransitionOptions.with(factory))
                        .into(imageView);
            } else {
                Glide.with(mContext)
                        .load(path)
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.with(factory))
                        .into(imageView);
            }
        } else
            Glide.with(mContext).load(path).transition(DrawableTransitionOptions.with(factory)).into(imageView);
    }

    /**
     * Every branch ends in showImg, which does not apply the stored options; the corner transform
     * added here only affects later requests that use them.
     */
    @Override
    public void displayImage(@NonNull Fragment mContext, @NonNull String path, @NonNull MySimpleTarget<Bitmap> simpleTarget) {
        if (requestOptions != null) {
            //圆角
            if (params.bitmapAngle != 0) {
                requestOptions.transform(new GlideRoundTransform(mContext.getContext(), params.bitmapAngle));
            }
            if (params.thumbnail != 0) {
                showImg(mContext.getContext(), path, simpleTarget);
            } else {
                showImg(mContext.getContext(), path, simpleTarget);
            }
        } else {
            showImg(mContext.getContext(), path, simpleTarget);
        }
    }

    @Override
    public void onStop(@NonNull Fragment fragment) {
    }

    @Override
    public void clearMemory(@NonNull Context context) {
    }

    /**
     * Loads the path as a Drawable and passes it on as a Bitmap; the preview target is called only
     * when the conversion succeeds.
     */
    private void showImg(Context mContext, String path, final MySimpleTarget<Bitmap> simpleTarget) {
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        Glide.with(mContext)
                .load(path)
                .transition(DrawableTransitionOptions.with(factory))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        if (null != getBitmapFromDrawable(drawable))
                            simpleTarget.onResourceReady(getBitmapFromDrawable(drawable));
                    }
                });
    }

    /**
     * A BitmapDrawable gives its own bitmap. Any other drawable is drawn onto a new RGB_565
     * bitmap, which has no alpha channel. Returns null when the bitmap cannot be created: a
     * drawable with no intrinsic size reports -1, which createBitmap rejects.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) return null;
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            try {
                Bitmap bitmap;
                if (drawable instanceof ColorDrawable) {
                    // A ColorDrawable reports no intrinsic size, so a fixed 500 by 500 bitmap is
                    // used.
                    bitmap = Bitmap.createBitmap(500, 500,
                            Bitmap.Config.RGB_565);
                } else {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(), Bitmap.Config.RGB_565);
                }
                Canvas canvas = new Canvas(bitmap);
                // Bounds are set to the whole canvas so the drawable is scaled to fill the bitmap.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                return bitmap;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
