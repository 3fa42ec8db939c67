/*
 * Looks up the back row, title text, tab strip and pager by id in the source and stores each one
 * on a MyFixActivity, cast to its field type. A missing or mistyped view makes the lookup fail
 * with the quoted field name. No click listeners are attached here.
 */
package com.bellaren.bellaren.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.bellaren.bellaren.R;

public class MyFixActivity$$ViewBinder<T extends MyFixActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.back_ll, "field 'backLl'");
		target.backLl = (LinearLayout) finder.castView(view, R.id.back_ll, "field 'backLl'");
		view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
		target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
		view = (View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
		target.mTabLayout = (SlidingTabLayout) finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
		view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
		target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
	}

	@Override
	public void unbind(T target) {
		// Only these four fields are nulled; the back row's listener, set in the activity's init,
		// stays on the view.
		target.backLl = null;
		target.titleTv = null;
		target.mTabLayout = null;
		target.mViewPager = null;
	}
}
