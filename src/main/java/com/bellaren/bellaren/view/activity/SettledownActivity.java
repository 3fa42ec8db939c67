/*
 * Shows three service fragments in a swipeable pager with a tab strip above it. initViewPager
 * builds each fragment with its own "hasEvaluateFlag" argument (2, 1 and 3), adds them to the
 * shared list in the same order as their titles, and hands both lists to the adapter. An optional
 * "pos" intent extra selects the opening tab.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import cn.finalteam.toolsfinal.adapter.FragmentAdapter;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.presenter.SettledownPresenter;
import com.bellaren.bellaren.view.fragment.ChoseJoyFragment;
import com.bellaren.bellaren.view.fragment.CleaningServiceFragment;
import com.bellaren.bellaren.view.fragment.RenovationStyleFragment;
import com.bellaren.bellaren.view.interfaces.SettledownView;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.xtab.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 安居服务
 */

public class SettledownActivity extends BaseActivity<SettledownView, SettledownPresenter> implements SettledownView {

@Bind(R.id.xTablayout)
XTabLayout tabLayout;
@Bind(R.id.viewPager)
ViewPager viewPager;
/**
 * Cleared at the start of initViewPager so repeated calls do not stack duplicate pages.
 */
List<Fragment> fragments = new ArrayList<>();

private RenovationStyleFragment styleFragment;
private CleaningServiceFragment cleaningServiceFragment;
private ChoseJoyFragment choseJoyFragment;
@Bind(R.id.nav_bar)
NavBar navBar;

@Override
protected int getLayoutId() {
	return R.layout.activity_settle_down;
}

@Override
protected void init(Bundle savedInstanceState) {
	navBar.setTitle("安居服务");
	navBar.showBack();
	// Read before initViewPager because it decides the starting page; -1 means no extra was given.
	pos = getIntent().getIntExtra("pos", -1);
	initViewPager();
}

@Override
protected SettledownPresenter createPresenter() {
	return new SettledownPresenter();
}

/**
 * 初始化ViewPager
 */
private void initViewPager() {
	List<String> titles = new ArrayList();
	titles.add("风格装修");
	titles.add("保洁服务");
	titles.add("选择江寓");
	fragments.clear();
	//风格装修
	styleFragment = new RenovationStyleFragment();
	Bundle bundleStyle = new Bundle();
	// Each fragment gets a distinct flag so it can tell which service it represents: 2 for
	// renovation style, 1 for cleaning, 3 for the last tab.
	bundleStyle.putInt("hasEvaluateFlag", 2);//风格装修
	styleFragment.setArguments(bundleStyle);
	fragments.add(styleFragment);

	//保洁服务
	cleaningServiceFragment = new CleaningServiceFragment();
	Bundle bundle = new Bundle();
	bundle.putInt("hasEvaluateFlag", 1);//保洁服务
	cleaningServiceFragment.setArguments(bundle);
	fragments.add(cleaningServiceFragment);

	//选择江寓
	choseJoyFragment = new ChoseJoyFragment();
	Bundle bundle2 = new Bundle();
	bundle2.putInt("hasEvaluateFlag", 3);//选择江寓
	choseJoyFragment.setArguments(bundle2);
	fragments.add(choseJoyFragment);

	FragmentAdapter adatper = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
	ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
	viewPager.setAdapter(adatper);
	// A limit of size minus one, 2 for three pages, keeps every page alive while swiping instead
	// of recreating fragments.
	viewPager.setOffscreenPageLimit(fragments.size() - 1);

	tabLayout = (XTabLayout) findViewById(R.id.xTablayout);
	tabLayout.setupWithViewPager(viewPager);
	tabLayout.setupWithViewPager(viewPager);
	// Any pos of 0 or more is passed to setCurrentItem; with -1 the pager stays on the first tab.
	if (pos > -1)
		viewPager.setCurrentItem(pos);
}

/**
 * Default -1 stands for no preselected tab until init reads the intent extra.
 */
private int pos = -1;

}
