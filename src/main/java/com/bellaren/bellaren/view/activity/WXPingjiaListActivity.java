/*
 * Shows a two-tab screen of repair/rental work-order evaluations: one tab for pending orders and
 * one for evaluated orders, each backed by a FixFragment whose hasEvaluateFlag argument picks the
 * set. onCreate binds the views, sets the title and the back action, reads the current user and
 * then builds the pager. Choosing a tab reports a BupEnum event through MyApplication.collData and
 * asks that tab's fragment to load page 1. setViewPager selects the second tab, and tabLayout must
 * already have been set by initViewPager when it runs.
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

import com.calmeto.base.UserInfo;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.view.fragment.FixFragment;
import com.bellaren.bellaren.view.oldbase.BaseActivity;
import com.bellaren.bellaren.view.widget.xtab.XTabLayout;

import java.util.ArrayList;
import java.util.List;

public class WXPingjiaListActivity extends BaseActivity {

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
     * This list is shared with the FragmentAdapter and is cleared and refilled in initViewPager.
     * Its order matches titles: index 0 is the pending tab and index 1 the evaluated tab.
     */
    List<Fragment> fragments = new ArrayList<>();
    private FixFragment daipinDaikanFragment;
    private FixFragment yipinDaikanFragment;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinjialist);
        ButterKnife.bind(this);
        getIntent();
        titleTv.setText("维修/租务工单评价");
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        userInfo = MyApplication.getInstance().getUserInfo();
        initViewPager();

    }

    private void initViewPager() {
        List<String> titles = new ArrayList<>();
        titles.add("待评价");
        titles.add("已评价");


        fragments.clear();
        // A new fragment with hasEvaluateFlag 1 is built only when findRestoredFragment returns
        // null for key 1. A fragment that is returned keeps whatever arguments it already carries.
        daipinDaikanFragment = findRestoredFragment(FixFragment.class, 1);
        if (daipinDaikanFragment == null) {
            daipinDaikanFragment = new FixFragment();
            Bundle args = new Bundle();
            args.putInt("hasEvaluateFlag",1);
            daipinDaikanFragment.setArguments(args);
        }
        fragments.add(daipinDaikanFragment);
        // This follows the same pattern for the evaluated tab, using key 2 and flag 2.
        yipinDaikanFragment = findRestoredFragment(FixFragment.class, 2);
        if (yipinDaikanFragment == null) {
            yipinDaikanFragment = new FixFragment();
            Bundle args2 = new Bundle();
            args2.putInt("hasEvaluateFlag",2);
            yipinDaikanFragment.setArguments(args2);
        }
        fragments.add(yipinDaikanFragment);
        FragmentAdapter adatper = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(adatper);
        // There are only two pages, so a limit of 2 keeps both fragments alive while they are off
        // screen.
        viewPager.setOffscreenPageLimit(2);
        tabLayout = ((XTabLayout) findViewById(R.id.xTablayout));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Position 0 maps to the pending fragment and any other position to the evaluated
                // fragment, matching the order in which they were added to fragments.
                int i = tab.getPosition();
                daipinDaikanFragment.setIndex(1);
                if (i==0){
                    MyApplication.getInstance().collData(WXPingjiaListActivity.this, BupEnum.MY_RENTER_WORK_NO_EVALUATE,"","");
                    daipinDaikanFragment.getData(1);
                }else {
                    yipinDaikanFragment.getData(1);
                    MyApplication.getInstance().collData(WXPingjiaListActivity.this, BupEnum.MY_RENTER_WORK_YES_EVALUATE,"","");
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
     * 切换到已评价标签
     */
    public void setViewPager(int pos) {
        // This depends on tabLayout, which is assigned only inside initViewPager, so it must run
        // after onCreate has completed.
        tabLayout.selectTab( tabLayout.getTabAt(1), true);
    }
}
