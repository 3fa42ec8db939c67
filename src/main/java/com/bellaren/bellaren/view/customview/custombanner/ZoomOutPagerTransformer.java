/*
 * Page transformer that shrinks and fades ViewPager pages by their offset, where 0 is centred and
 * ±1 is one page width away. Pages further out than that get scale MIN_SCALE and alpha 0, and
 * setMinScale sets the alpha a page reaches at ±1.
 */
package com.bellaren.bellaren.view.customview.custombanner;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

public class ZoomOutPagerTransformer implements ViewPager.PageTransformer {
    private float MIN_SCALE =  0.7f;
    private float mMinScale = 0.2f;

    public ZoomOutPagerTransformer() {
    }

    public ZoomOutPagerTransformer(float minalpher) {
        setMinScale(minalpher);
    }

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            ViewCompat.setAlpha(view, 0);
            //此区间目标在屏幕左侧不可见
        } else if (position > 1) { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            ViewCompat.setAlpha(view, 0);
            //此区间目标在屏幕右侧不可见
        }else if (position <= 1) { // [-1,1]
            // Base alpha for [-1,1]. The left and centre branches overwrite it, so it only takes
            // effect for (0,1]. For example, 0.5 with the default mMinScale of 0.2 gives
            // 0.2+0.8*0.5=0.6.
            ViewCompat.setAlpha(view, (mMinScale + (1 - mMinScale) * (1 - position)));
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            if (position < 0) {
                //当前页向左移动的 左滑产生
                float scaleX = (1+(position*0.2f));
                Log.d("google_sample_fb", "transformPage: scaleX:"+scaleX);
                view.setScaleX(scaleX);
                view.setScaleY(scaleX);
                //透明度的渐变
                float alpha =  (mMinScale + (1 - mMinScale) * (1 + position));
                ViewCompat.setAlpha(view, alpha);
            } else if (position == 0) {
                float scaleX = (1+(position*0.2f));
                Log.d("google_sample_fb", "transformPage: scaleX:"+scaleX);
                view.setScaleX(scaleX);
                view.setScaleY(scaleX);
                ViewCompat.setAlpha(view, (mMinScale + (1 - mMinScale) * (1 + position)));
            }else {         // (0,1]
                //后面的页左滑产生的
                float scaleX = (1-(position*0.2f));
                view.setScaleX(scaleX);
                view.setScaleY(scaleX);
            }
        }
    }
    public void setMinScale(float minScale) {
        // Values outside [0,1] are ignored and the previous value stays.
        if (0<=minScale&&minScale<=1)
        mMinScale = minScale;
    }
}
