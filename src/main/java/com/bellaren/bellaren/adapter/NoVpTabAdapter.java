/*
 * Supplies tab views for the custom Indicator without a ViewPager, one TextView per tab with
 * titles from a fixed three-entry array. The tab count comes from the constructor, while getView
 * indexes versions by position, so a count above three throws for the extra tabs.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeto.utils.ScreenUtils;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.widget.tabindicator.Indicator;

public class NoVpTabAdapter extends Indicator.IndicatorAdapter {
    private final int count;
    private Context context;
    private final LayoutInflater layoutInflater;

    public NoVpTabAdapter(int count, Context context) {
        this.count = count;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a passed-in view; the cast below requires tab_top's root to be a TextView.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.tab_top, parent, false);
        }
        TextView textView = (TextView) convertView;
        // Fixes each tab at 50dp, converted to pixels for the current screen density.
        textView.setWidth(ScreenUtils.dip2px(context, 50));
        textView.setText(versions[position]);
        return convertView;
    }

    private String[] versions = {"全部","租期账单","已结束"};
}
