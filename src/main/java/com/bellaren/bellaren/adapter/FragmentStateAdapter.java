/*
 * Serves pages from a caller-owned fragment list and tab texts from a parallel title list.
 * FragmentStatePagerAdapter handles saving and destroying the fragments that are off screen.
 */
package com.bellaren.bellaren.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages a list of fragments; the titles at the same indices are the tab texts.
 */
public class FragmentStateAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentStateAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list must be at least as long as the fragments list; a shorter one throws
        // IndexOutOfBoundsException when a tab asks for a missing index.
        return titles.get(position);
    }
}
