/*
 * Image carousel built in code, with a ViewPager filling the frame and a counter TextView in the
 * bottom-right corner. Callers set the images, loader, style and timing, then call start or
 * update. Either one installs a fresh adapter, refreshes the counter and, when autoPlay is on,
 * schedules playTask. Each page selection refreshes the counter as well. The adapter, the counter
 * and playTask all read the same images list, so a new list takes effect on the next start.
 */
package com.bellaren.bellaren.view.customview.custombanner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.utils.image.GlideLoader;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播：ViewPager显示图片，右下角显示“当前/总数”（样式0不显示），可自动轮播，点击回调位置。
 */
public class Banner extends FrameLayout {

    private final ViewPager viewPager;
    private final TextView indicator;
    /**
     * Items are either drawable resource ids (Integer) or any other object, which is handed to the
     * loader as a string.
     */
    private final List<Object> images = new ArrayList<>();
    private GlideLoader imageLoader;
    private OnBannerListener onBannerListener;
    private boolean autoPlay = true;
    /**
     * Milliseconds between automatic page turns, and the first delay after startAutoPlay.
     */
    private int delayTime = 2000;
    /**
     * 0 hides the counter; any other value shows it while there is at least one image.
     */
    private int bannerStyle = 1;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                // Moves forward one page and wraps from the last back to the first: with 3 images,
                // page 2 goes to (2 + 1) % 3 = 0. With one image or none, the task returns without
                // posting itself again, so auto play stops.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size());
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setBackgroundColor(0x66000000);
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        indicator.setPadding(padding, padding / 3, padding, padding / 3);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator();
            }
        });
    }

    public void setImageLoader(GlideLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.onBannerListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public void update(List<?> images) {
        setImages(images);
        start();
    }

    public void start() {
        // A new adapter makes the pager rebuild its pages from the current images list.
        viewPager.setAdapter(new BannerAdapter());
        showIndicator();
        if (autoPlay) {
            startAutoPlay();
        }
    }

    public void startAutoPlay() {
        // Removing first keeps at most one pending playTask, so repeated start calls do not speed
        // up the rotation.
        removeCallbacks(playTask);
        postDelayed(playTask, delayTime);
    }

    public void stopAutoPlay() {
        removeCallbacks(playTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending page turn so playTask does not keep re-posting itself after the view
        // leaves the window.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private void showIndicator() {
        indicator.setVisibility(bannerStyle != 0 && images.size() > 0 ? VISIBLE : GONE);
        indicator.setText((viewPager.getCurrentItem() + 1) + "/" + images.size());
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Object image = images.get(position);
            // Integer items are used as resource ids. Other items go to the loader in string form;
            // with no loader set, the page stays blank.
            if (image instanceof Integer) {
                imageView.setImageResource((Integer) image);
            } else if (imageLoader != null) {
                imageLoader.loadImage(getContext(), String.valueOf(image), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerListener != null) {
                        // position is the page index fixed when the page was created, which is the
                        // item's index in images.
                        onBannerListener.OnBannerClick(position);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
