/*
 * Hands the ViewPager a fixed list of pre-built views. instantiateItem adds the view at a position
 * to the container and returns that view as the page key, which isViewFromObject matches by
 * identity. destroyItem removes the view again.
 */
package com.bellaren.bellaren.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pages a fixed list of views, one view a page (the guide pages).
 */
public class ViewPagerAdatper extends PagerAdapter {

    private ArrayList<View> mViewList;

    public ViewPagerAdatper(ArrayList<View> mViewList) {
        this.mViewList = mViewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view by position rather than by the passed object; both refer to the same
        // view here.
        container.removeView(mViewList.get(position));
    }
}
