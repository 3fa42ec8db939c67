/*
 * Shows a titled screen of evaluation lists, one tab and one page per entry of a string array.
 * Callers build the launching intent with getLaunchIntent, whose type picks the title. init reads
 * that type, loads the tab names and titles, and connects a pager of EvaluateListFragment pages to
 * the sliding tab strip.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.TabViewPagerAdapter;
import com.bellaren.bellaren.interfaces.EvaluateListView;
import com.bellaren.bellaren.presenter.EvaluateListPresenter;
import com.bellaren.bellaren.view.fragment.EvaluateListFragment;
import com.bellaren.bellaren.view.widget.NavBar;

public class EvaluateListActivity extends BaseActivity<EvaluateListView, EvaluateListPresenter> implements EvaluateListView {

    private static final String KEY_EVALUATE_TYPE = "key_evaluate_type";
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    private String[] tabs;
    private String[] titles;
    private int type;

    /**
     * The only place that writes the type extra; init reads it back under the same key.
     */
    public static Intent getLaunchIntent(Context mContext,int type) {
        Intent intent = new Intent(mContext, EvaluateListActivity.class);
        intent.putExtra(KEY_EVALUATE_TYPE,type);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_tab_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra gives 0, so the first title is used. Any type passed in must be a valid
        // index into evaluate_titles, or the array lookup below throws.
        type = getIntent().getIntExtra(KEY_EVALUATE_TYPE,0);
        tabs = getResources().getStringArray(R.array.evaluate_type);
        titles = getResources().getStringArray(R.array.evaluate_titles);
        navBar.showBack();
        navBar.setTitle(titles[type]);
        // The pager gets one page per tab name. Each page is made by getFragment from its
        // position, so the second tab's fragment receives 1.
        mViewPager.setAdapter(
                new TabViewPagerAdapter<BaseFragment>(getSupportFragmentManager(), tabs) {
                    @Override
                    protected BaseFragment getFragment(int pos) {
                        return EvaluateListFragment.newInstance(pos);
                    }
                }
        );
        // Passing the same tabs array links the tab strip to the pager, so each tab's label
        // matches the page at that index.
        mTabLayout.setViewPager(mViewPager,tabs);
    }

    @Override
    protected EvaluateListPresenter createPresenter() {
        return new EvaluateListPresenter();
    }
}
