/*
 * Shows a list built from a fixed set of typed beans, below a spacer view sized to the status bar.
 * init sizes the spacer, sets up the swipe layout and gives the list to an
 * OwnerCommissionedAdapter in one step. Because of that, the spinner switched on at the start is
 * off again before init returns. A pull calls refresh, which disables the swipe layout and clears
 * the spinner. onResume and onPause start and stop the adapter's banner.
 */
package com.bellaren.bellaren.view.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseFragment;
import com.calmeto.utils.DisplayUtil;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.OwnerCommissionedAdapter;
import com.bellaren.bellaren.interfaces.OwnerCommissionedView;
import com.bellaren.bellaren.moudle.bean.OwnerCommissionedBean;
import com.bellaren.bellaren.presenter.OwnerCommissionedPresenter;

import java.util.ArrayList;
import java.util.List;

public class OwnerCommissionedFragment extends BaseFragment<OwnerCommissionedView, OwnerCommissionedPresenter>
        implements OwnerCommissionedView {

    private OwnerCommissionedAdapter adapter;

    @Bind(R.id.view_status_bar)
    View mStatusBar;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    // Fixed sample of item view types shown by the adapter
    List<OwnerCommissionedBean> list = new ArrayList<OwnerCommissionedBean>() {{
        // List order is the display order; types 2, 3 and 5 each appear more than once.
        add(new OwnerCommissionedBean(1));
        add(new OwnerCommissionedBean(6));
        add(new OwnerCommissionedBean(5));
        add(new OwnerCommissionedBean(2));
        add(new OwnerCommissionedBean(2));
        add(new OwnerCommissionedBean(2));
        add(new OwnerCommissionedBean(5));
        add(new OwnerCommissionedBean(3));
        add(new OwnerCommissionedBean(3));
        add(new OwnerCommissionedBean(5));
        add(new OwnerCommissionedBean(4));
    }};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_commision;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The returned value becomes the spacer's height in pixels, so the content below starts
        // under the status bar.
        int statusBarHeight = DisplayUtil.initStatusBar(getActivity());
        ViewGroup.LayoutParams layoutParams = mStatusBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        // Setting the params again after changing the height makes the view request a new layout.
        mStatusBar.setLayoutParams(layoutParams);
        mStatusBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));

        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.color_F5D338));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter = new OwnerCommissionedAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        // The whole fixed list is supplied at once, with no delay.
        adapter.setNewData(list);
        mSwipeRefresh.setRefreshing(false);
    }

    private void refresh() {
        // Nothing in this class enables the swipe layout again, so after the first pull further
        // pulls are not possible.
        mSwipeRefresh.setEnabled(false);


        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    protected OwnerCommissionedPresenter createPresenter() {
        return new OwnerCommissionedPresenter();
    }

    @OnClick({R.id.tv_search, R.id.iv_server})
    public void onViewClicked(View view) {
        // Both cases are empty, so a click on either view has no effect.
        switch (view.getId()) {
            case R.id.tv_search:

                break;
            case R.id.iv_server:

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the adapter's banner each time the fragment resumes; onPause stops it, so the two
        // calls stay paired.
        adapter.setBannerStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.setBannerStop();
    }
}
