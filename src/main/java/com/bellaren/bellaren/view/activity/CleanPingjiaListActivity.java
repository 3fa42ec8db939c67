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
import java.util.List;

/**
 * 我的保洁评价：两个标签，待评价（hasEvaluateFlag 0）和已评价（hasEvaluateFlag 1），各是一个CleanFragment。
 */
public class CleanPingjiaListActivity extends BaseActivity {

    List<Fragment> fragments = new ArrayList<>();
    private CleanFragment daipinFragment;
    private CleanFragment yipinFragment;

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
        List<String> titles = new ArrayList<>();
        titles.add("待评价");
        titles.add("已评价");
        daipinFragment = new CleanFragment();
        Bundle args = new Bundle();
        args.putInt("hasEvaluateFlag", 0);
        daipinFragment.setArguments(args);
        fragments.add(daipinFragment);
        yipinFragment = new CleanFragment();
        Bundle args2 = new Bundle();
        args2.putInt("hasEvaluateFlag", 1);
        yipinFragment.setArguments(args2);
        fragments.add(yipinFragment);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        XTabLayout xTablayout = (XTabLayout) findViewById(R.id.xTablayout);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
        viewPager.setOffscreenPageLimit(2);
        xTablayout.setupWithViewPager(viewPager);
        xTablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    daipinFragment.getData(1);
                } else {
                    yipinFragment.getData(1);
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
}
