/*
 * Shows three stacked lists, config, cost and key, inside a swipe-refresh container, on a
 * presenter-based BaseActivity. The layout comes from getLayoutId and the presenter from
 * createPresenter. init sets up the nav bar, gives each RecyclerView a layout manager and adapter,
 * and shows the refresh spinner. The rows come from in-memory beans created with the fields, and
 * refresh only hides the spinner after a fixed delay.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.DisplayUtil;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CostAdapter;
import com.bellaren.bellaren.interfaces.PropertyDeliveryView;
import com.bellaren.bellaren.moudle.bean.ConfigAdapter;
import com.bellaren.bellaren.moudle.bean.ConfigBean;
import com.bellaren.bellaren.moudle.bean.CostBean;
import com.bellaren.bellaren.moudle.bean.KeyBean;
import com.bellaren.bellaren.presenter.PropertyDeliveryPresenter;
import com.bellaren.bellaren.view.widget.NavBar;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class PropertyDeliveryActivity extends BaseActivity<PropertyDeliveryView, PropertyDeliveryPresenter>
        implements PropertyDeliveryView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.config_recycleView)
    RecyclerView mConfigRecycleView;
    @Bind(R.id.cost_recycleView)
    RecyclerView mCostRecycleView;
    @Bind(R.id.key_recycleView)
    RecyclerView mKeyRecycleView;
    private ConfigAdapter adapter;
    private CostAdapter costAdapter;
    private ConfigAdapter keyAdapter;
    /**
     * Each list is pre-filled with four default-constructed beans, so each adapter starts with
     * four rows.
     */
    private List<ConfigBean> configList = new ArrayList<ConfigBean>() {{
        add(new ConfigBean());
        add(new ConfigBean());
        add(new ConfigBean());
        add(new ConfigBean());
    }};
    private List<CostBean> costList = new ArrayList<CostBean>() {{
        add(new CostBean());
        add(new CostBean());
        add(new CostBean());
        add(new CostBean());
    }};
    private List<KeyBean> keyList = new ArrayList<KeyBean>() {{
        add(new KeyBean());
        add(new KeyBean());
        add(new KeyBean());
        add(new KeyBean());
    }};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_property_delivery;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("物业交割");
        // The spinner shows at once; refresh() at the end of init hides it again 1500 ms later.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.color_F5D338));
        adapter = new ConfigAdapter(configList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(PropertyDeliveryActivity.this);
        // Children go back to the recycled pool when the view detaches, which feeds the pool the
        // key list shares below.
        layoutManager.setRecycleChildrenOnDetach(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(PropertyDeliveryActivity.this);
        layoutManager1.setRecycleChildrenOnDetach(true);
        mConfigRecycleView.setLayoutManager(layoutManager);
        mConfigRecycleView.setAdapter(adapter);
        // The three lists all turn nested scrolling off, so none of them starts its own nested
        // scroll with a parent.
        mConfigRecycleView.setNestedScrollingEnabled(false);
        costAdapter = new CostAdapter(costList);
        mCostRecycleView.setLayoutManager(new LinearLayoutManager(PropertyDeliveryActivity.this));
        mCostRecycleView.setAdapter(costAdapter);
        // The divider height is 5 dp converted to pixels by DisplayUtil, drawn in line_color.
        mCostRecycleView.addItemDecoration(
                new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(mContext, 5),
                        ContextCompat.getColor(mContext, R.color.line_color)));
        mCostRecycleView.setNestedScrollingEnabled(false);
        // keyAdapter is a second ConfigAdapter over the same configList as adapter, so a change to
        // that list shows in both views.
        keyAdapter = new ConfigAdapter(configList);
        mKeyRecycleView.setLayoutManager(layoutManager1);
        mKeyRecycleView.setAdapter(keyAdapter);
        // Both views use ConfigAdapter, so their view types agree and holders from the config
        // list's pool can be reused here.
        mKeyRecycleView.setRecycledViewPool(mConfigRecycleView.getRecycledViewPool());
        mKeyRecycleView.setNestedScrollingEnabled(false);
        refresh();
    }

    private void refresh(){
        // The Handler is tied to the looper of the thread running init, so the hide runs there
        // 1500 ms later; no data is loaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(false);
            }
        }, 1500);
    }

    @Override
    protected PropertyDeliveryPresenter createPresenter() {
        return new PropertyDeliveryPresenter();
    }
}
