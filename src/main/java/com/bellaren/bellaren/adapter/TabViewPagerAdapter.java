/*
 * The page count equals the number of titles. FragmentPagerAdapter calls getItem, and so
 * getFragment, only when it holds no fragment for that position yet.
 */
package com.bellaren.bellaren.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 标签页适配器：每个标题一页，页面由子类的getFragment按位置创建。
 */
public abstract class TabViewPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final String[] titles;

    public TabViewPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    /**
     * Subclasses return a new fragment for pos; the page at index i is titled titles[i].
     */
    protected abstract T getFragment(int pos);

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
