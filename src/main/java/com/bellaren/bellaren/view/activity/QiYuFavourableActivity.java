/*
 * Displays a list of activity entries handed over by the launching screen. init first decodes the
 * "info" intent extra, a JSON string, into a ShowAuthenticationBean with Gson and takes its
 * activity list, then gives that list to an adapter on a vertical RecyclerView and sets up the
 * navigation bar. Nothing is fetched here; the list shown is only what the extra carries.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.google.gson.Gson;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.JuiceYouhuiAdapter;
import com.bellaren.bellaren.interfaces.QiYuFavourableView;
import com.bellaren.bellaren.moudle.bean.ShowAuthenticationBean;
import com.bellaren.bellaren.moudle.bean.SubimtBigCustomBean;
import com.bellaren.bellaren.presenter.QiYuFavourablePresenter;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.List;

/**
 * 企寓优惠
 */
public class QiYuFavourableActivity extends BaseActivity<QiYuFavourableView, QiYuFavourablePresenter> implements QiYuFavourableView{
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.nav_bar)
    NavBar navBar;

    /**
     * Stays null unless initData decodes a bean; handed to the adapter as it stands.
     */
    private List<ShowAuthenticationBean.activityListBean> activityListBeans;
    private SubimtBigCustomBean.DataBean data;

    private ShowAuthenticationBean infoBean;
    private JuiceYouhuiAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qiyu_favourable;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        //接收bean
        initData();

        //recycleView
        rv.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));

        // The adapter is built after initData so it receives the decoded list instead of the
        // field's initial null.
        adapter = new JuiceYouhuiAdapter(this, activityListBeans);
        rv.setAdapter(adapter);

        navBar.showBack();
        navBar.setTitle("我的企寓优惠");

    }

    private void initData() {
        // A missing extra gives null here, and Gson returns null for null input, so the null check
        // below also covers an absent extra.
        String info = getIntent().getStringExtra("info");
        infoBean = new Gson().fromJson(info, ShowAuthenticationBean.class);

        if (infoBean != null){
            // When infoBean is null this assignment is skipped and activityListBeans keeps its
            // null value.
            activityListBeans = infoBean.getActivityList();
        }
    }

    @Override
    protected QiYuFavourablePresenter createPresenter() {
        return new QiYuFavourablePresenter();
    }
}
