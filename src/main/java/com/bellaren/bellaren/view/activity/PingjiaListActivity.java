/*
 * Shows two tabs over a ViewPager, each page a DaiKanFragment told which list to show by a
 * hasEvaluateFlag argument of 1 or 2. onCreate inflates the layout, binds views, reads the current
 * user's id from MyApplication and makes the back row finish the activity, then initViewPager
 * builds the pages, adapter and tab strip. A tab-selection listener reports a BupEnum event
 * through MyApplication.collData and reloads the chosen page, and the isFirst flag skips that work
 * the first time the second tab is selected. setViewPager lets other code jump to the second tab.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.toolsfinal.adapter.FragmentAdapter;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.view.fragment.DaiKanFragment;
import com.bellaren.bellaren.view.oldbase.BaseActivity;
import com.bellaren.bellaren.view.widget.xtab.XTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PingjiaListActivity extends BaseActivity {

    private String id;
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.xTablayout)
    XTabLayout xTablayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    private XTabLayout tabLayout;
    /**
     * Page list handed to FragmentAdapter; initViewPager clears it first so a second run does not
     * append duplicate pages.
     */
    List<Fragment> fragments = new ArrayList<>();
    private DaiKanFragment daipinDaikanFragment;
    private DaiKanFragment yipinDaikanFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinjialist);
        // Must follow setContentView so the annotated ids can be found in the inflated layout.
        ButterKnife.bind(this);

        getIntent();

        // Requires user info to be present in MyApplication, since its id field is read without a
        // check.
        id = MyApplication.getInstance().getUserInfo().id;
        titleTv.setText("我的带看评价");
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initViewPager();
    }

    private void initViewPager() {
        List<String> titles = new ArrayList<>();
        titles.add("待评价");
        titles.add("已评价");

        fragments.clear();

        // An existing fragment for flag 1 is looked up first; only when that returns null is a new
        // DaiKanFragment built with hasEvaluateFlag 1 in its arguments.
        daipinDaikanFragment = findRestoredFragment(DaiKanFragment.class, 1);
        if (daipinDaikanFragment == null) {
            daipinDaikanFragment = new DaiKanFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("hasEvaluateFlag", 1);
            daipinDaikanFragment.setArguments(bundle);
        }
        fragments.add(daipinDaikanFragment);

        yipinDaikanFragment = findRestoredFragment(DaiKanFragment.class, 2);
        if (yipinDaikanFragment == null) {
            yipinDaikanFragment = new DaiKanFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("hasEvaluateFlag", 2);
            yipinDaikanFragment.setArguments(bundle2);
        }
        fragments.add(yipinDaikanFragment);

        // fragments and titles are index-aligned: position 0 is the flag-1 page, position 1 the
        // flag-2 page.
        FragmentAdapter adatper = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(adatper);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout = (XTabLayout) findViewById(R.id.xTablayout);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // Runs on every selection, before the position is checked.
                daipinDaikanFragment.setIndex(1);
                if (position == 0) {
                    // Selecting position 0 always reports MY_RENTER_LOOK_NO_EVALUATE and calls
                    // getData(1) on the first page.
                    MyApplication.getInstance().collData(PingjiaListActivity.this, BupEnum.MY_RENTER_LOOK_NO_EVALUATE, "", "");
                    daipinDaikanFragment.getData(1);
                } else {
                    // isFirst starts true, so the first selection of position 1 only clears it;
                    // every later selection reports MY_RENTER_LOOK_YES_EVALUATE and calls
                    // getData(1) on the second page.
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        MyApplication.getInstance().collData(PingjiaListActivity.this, BupEnum.MY_RENTER_LOOK_YES_EVALUATE, "", "");
                        yipinDaikanFragment.getData(1);
                    }
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * Shared with the listener in initViewPager; stays true until position 1 has been selected
     * once.
     */
    private boolean isFirst = true;

    //切换到已评价页面
    public void setViewPager(int index) {
        // Selects position 1 whatever index is passed; tabLayout must already be set by
        // initViewPager.
        tabLayout.selectTab(tabLayout.getTabAt(1), true);

    }

}
