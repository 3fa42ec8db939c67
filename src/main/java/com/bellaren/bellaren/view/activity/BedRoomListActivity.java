/*
 * Lists the user's rooms in a presenter-driven screen. init sets up the navigation bar,
 * pull-to-refresh, and an adapter with an empty view and a load-more footer, then asks the
 * presenter for the list. The presenter answers through getMyBedRoomList. Tapping a room stores
 * its contract id and asks the presenter whether the room is overdue. getRoomIsOverDue then either
 * opens the lock detail for that id or shows an overdue dialog that can lead to the bill screen.
 * The contractId field carries state from the tap to that callback.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.BedRoomListAdapter;
import com.bellaren.bellaren.interfaces.BedRoomListView;
import com.bellaren.bellaren.moudle.bean.InnerBean;
import com.bellaren.bellaren.moudle.bean.RoomIntelligentBean;
import com.bellaren.bellaren.presenter.BedRoomListPresenter;
import com.bellaren.bellaren.view.widget.LoadingEndView;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.TextVerticalBtDialog;
import com.bellaren.bellaren.view.widget.dialog.YuQiDialog;

public class BedRoomListActivity extends BaseActivity<BedRoomListView, BedRoomListPresenter> implements BedRoomListView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.nav_bar)
    NavBar navBar;          //导航栏
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    private BedRoomListAdapter adapter;
    private View emptyView;
    /**
     * Holds the contract id of the most recently tapped room. getRoomIsOverDue reads it to open
     * the lock detail.
     */
    private String contractId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bedroom_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(R.string.title_ai_door);

        // The spinner is turned on before the first request so the initial load shows progress.
        // getMyBedRoomList turns it off.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.color_F5D338));
        emptyView = View.inflate(mContext, R.layout.layout_empty_contract, null);
        emptyView.findViewById(R.id.btn_choose_house).setOnClickListener(this);
        adapter = new BedRoomListAdapter();
        // The adapter shows this view in place of rows when its data list is empty.
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new LoadingEndView());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeRefresh.setOnRefreshListener(this);
        refresh();       //首次网络获取
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // 先查询是否逾期，再决定跳转
                contractId = adapter.getData().get(position).contractId;
                presenter.getRoomIsOverDue(contractId);
            }
        });
    }


    @Override
    protected BedRoomListPresenter createPresenter() {
        return new BedRoomListPresenter();
    }


    @Override
    public void onRefresh() {
        refresh();
    }

    private void refresh() {
        presenter.getMyBedRoomList();
    }


    @Override
    public void onClick(View v) {
    }


    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void getMyBedRoomList(RoomIntelligentBean baseData) {
        // setNewData replaces the whole list. loadMoreEnd then marks that no further page follows,
        // since one response carries every room.
        adapter.setNewData(baseData.contractInfoList);
        adapter.loadMoreEnd();
        // Stops the spinner for both the first load and later pulls.
        mSwipeRefresh.setRefreshing(false);
        adapter.setEnableLoadMore(true);

    }

    @Override
    public void getRoomIsOverDue(InnerBean data) {
        // The server's message picks the screen. "lockDetailPage" opens the lock detail with the
        // stored id under the key "contractid". "overduePage" shows the dialog, and any other
        // message does nothing.
        if ("lockDetailPage".equals(data.message)) {
            Intent intent = new Intent(mContext, MyDoorLockActivity.class);
            intent.putExtra("contractid", contractId);
            mContext.startActivity(intent);

        } else if ("overduePage".equals(data.message)) {
            new YuQiDialog(mContext, "逾期提示", "非常抱歉！您的房租已逾期三天，您无法对门锁进行任何操作；请及时缴纳房租及逾期违约金。", false, 0X4E, new TextVerticalBtDialog.OnDialogTextClickListener() {
                @Override
                public void onDialogTextClick(int requestCode, int state) {
                    // Only a click that reports state 1 opens MyBillActivity. The requestCode
                    // given to the dialog is not checked here.
                    if (1 == state) {
                        Intent intent = new Intent(mContext, MyBillActivity.class);
                        mContext.startActivity(intent);

                    }
                }
            }).show();
        }
    }
}
