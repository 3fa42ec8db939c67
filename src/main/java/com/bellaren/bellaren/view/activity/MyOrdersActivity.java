/*
 * Hosts three work-order lists as tabs of a ViewPager and starts the flow for adding a repair
 * order. init sets the title and builds the three fragments with their hasEvaluateFlag arguments.
 * It then links the pager to the tab bar. Selecting a tab asks that tab's fragment for page 1 and
 * shows the add button only on the first tab. Tapping add records an event through MyApplication
 * and asks the presenter to check the date. A success code leads to a personal-info request, and
 * that reply opens AddFixJobActivity with the renter's name and phone.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.BaseFragment;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.TabViewPagerAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.MyOrdersView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.PersonBean;
import com.bellaren.bellaren.presenter.MyOrdersPresenter;
import com.bellaren.bellaren.view.fragment.CleanOrderFragment;
import com.bellaren.bellaren.view.fragment.FixOrderFragment;
import com.bellaren.bellaren.view.fragment.ZuOrderFragment;
import com.bellaren.bellaren.view.widget.xtab.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 我的工单
 */
public class MyOrdersActivity extends BaseActivity<MyOrdersView, MyOrdersPresenter> implements MyOrdersView {


    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.add_tv)
    TextView addTv;
    @Bind(R.id.xTablayout)
    XTabLayout xTablayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab titles, in the same order as fragments. The pager adapter receives both, and index 0 is
     * the first tab.
     */
    private String[] titles;
    /**
     * These are kept as fields so the tab listener can call getData on the matching fragment.
     */
    private FixOrderFragment weixiuFragment;
    private ZuOrderFragment zuwuFragment;
    private CleanOrderFragment yipinDaikanFragment;
    /**
     * Filled in tab order: 0 FixOrderFragment, 1 ZuOrderFragment, 2 CleanOrderFragment.
     * getFragment returns by this index.
     */
    List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        getIntent();
        titleTv.setText("我的报修");
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initViewPager();
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doThis();//判断时间是否能够报修
            }
        });
    }

    private void doThis() {
        // Records the add action with BupEnum.MY_RENTER_ADD_WORK before the date check. The cast
        // requires mContext to be a BaseActivity.
        MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.MY_RENTER_ADD_WORK, "", "");

        presenter.compareDate("1");
    }

    @Override
    protected MyOrdersPresenter createPresenter() {
        return new MyOrdersPresenter();
    }

    private void initViewPager() {
        titles = new String[]{"维修工单", "租务工单", "保洁工单"};
        // Clearing first keeps exactly three entries if initViewPager runs again.
        fragments.clear();
        weixiuFragment = new FixOrderFragment();
        Bundle bundle = new Bundle();
        // hasEvaluateFlag is 0, 1 and 2 for the three fragments, matching their tab positions.
        bundle.putInt("hasEvaluateFlag", 0);
        weixiuFragment.setArguments(bundle);
        fragments.add(weixiuFragment);
        zuwuFragment = new ZuOrderFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("hasEvaluateFlag", 1);
        zuwuFragment.setArguments(bundle1);
        fragments.add(zuwuFragment);
        yipinDaikanFragment = new CleanOrderFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("hasEvaluateFlag", 2);
        yipinDaikanFragment.setArguments(bundle2);
        fragments.add(yipinDaikanFragment);
        viewPager.setAdapter(new TabViewPagerAdapter<BaseFragment>(getSupportFragmentManager(), titles) {
            @Override
            protected BaseFragment getFragment(int pos) {
                return fragments.get(pos);
            }
        });
        // With three pages, a limit of 2 keeps every created fragment alive, so switching tabs
        // does not recreate them.
        viewPager.setOffscreenPageLimit(2);
        //将ViewPager和TabLayout绑定
        xTablayout.setupWithViewPager(viewPager);
        xTablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Each selection reloads page 1 of the chosen tab, and the add button shows only
                // at position 0. For example, picking the second tab hides add_tv and calls
                // zuwuFragment.getData(1).
                int position = tab.getPosition();
                if (position == 0) {
                    weixiuFragment.getData(1);
                    addTv.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    addTv.setVisibility(View.GONE);
                    yipinDaikanFragment.getData(1);
                } else if (position == 1) {
                    addTv.setVisibility(View.GONE);
                    zuwuFragment.getData(1);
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

    public void setViewPager(int index) {
        // Selects the tab at position 1 whatever the index argument is.
        xTablayout.selectTab(xTablayout.getTabAt(1), true);
    }


    @Override
    public void compareDateSuc(BaseData baseData) {
        // Codes 0 and 200 both count as success. Any other code shows baseData.message as a toast
        // and stops the flow.
        if (baseData.code == 0 || baseData.code == 200) {
            //可以报修
            getPersoonInfo();
        } else {
            showToast(baseData.message);
        }
    }

    private void getPersoonInfo() {
        presenter.getPersoonInfo();
    }

    @Override
    public void getPersoonInfoSuc(PersonBean baseData) {
        // The name and phone from PersonBean go in as the "renterName" and "renterTel" extras.
        // This activity stays open under AddFixJobActivity.
        Intent intent = new Intent(this, AddFixJobActivity.class);
        intent.putExtra("renterName", baseData.getRenterName());
        intent.putExtra("renterTel", baseData.getRenterTel());
        startActivity(intent);
    }
}
