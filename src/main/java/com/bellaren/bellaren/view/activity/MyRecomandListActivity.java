/*
 * Shows the signed-in owner's recommendations in a pull-to-refresh list fetched through the
 * presenter. User info and the stored property verification are reread on each resume and used to
 * build the request. Results come back through getRecomandListSuc, which either replaces or
 * extends totalRecomands depending on the page index, then hands the list to the adapter. Tapping
 * a phone number in a row saves it, requests the call permission and opens the dialer, and the
 * resulting subscription is disposed in onDestroy.
 */
package com.bellaren.bellaren.view.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.UserInfo;
import com.calmeto.utils.PreferencesHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.MyRecomandAdapter;
import com.bellaren.bellaren.interfaces.MyRecomandListView;
import com.bellaren.bellaren.moudle.bean.RecomandListBean;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;
import com.bellaren.bellaren.presenter.MyRecomandListPresenter;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyRecomandListActivity extends BaseActivity<MyRecomandListView,
        MyRecomandListPresenter> implements MyRecomandListView{

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.rv)
    XRecyclerView rv;
    @Bind(R.id.select_room_bt)//去随心看房的
    TextView selectRoomBt;
    @Bind(R.id.notice)
    TextView notice;
    @Bind(R.id.rl_empty_view)
    RelativeLayout rlEmpty;
    private UserInfo userInfo;
    private VerifyPropertorBean verifypropertor;//认证房产返回的数据
    /**
     * Page number for the next request. It is reset to 0 on refresh, incremented on load-more, and
     * read by getRecomandListSuc to choose between replacing and appending.
     */
    private int index=0;
    private MyRecomandAdapter myRecomandAdapter;
    /**
     * Backing list shown by the adapter. It starts empty and is swapped for the response list when
     * a first-page result arrives.
     */
    private List<RecomandListBean.RecommendBean> totalRecomands=new ArrayList<>();
    /**
     * Holds only the most recent permission request, since each phone tap overwrites it.
     */
    private Disposable subscribe;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myrecomand_list;
    }

    @Override
    protected void init(Bundle savedInstanceStateable) {
        userInfo = MyApplication.app.getUserInfo();
        verifypropertor = PreferencesHelper.getData("verifypropertor", VerifyPropertorBean.class);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        userInfo = MyApplication.app.getUserInfo();
        verifypropertor = PreferencesHelper.getData("verifypropertor", VerifyPropertorBean.class);
        initData();
    }

    private void initView() {
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        selectRoomBt.setOnClickListener(new View.OnClickListener() {//去选房
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyRecomandListActivity.this, RecomandRoomActivity.class);
                startActivity(intent);
            }
        });
        titleTv.setText("我的推荐");
        rv.setLayoutManager(new LinearLayoutManager(this,OrientationHelper.VERTICAL,false));
        myRecomandAdapter = new MyRecomandAdapter(this, totalRecomands,this);
        myRecomandAdapter.setOnChildClick(new MyRecomandAdapter.OnChildClick() {
            @Override
            public void onClick(String phone) {
                // The number is stored under housekeepertel before the permission prompt, whatever
                // the answer turns out to be.
                PreferencesHelper.saveData("housekeepertel",phone);
                subscribe = new RxPermissions((BaseActivity) mContext)
                        .requestEach(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // Only a granted permission opens the dialer with the number
                                // filled in. Both denial cases end in the same toast, whether or
                                // not the rationale may still be shown.
                                if (permission.granted) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else if (permission.shouldShowRequestPermissionRationale){
                                    showToastMessage("未获取电话权限，拨打电话功能将无法使用，在设置中将该功能打开后才可正常使用");
                                } else {
                                    showToastMessage("未获取电话权限，拨打电话功能将无法使用，在设置中将该功能打开后才可正常使用");

                                }
                            }
                        });
            }
        });
        rv.setAdapter(myRecomandAdapter);
        rv.setRefreshProgressStyle(14);
        rv.setLoadingMoreProgressStyle(13);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        rv.setEmptyView(rlEmpty);
        rv.setLoadingMoreEnabled(false);
        rv.getDefaultFootView().setLoadingHint("加载中");
        rv.getDefaultFootView().setNoMoreHint("已经全部加载完毕");
        rv.setLimitNumberToCallLoadMore(0);
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over: index goes back to 0, the list is emptied, and then the
                // first page is requested.
                index=0;
                totalRecomands.clear();
                initData();
            }

            @Override
            public void onLoadMore() {
                index++;
                getData();
            }
        });
    }

    @Override
    public void getRecomandListComplete() {
        // Stops both the refresh and load-more indicators, whatever the outcome of the request.
        rv.loadMoreComplete();
        rv.refreshComplete();
    }

    @Override
    public void getRecomandListSuc(RecomandListBean data) {
        // With index 0 the response list replaces totalRecomands outright; with index 2, for
        // example, its rows are added after those already shown. A null response changes nothing,
        // yet the indicators below are still stopped.
        if (index != 0) {
            if (data != null) {
                totalRecomands.addAll(data.recommends);
                myRecomandAdapter.setdata(totalRecomands);
            }
            } else {
                if (data != null) {
                    totalRecomands = data.recommends;
                    myRecomandAdapter.setdata(totalRecomands);
            }
        }
        rv.loadMoreComplete();
        rv.refreshComplete();
    }

    private void initData() {
        // No request is sent without a stored verification. This call always asks for page 0
        // rather than index, which matches the reset done on refresh.
        if(verifypropertor!=null){
            presenter.getRecomandList(userInfo.id,verifypropertor.proprietorId,
                    0,userInfo.token);
        }
    }

    /**
     * Requests the page held in index; called from onLoadMore.
     */
    public void getData(){
        presenter.getRecomandList(userInfo.id,verifypropertor.proprietorId,
                index,userInfo.token);
    }

    @Override
    protected void onDestroy() {
        // Disposes the last permission subscription, if it is still active, before the activity
        // goes away.
        if(subscribe!=null&&!subscribe.isDisposed()){
            subscribe.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected MyRecomandListPresenter createPresenter() {
        return new MyRecomandListPresenter();
    }
}
