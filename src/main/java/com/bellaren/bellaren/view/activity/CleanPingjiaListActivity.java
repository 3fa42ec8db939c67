/*
 * Builds its pages before wiring the pager. The fragments are created in tab order, each with its
 * flag as an argument. FragmentAdapter pairs them by position with the two titles, and XTabLayout
 * takes its tabs from the pager.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import cn.finalteam.toolsfinal.adapter.FragmentAdapter;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.fragment.CleanFragment;
import com.bellaren.bellaren.view.oldbase.BaseActivity;
import com.bellaren.bellaren.view.widget.xtab.XTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的保洁评价：两个标签，待评价（hasEvaluateFlag 0）和已评价（hasEvaluateFlag 1），各是一个CleanFragment，
 * 每次回到页面时各自刷新。
 */
public class CleanPingjiaListActivity extends BaseActivity {

    /**
     * Position in this list is the tab index; it must stay in step with the titles list handed to
     * the adapter.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinjialist);
        ((TextView) findViewById(R.id.title_tv)).setText("我的保洁评价");
        findViewById(R.id.back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initViewPager();
    }

    private void initViewPager() {
        // Tab 0 lists the cleanings to rate (hasEvaluateFlag 0), tab 1 the rated ones (1).
        for (int flag = 0; flag < 2; flag++) {
            CleanFragment fragment = new CleanFragment();
            Bundle args = new Bundle();
            // The key hasEvaluateFlag carries the tab's flag in the fragment's arguments, which
            // Android keeps when it recreates the fragment.
            args.putInt("hasEvaluateFlag", flag);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        XTabLayout xTablayout = (XTabLayout) findViewById(R.id.xTablayout);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList("待评价", "已评价")));
        // The limit keeps the neighbouring pages loaded; with only two pages, neither is destroyed
        // when switching.
        viewPager.setOffscreenPageLimit(2);
        // Called after setAdapter so the tab layout can read the page titles from the adapter.
        xTablayout.setupWithViewPager(viewPager);
    }
}
