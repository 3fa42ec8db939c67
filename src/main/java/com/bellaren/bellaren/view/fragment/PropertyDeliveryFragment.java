/*
 * Lays out three stacked lists under one swipe-to-refresh layout: config, cost and key. Each list
 * is filled from fixed sample beans. init gives every list a vertical LinearLayoutManager and its
 * own adapter, turns off nested scrolling on all three, and then starts a refresh. The cost list
 * also gets a divider between items. refresh loads nothing; it only clears the spinner after 1500
 * ms on a Handler.
 */
package com.bellaren.bellaren.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.calmeto.base.BaseFragment;
import com.calmeto.utils.DisplayUtil;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CostAdapter;
import com.bellaren.bellaren.interfaces.PropertyDeliveryView;
import com.bellaren.bellaren.moudle.bean.ConfigAdapter;
import com.bellaren.bellaren.moudle.bean.ConfigBean;
import com.bellaren.bellaren.moudle.bean.CostBean;
import com.bellaren.bellaren.moudle.bean.KeyBean;
import com.bellaren.bellaren.presenter.PropertyDeliveryPresenter;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class PropertyDeliveryFragment extends BaseFragment<PropertyDeliveryView, PropertyDeliveryPresenter> implements PropertyDeliveryView {

    private ConfigAdapter adapter;
    private CostAdapter costAdapter;
    private ConfigAdapter keyAdapter;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.config_recycleView)
    RecyclerView mConfigRecycleView;
    @Bind(R.id.cost_recycleView)
    RecyclerView mCostRecycleView;
    @Bind(R.id.key_recycleView)
    RecyclerView mKeyRecycleView;
    private List<ConfigBean> configList = new ArrayList<ConfigBean>() {{
        add(new ConfigBean());
        add(new ConfigBean());
        add(new ConfigBean());
        add(new ConfigBean());
    }};
    /**
     * Four empty cost beans, shown through CostAdapter in the cost list.
     */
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
        return R.layout.fragment_property_delivery;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The spinner starts here and is cleared by refresh after 1500 ms. A manual pull calls
        // refresh, which only clears the spinner again.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.color_F5D338));

        adapter = new ConfigAdapter(configList);
        mConfigRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mConfigRecycleView.setAdapter(adapter);
        // Nested scrolling is turned off for all three lists, so none of them dispatches nested
        // scroll events to its parent.
        mConfigRecycleView.setNestedScrollingEnabled(false);

        costAdapter = new CostAdapter(costList);
        mCostRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mCostRecycleView.setAdapter(costAdapter);
        // The divider is 5 dp converted to pixels by DisplayUtil.dip2px, for example 10 px at a
        // density of 2.0 if it multiplies by density. It is drawn in line_color between the
        // vertical items.
        mCostRecycleView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,
                DisplayUtil.dip2px(mContext, 5f), ContextCompat.getColor(mContext, R.color.line_color)));
        mCostRecycleView.setNestedScrollingEnabled(false);

        // The key list uses a second ConfigAdapter built on configList, so it shows the same four
        // items as the config list through a separate adapter.
        keyAdapter = new ConfigAdapter(configList);
        mKeyRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mKeyRecycleView.setAdapter(keyAdapter);
        mKeyRecycleView.setNestedScrollingEnabled(false);
        refresh();
    }

    private void refresh() {
        // The Handler binds to the looper of the calling thread. Each call posts its own runnable,
        // so two quick pulls clear the spinner twice.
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
