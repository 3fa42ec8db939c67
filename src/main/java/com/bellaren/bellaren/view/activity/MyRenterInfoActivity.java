/*
 * Shows the bedrooms of one contract's house for the verified owner in a refreshable list. The
 * contract id arrives as an intent extra built by getLaunchIntent. Each resume rereads user and
 * verification data and asks the presenter for the house detail, and the result feeds the
 * adapter's rows and name.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.UserInfo;
import com.calmeto.utils.PreferencesHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.HouseRoomSecondAdapter;
import com.bellaren.bellaren.interfaces.MyRenterInfoView;
import com.bellaren.bellaren.moudle.bean.HouseDetailBean;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;
import com.bellaren.bellaren.presenter.MyRenterInfoPresenter;

import java.util.List;

public class MyRenterInfoActivity extends BaseActivity<MyRenterInfoView,
        MyRenterInfoPresenter> implements MyRenterInfoView {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.rv)
    XRecyclerView rv;
    private VerifyPropertorBean verifypropertor;//认证房产返回的数据
    /**
     * Contract to show; -1 when the launching intent has no contractid extra.
     */
    private int contractid;
    private UserInfo userInfo;
    private List<HouseDetailBean.BedroomsBean> bedrooms;
    private HouseRoomSecondAdapter myHouseRoomSecondAdapter;

    /**
     * Builds the intent that carries the contract id under the same contractid key that init reads
     * back.
     */
    public static Intent getLaunchIntent(Context context, int contractId) {
        Intent intent = new Intent(context, MyRenterInfoActivity.class);
        intent.putExtra("contractid", contractId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myhouse_room;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        contractid = getIntent().getIntExtra("contractid",-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        userInfo = MyApplication.app.getUserInfo();
        verifypropertor = PreferencesHelper.getData("verifypropertor", VerifyPropertorBean.class);
        initData();
    }

    private void initView() {
        titleTv.setText("租客信息");
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this,OrientationHelper.VERTICAL,false));
        rv.setNestedScrollingEnabled(false);
        rv.setRefreshProgressStyle(14);
        rv.setLoadingMoreProgressStyle(13);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        // Load-more is switched off and its listener below is empty, so data is fetched only on
        // resume and on pull-to-refresh.
        rv.setLoadingMoreEnabled(false);
        rv.getDefaultFootView().setLoadingHint("加载中");
        rv.getDefaultFootView().setNoMoreHint("已经全部加载完毕");
        rv.setLimitNumberToCallLoadMore(0);
        rv.setLoadingMoreEnabled(false);
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
                // initData sends nothing when no verification is stored, so the spinner is stopped
                // here. Otherwise getHouseDetailSuc stops it.
                if(verifypropertor==null){
                    rv.refreshComplete();
                }
            }

            @Override
            public void onLoadMore() {
            }
        });
        // bedrooms has not been assigned yet, so the adapter starts from a null list, and rows
        // arrive later through setData.
        myHouseRoomSecondAdapter = new HouseRoomSecondAdapter(this, bedrooms);
        rv.setAdapter(myHouseRoomSecondAdapter);
    }


    @Override
    public void getHouseDetailSuc(HouseDetailBean data) {
        // A null response keeps the rows already shown, but the refresh indicator is stopped
        // either way.
        if(data!=null){
            bedrooms = data.bedrooms;
            myHouseRoomSecondAdapter.setData(bedrooms);
            myHouseRoomSecondAdapter.setName(data.premisesName);
        }
        rv.refreshComplete();
    }

    private void initData() {
        // Loads the house detail for the stored owner and the contract from the intent. It does
        // nothing when no verification is stored.
        if(verifypropertor!=null){
            presenter.getHouseDetail(userInfo.id,verifypropertor.proprietorId,
                    contractid,userInfo.token);
        }
    }

    @Override
    protected MyRenterInfoPresenter createPresenter() {
        return new MyRenterInfoPresenter();
    }
}
