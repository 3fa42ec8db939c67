/*
 * Shows the logged-in renter's saved rooms and lets the user open or remove them. init sets up the
 * list and calls refresh, which asks the presenter for all saved rooms of the account. The
 * presenter returns the rows through getListPointInfo, which replaces the adapter's rows and ends
 * both loading states. Tapping a row opens RoomDetailActivity with that room's id. Tapping a row's
 * child view asks the presenter to delete that room, and delPoint then reloads the list. When the
 * list is empty, the empty view's button opens RoomListActivity.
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
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CollectionAdapter;
import com.bellaren.bellaren.interfaces.MyCollectionView;
import com.bellaren.bellaren.moudle.bean.ListPointBean;
import com.bellaren.bellaren.presenter.MyCollectionPresenter;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity<MyCollectionView,MyCollectionPresenter>
        implements MyCollectionView,View.OnClickListener,SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemChildClickListener{
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    private View emptyView;
    private CollectionAdapter adapter;
    private List<ListPointBean> list=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.common_title_swiperefresh_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(R.string.title_collotion);
        // The spinner shows right away and is turned off only in getListPointInfo, when the rows
        // arrive.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.color_F5D338));
        // Inflated with no parent because the adapter places it itself. Its button is the only
        // view registered with onClick.
        emptyView= View.inflate(mContext,R.layout.layout_empty_colloection,null);
        emptyView.findViewById(R.id.btn_choose_house).setOnClickListener(this);
        adapter=new CollectionAdapter(list);
        adapter.setEmptyView(emptyView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Load-more is wired but onLoadMoreRequested does nothing, because getListPointInfo always
        // ends load-more after the first result.
        adapter.setOnLoadMoreListener(this,mRecyclerView);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        mSwipeRefresh.setOnRefreshListener(this);
        refresh();
    }


    @Override
    protected MyCollectionPresenter createPresenter() {
        return new MyCollectionPresenter();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    private void refresh() {
        // The account id is read from the login data on every call, so refresh and delete always
        // use the current renter.
        String id = MyApplication.getLoginBean().renterAccount.id;
        presenter.getListpoint(id);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent=new Intent(mContext,RoomDetailActivity.class);
        // i is the position in the adapter's current data, so the id comes from the row that was
        // tapped.
        intent.putExtra("roomId",adapter.getData().get(i).id);
        mContext.startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onClick(View view) {
        startActivity(new Intent(mContext,RoomListActivity.class));
    }

    @Override
    public void getListPointInfo(List<ListPointBean> baseData) {
        // setNewData replaces all rows. When there are none, the adapter shows emptyView.
        adapter.setNewData(baseData);
        mSwipeRefresh.setRefreshing(false);
        adapter.loadMoreComplete();
        // Marks the list as fully loaded, so no further page is requested.
        adapter.loadMoreEnd();

    }

    @Override
    public void delPoint() {
        showToast("删除成功");
        // Reloaded rather than removed by position, since rows may move while a delete is pending.
        refresh();
    }

    /**
     * The row goes only when the server confirms the delete and the list is reloaded.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        //删除收藏
        String id = MyApplication.getLoginBean().renterAccount.id;
        // The account id comes first and the tapped row's id second.
        presenter.delPoint(id, adapter.getData().get(i).id);
    }
}
