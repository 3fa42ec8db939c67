package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.PingjiaCountBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.oldbase.BaseActivity;
import com.bellaren.bellaren.view.widget.NavBar;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 我的评价
 */
public class MyPingjiasActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.iv_jiangxiaoyu)
    ImageView ivJiangxiaoyu;
    @Bind(R.id.tv_title_jiangxiaoyu)
    TextView tvTitleJiangxiaoyu;
    @Bind(R.id.tv_content_jiangxiaoyu)
    TextView tvContentJiangxiaoyu;
    @Bind(R.id.iv_more_daikan)
    ImageView ivMoreDaikan;
    @Bind(R.id.daikan_ll)
    RelativeLayout daikanLl;
    @Bind(R.id.iv_xitong)
    ImageView ivXitong;
    @Bind(R.id.tv_title_xitong)
    TextView tvTitleXitong;
    @Bind(R.id.tv_content_xitong)
    TextView tvContentXitong;
    @Bind(R.id.iv_more_hetong)
    ImageView ivMoreHetong;
    @Bind(R.id.zuqi_ll)
    RelativeLayout zuqiLl;
    @Bind(R.id.iv_contract)
    ImageView ivContract;
    @Bind(R.id.tv_title_contract)
    TextView tvTitleContract;
    @Bind(R.id.tv_content_contract)
    TextView tvContentContract;
    @Bind(R.id.iv_more_contract)
    ImageView ivMoreContract;
    @Bind(R.id.weixiu_ll)
    RelativeLayout weixiuLl;
    @Bind(R.id.iv_gongdan)
    ImageView ivGongdan;
    @Bind(R.id.tv_title_gongdan)
    TextView tvTitleGongdan;
    @Bind(R.id.tv_content_gongdan)
    TextView tvContentGongdan;
    @Bind(R.id.iv_more_baojie)
    ImageView ivMoreBaojie;
    @Bind(R.id.rl_baojie)
    RelativeLayout rlBaojie;
    @Bind(R.id.nav_bar)
    NavBar navBar;

    private String id;
    private Badge hetongBadge;
    private Badge gondanBadge;
    private Badge daikanBadge;
    private Badge baojieBadge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypingjias);
        // Binding must follow setContentView and precede every use of the @Bind fields below;
        // initListener and initBage both dereference bound views.
        ButterKnife.bind(this);
        navBar.showBack();
        navBar.setTitle("我的评价");
        id = MyApplication.getInstance().getUserInfo().id;
        initListener();
        // Badges are created here, before onResume runs getBageNum, so the request callback never
        // sees a null badge field.
        initBage();
    }

    /**
     * Counts are fetched on every resume, not just once, so they refresh when the user returns
     * from one of the list screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getBageNum();
    }

    /**
     * Badges change only for a non-null response with code 200 and non-null data; any other reply
     * leaves them as they were.
     */
    private void getBageNum() {
        HttpUtils.getAppointmentEvaluatesCount(this, Urls.GETAPPOINTMENTEVALUATESCOUNT, new BaseHttpRequestCallback<PingjiaCountBean>() {
            @Override
            protected void onSuccess(PingjiaCountBean pingjiaCountBean) {
                super.onSuccess(pingjiaCountBean);
                if (pingjiaCountBean != null) {
                    if (pingjiaCountBean.getCode() == 200) {
                        PingjiaCountBean.DataBean dataBean = pingjiaCountBean.getData();
                        if (dataBean != null) {
                            // Only positive counts are written, so a count of zero or less leaves
                            // that badge at its previous number.
                            if (dataBean.getContractEvaluateCount() > 0)
                                hetongBadge.setBadgeNumber(dataBean.getContractEvaluateCount());
                            if (dataBean.getAppointmentEvaluateCount() > 0)
                                gondanBadge.setBadgeNumber(dataBean.getAppointmentEvaluateCount());
                            if (dataBean.getCleanEvaluateCount() > 0)
                                baojieBadge.setBadgeNumber(dataBean.getCleanEvaluateCount());
                            if (dataBean.getLookEvaluateCount() > 0)
                                daikanBadge.setBadgeNumber(dataBean.getLookEvaluateCount());
                        }
                    }
                }
            }
        });
    }

    /**
     * All four rows route to onClick, which tells them apart by view id.
     */
    private void initListener() {
        daikanLl.setOnClickListener(this);
        zuqiLl.setOnClickListener(this);
        weixiuLl.setOnClickListener(this);
        rlBaojie.setOnClickListener(this);
    }

    /**
     * Each badge starts at 0 and is raised only by getBageNum. The repair badge (gondanBadge) is
     * bound to ivMoreContract.
     */
    private void initBage() {
        //合同
        hetongBadge = new QBadgeView(this).bindTarget(ivMoreHetong)
                .setBadgeNumber(0)
                .setBadgeTextSize(11, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.red))
                .setBadgeTextColor(getResources().getColor((R.color.white)))
                .setBadgeGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                .setShowShadow(false)
                .setBadgePadding(6, true);
        //带看
        daikanBadge = new QBadgeView(this).bindTarget(ivMoreDaikan)
                .setBadgeNumber(0)
                .setBadgeTextSize(11, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.red))
                .setBadgeTextColor(getResources().getColor((R.color.white)))
                .setBadgeGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                .setShowShadow(false)
                .setBadgePadding(6, true);
        //报修
        gondanBadge = new QBadgeView(this).bindTarget(ivMoreContract)
                .setBadgeNumber(0)
                .setBadgeTextSize(11, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.red))
                .setBadgeTextColor(getResources().getColor((R.color.white)))
                .setBadgeGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                .setShowShadow(false)
                .setBadgePadding(6, true);
        //保洁工单
        baojieBadge = new QBadgeView(this).bindTarget(ivMoreBaojie)
                .setBadgeNumber(0)
                .setBadgeTextSize(11, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.red))
                .setBadgeTextColor(getResources().getColor((R.color.white)))
                .setBadgeGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                .setShowShadow(false)
                .setBadgePadding(6, true);
    }

    /**
     * The first three rows record a collData event before opening their list; the cleaning row
     * only opens its list.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.daikan_ll:
                MyApplication.getInstance().collData(this, BupEnum.MY_RENTER_LOOK_EVALUATE,"","");
                intent = new Intent(MyPingjiasActivity.this, PingjiaListActivity.class);
                startActivity(intent);
                break;
            case R.id.zuqi_ll:
                MyApplication.getInstance().collData(this, BupEnum.MY_RENTER_LEASE_EVALUATE,"","");
                startActivity(new Intent(this, MyContractEvaluateActivity.class));
                break;
            case R.id.weixiu_ll:
                MyApplication.getInstance().collData(this, BupEnum.MY_RENTER_WORK_EVALUATE,"","");
                intent = new Intent(MyPingjiasActivity.this, WXPingjiaListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_baojie:
                intent = new Intent(MyPingjiasActivity.this, CleanPingjiaListActivity.class);
                startActivity(intent);
                break;

        }
    }
}
