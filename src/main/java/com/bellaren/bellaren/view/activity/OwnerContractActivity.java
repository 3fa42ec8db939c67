/*
 * Shows a four-tab contract list in which every tab is a HadRescissionFragment told its tab by a
 * statusCode argument from 0 to 3. The ViewPager is fed from the fragments list and linked to the
 * XTabLayout. Selecting a tab calls getData on that tab's fragment. An RxBus event switches the
 * pager to the second tab, and setViewPager lets other code select any tab. init builds the pager
 * before subscribing to the bus, so an incoming event always finds an adapter in place.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.BaseFragment;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.TabViewPagerAdapter;
import com.bellaren.bellaren.interfaces.OwnerContractView;
import com.bellaren.bellaren.presenter.OwnerContractPresenter;
import com.bellaren.bellaren.view.fragment.HadRescissionFragment;
import com.bellaren.bellaren.view.widget.xtab.XTabLayout;

import java.util.ArrayList;
import java.util.List;

public class OwnerContractActivity extends BaseActivity<OwnerContractView, OwnerContractPresenter> implements OwnerContractView {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.xTablayout)
    XTabLayout xTablayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Position i holds the fragment whose statusCode is i; the adapter reads pages from this list
     * by position.
     */
    List<BaseFragment> fragments = new ArrayList<>();

    private HadRescissionFragment beSureFragment;
    private HadRescissionFragment beEffectFragment;
    private HadRescissionFragment hadEffectFragment;
    private HadRescissionFragment hadRescissionFragment;
    /**
     * Replaced in init by the intent extra, which is null if the caller did not supply it.
     */
    private String proprietorId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_owner_contract;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        proprietorId = getIntent().getStringExtra("proprietorId");
        titleTv.setText("我的合同");
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initViewPager();

        initRxBuss();
    }

    private void initRxBuss() {
        // bindToLifecycle ties the subscription to this activity's lifecycle so events stop
        // arriving once it ends.
        RxBus.getDefault().toObservable(Integer.class, "event_refresh_owner_contract")
                .compose(bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                       // The Integer payload is ignored: every event selects the tab at position
                       // 1, whatever value was sent.
                       viewPager.setCurrentItem(1);
                    }
                });
    }

    private void initViewPager() {

        // The titles' order must match the fragment order below, because both are read by the same
        // position.
        String[] tabTitles = {"待确认", "待生效", "已生效", "已解约"};

        // Clearing first keeps a repeated call from appending a second set of four fragments.
        fragments.clear();

        beSureFragment = new HadRescissionFragment();
        Bundle beSure = new Bundle();
        beSure.putInt("statusCode", 0);
        beSureFragment.setArguments(beSure);
        fragments.add(beSureFragment);

        beEffectFragment = new HadRescissionFragment();
        Bundle beEffect = new Bundle();
        beEffect.putInt("statusCode", 1);
        beEffectFragment.setArguments(beEffect);
        fragments.add(beEffectFragment);

        hadEffectFragment = new HadRescissionFragment();
        Bundle hadEffect = new Bundle();
        hadEffect.putInt("statusCode", 2);
        hadEffectFragment.setArguments(hadEffect);
        fragments.add(hadEffectFragment);

        hadRescissionFragment = new HadRescissionFragment();
        Bundle hadRescission = new Bundle();
        hadRescission.putInt("statusCode", 3);
        hadRescissionFragment.setArguments(hadRescission);
        fragments.add(hadRescissionFragment);


        // The adapter takes pages straight from the list, so the fields below and the pages on
        // screen are the same instances.
        TabViewPagerAdapter<BaseFragment> adapter = new TabViewPagerAdapter<BaseFragment>(getSupportFragmentManager(), tabTitles) {
            @Override
            protected BaseFragment getFragment(int pos) {
                return fragments.get(pos);
            }
        };
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps all four pages alive once they are created, so the fragment fields
        // stay attached while the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        xTablayout.setupWithViewPager(viewPager);
        xTablayout.setupWithViewPager(viewPager);
        xTablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // setIndex(1) is applied to the first tab's fragment whichever tab was chosen;
                // then the chosen tab's fragment gets getData(1, true), so for example tab 2 calls
                // it on hadEffectFragment.
                int index = tab.getPosition();
                beSureFragment.setIndex(1);
                switch (index) {
                    case 0:
                        beSureFragment.getData(1, true);
                        break;
                    case 1:
                        beEffectFragment.getData(1, true);
                        break;
                    case 2:
                        hadEffectFragment.getData(1, true);
                        break;
                    case 3:
                        hadRescissionFragment.getData(1, true);
                        break;
                }
            }

            // Unselect and reselect do nothing, so tapping the current tab again does not call
            // getData.
            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * Selecting through the tab strip rather than the pager also triggers the tab listener, so the
     * chosen tab's fragment gets getData.
     */
    public void setViewPager(int position) {
        xTablayout.selectTab(xTablayout.getTabAt(position), true);
    }

    @Override
    protected OwnerContractPresenter createPresenter() {
        return new OwnerContractPresenter();
    }


}
