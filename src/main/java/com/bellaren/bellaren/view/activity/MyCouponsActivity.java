/*
 * Shows the user's coupons as a swipeable pager with one CouponListFragment per title in the
 * coupon_type array, kept in step with a SlidingTabLayout. onCreate binds the annotated views
 * through ButterKnife, and init fills the title, wires the back and exchange buttons and connects
 * pager and tabs. An RxBus subscription on the "tab_index" tag can switch the tab from elsewhere
 * in the app. Selecting tab 0, 1 or 2 sends a matching tracking event through MyApplication.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.BaseFragment;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.TabViewPagerAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.MyCouponsView;
import com.bellaren.bellaren.presenter.MyCouponsPresenter;
import com.bellaren.bellaren.view.fragment.CouponListFragment;

public class MyCouponsActivity extends BaseActivity<MyCouponsView, MyCouponsPresenter> implements MyCouponsView {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.tv_duihuan)
    TextView tvDuihuan;

    /**
     * Tab titles. The same array goes to the pager adapter and to the tab layout, so page count
     * and tab labels line up index by index.
     */
    private String[] tabs;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected MyCouponsPresenter createPresenter() {
        return new MyCouponsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // This is loaded first because the adapter and setViewPager below both read it.
        tabs = getResources().getStringArray(R.array.coupon_type);
        titleTv.setText(R.string.title_coupon);
        initRxBus();

        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getFragment receives the page position, so page 0 gets
        // CouponListFragment.newInstance(0), page 2 gets newInstance(2), and so on.
        mViewPager.setAdapter(new TabViewPagerAdapter<BaseFragment>(getSupportFragmentManager(), tabs) {
            @Override
            protected BaseFragment getFragment(int pos) {
                return CouponListFragment.newInstance(pos);
            }
        });

        mTabLayout.setViewPager(mViewPager, tabs);


        tvDuihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exchange click is logged before ExchangeConponActivity is started.
                MyApplication.getInstance().collData((BaseActivity) mContext,  BupEnum.MY_RENTER_COUPON_EXCHANGE, "", "");
                startActivity(new Intent(MyCouponsActivity.this, ExchangeConponActivity.class));
            }
        });

        // Only a change of tab is logged. Tapping the tab that is already selected logs nothing.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                collData(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    private void initRxBus() {
        //判断是否跳转到已使用
        RxBus.getDefault().toObservable(String.class, "tab_index").compose(this.<String>bindToLifecycle()).subscribe(new RxBusSubscriber<String>() {
            @Override
            public void receive(String s) {
                mTabLayout.setCurrentTab(1);
            }
        });
    }

    /**
     * Maps a tab index to its tracking event: 0 to NO_USE, 1 to YES_USE, 2 to EXPIRE. Any other
     * index logs nothing. For example, a swipe to the third tab calls this with 2 and sends
     * MY_RENTER_COUPON_EXPIRE.
     */
    private void collData(int pages) {
        //日志收集
        switch (pages) {
            case 0:
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.MY_RENTER_COUPON_NO_USE, "", "");

                break;
            case 1:
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.MY_RENTER_COUPON_YES_USE, "", "");

                break;
            case 2:
                MyApplication.getInstance().collData((BaseActivity) mContext,  BupEnum.MY_RENTER_COUPON_EXPIRE, "", "");

                break;

        }
    }


}
