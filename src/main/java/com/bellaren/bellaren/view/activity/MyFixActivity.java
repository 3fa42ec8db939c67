/*
 * Shows a tabbed screen of list pages. The tab titles come from the fix_type string array, and the
 * pager builds one MyFixListFragment per page from its position. The tab strip is attached to the
 * same pager and titles, so tab taps and swipes stay in step. The back row finishes the activity,
 * and onCreate binds the view fields through MyFixActivity$$ViewBinder.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.TabViewPagerAdapter;
import com.bellaren.bellaren.interfaces.MyFixView;
import com.bellaren.bellaren.presenter.MyFixPresenter;
import com.bellaren.bellaren.view.fragment.MyFixListFragment;

public class MyFixActivity extends BaseActivity<MyFixView, MyFixPresenter> implements MyFixView {
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    private String[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fix;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tabs = getResources().getStringArray(R.array.fix_type);
        titleTv.setText(R.string.title_fix);


        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFixActivity.this.finish();
            }
        });

        // Each page's fragment is built from its position alone, so page 0 gets
        // MyFixListFragment.newInstance(0), page 1 gets newInstance(1), and so on.
        mViewPager.setAdapter(new TabViewPagerAdapter<BaseFragment>(getSupportFragmentManager(), tabs) {
            @Override
            protected BaseFragment getFragment(int pos) {
                return MyFixListFragment.newInstance(pos);
            }
        });
        mTabLayout.setViewPager(mViewPager, tabs);
    }

    @Override
    protected MyFixPresenter createPresenter() {
        return new MyFixPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
