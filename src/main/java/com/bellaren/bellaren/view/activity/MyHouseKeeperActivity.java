/*
 * Shows a list of housekeeper contacts in an XRecyclerView. The rows come from one of two
 * presenter requests, chosen by the boolean intent extra "fromOwner". init sets up the nav bar and
 * two click handlers, sends the request and then builds the list. The view callbacks
 * getHousekeeperTel and getKeeperTelSuc each toggle their own empty-state layout and hand the
 * returned list to the shared adapter. Pull refresh and load more are switched off in initView,
 * and the activity's own onRefresh and onLoadMoreRequested do nothing.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BaseActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.ContactKeeperAdapter;
import com.bellaren.bellaren.interfaces.MyHouseKeeperView;
import com.bellaren.bellaren.moudle.bean.HouseKeeperListBean;
import com.bellaren.bellaren.presenter.MyHouseKeeperPresenter;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.ArrayList;

/**
 * 我的管家
 */
public class MyHouseKeeperActivity extends BaseActivity<MyHouseKeeperView, MyHouseKeeperPresenter> implements MyHouseKeeperView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.rv)
    XRecyclerView rv;
    @Bind(R.id.iv_nostatus)
    ImageView ivNostatus;
    @Bind(R.id.notice)
    TextView notice;
    @Bind(R.id.select_room_bt)
    TextView select_room_bt;
    @Bind(R.id.rl_empty_view)
    RelativeLayout rl_empty_view;
    @Bind(R.id.rl_yezhu_empty_view)
    RelativeLayout rl_yezhu_empty_view;
    @Bind(R.id.tv_tuoguan)
    TextView tvTuoguan;
    private ContactKeeperAdapter contactKeeperAdapter;
    /**
     * Read once in init. It picks which presenter request runs, and so which of the two
     * empty-state layouts can appear.
     */
    private boolean fromOwner;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_myhousekeeper;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("联系管家");
        // Defaults to false when the extra is missing, so a plain launch uses getHousekeeperTel.
        fromOwner = getIntent().getBooleanExtra("fromOwner", false);
        select_room_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyHouseKeeperActivity.this, RoomListActivity.class);
                startActivity(intent);
            }
        });
        tvTuoguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, HouserEntrustActivity.class));
                // finish closes this screen after starting HouserEntrustActivity, so going back
                // does not return here.
                finish();
            }
        });
        // The callbacks below use contactKeeperAdapter, which initView assigns just after this
        // request is sent.
        if (fromOwner) {
            presenter.getKeeperTel();
        } else {
            presenter.getHousekeeperTel();
        }

        initView();
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        contactKeeperAdapter = new ContactKeeperAdapter(this, returnList, this);
        // The result callbacks later replace the adapter's rows through setmDatas.
        rv.setAdapter(contactKeeperAdapter);
        rv.setRefreshProgressStyle(14);
        rv.setLoadingMoreProgressStyle(13);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        // Load more and pull refresh are both disabled here, so this list shows only the single
        // reply.
        rv.setLoadingMoreEnabled(false);
        rv.setPullRefreshEnabled(false);
        rv.getDefaultFootView().setLoadingHint("加载中");
        rv.getDefaultFootView().setNoMoreHint("已经全部加载完毕");
        rv.setLimitNumberToCallLoadMore(0);
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // This refresh path always calls getHousekeeperTel, whatever fromOwner is.
                presenter.getHousekeeperTel();//刷新
            }

            @Override
            public void onLoadMore() {
            }
        });

    }

    private ArrayList<HouseKeeperListBean.ReturnListBean> returnList;

    @Override
    protected MyHouseKeeperPresenter createPresenter() {
        return new MyHouseKeeperPresenter();
    }

    /**
     * Left empty. The interface requires it, and the list uses the XRecyclerView LoadingListener
     * set in initView instead.
     */
    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void getHousekeeperTel(HouseKeeperListBean data) {
        // An empty list shows rl_empty_view and a non-empty one hides it; rl_yezhu_empty_view is
        // left as it is. data and its list must be non-null here.
        if (data.getReturnList().size() < 1) {
            rl_empty_view.setVisibility(View.VISIBLE);
        } else {
            rl_empty_view.setVisibility(View.GONE);
        }
        // The list is passed on in both branches, so an empty reply still reaches the adapter.
        contactKeeperAdapter.setmDatas(data.getReturnList());
    }

    @Override
    public void getKeeperTelSuc(HouseKeeperListBean data) {
        // Works like getHousekeeperTel, but toggles rl_yezhu_empty_view and leaves rl_empty_view
        // untouched.
        if (data.getReturnList().size() < 1) {
            rl_yezhu_empty_view.setVisibility(View.VISIBLE);
        } else {
            rl_yezhu_empty_view.setVisibility(View.GONE);
        }
        contactKeeperAdapter.setmDatas(data.getReturnList());
    }
}
