/*
 * Shows a bill's coupons in two lists, available and unavailable, built from a JSON extra, and
 * reports the user's choice over RxBus under the tag "xuyue_use_conpon" before closing. Tapping an
 * available coupon records its renter coupon id and asks the presenter to price it. The priced
 * result comes back through calculatePreferentialAmountOneSuc, which sends a "Used" message with
 * the amounts. The skip button sends a "noUsed" message at once, and only the available list
 * reacts to taps.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.NoUsedConponAdapter;
import com.bellaren.bellaren.adapter.UsedConponAdapter;
import com.bellaren.bellaren.moudle.bean.BillConponChoseBean;
import com.bellaren.bellaren.moudle.bean.BillUseConpon;
import com.bellaren.bellaren.moudle.bean.CalculatePreferentialAmountOneBean;
import com.bellaren.bellaren.moudle.bean.PayAmountTwoBean;
import com.bellaren.bellaren.presenter.XuyueConponChosePresenter;
import com.bellaren.bellaren.view.interfaces.XuyueConponChoseView;

import java.util.ArrayList;
import java.util.List;

public class XuyueConponChoseActivity extends BaseActivity<XuyueConponChoseView, XuyueConponChosePresenter> implements XuyueConponChoseView, BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tv_duihuan)
    TextView tvDuihuan;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.no_use_conpon_bt)
    Button noUseConponBt;
    @Bind(R.id.tv_use_num)
    TextView tvUseNum;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_nouse_num)
    TextView tvNouseNum;
    @Bind(R.id.rv_nouse)
    RecyclerView rvNouse;
    private UsedConponAdapter adapter;
    private NoUsedConponAdapter noUsedConponAdapter;
    /**
     * Filled from intent extras in init; contractid is passed to the presenter with each chosen
     * coupon.
     */
    private String contractid;
    private String periods;
    private String billid;
    private String dataJson;
    private List<PayAmountTwoBean.DataBean.AvailableConponListBean> listBeans = new ArrayList<>();
    private List<PayAmountTwoBean.DataBean.UnavailableConponListBean> unlistBeans = new ArrayList<>();
    /**
     * Set on each tap before the presenter call and read in the success callback, so the id sent
     * is always the one from the latest tap.
     */
    private String couponNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conpon_chose;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        titleTv.setText(R.string.title_coupon);
        // The "dataJson" extra must hold a serialized BillConponChoseBean; Gson returns null for a
        // null string, so a caller that leaves it out breaks the list setup below.
        Intent intent = getIntent();
        contractid = intent.getStringExtra("contractid");
        periods = intent.getStringExtra("periods");
        billid = intent.getStringExtra("billid");
        dataJson = intent.getStringExtra("dataJson");
        BillConponChoseBean billConponChoseBean = new Gson().fromJson(dataJson, BillConponChoseBean.class);
        // Replaces the empty lists created at declaration; either list may come back null from the
        // JSON, and the checks below treat null the same as empty.
        listBeans = billConponChoseBean.availableConponList;
        unlistBeans = billConponChoseBean.unavailableConponList;
        adapter = new UsedConponAdapter();
        noUsedConponAdapter = new NoUsedConponAdapter();
        recyclerView.setAdapter(adapter);
        rvNouse.setAdapter(noUsedConponAdapter);
        adapter.setOnItemClickListener(this);
        // The count header appears only when there is something to list; for example, three usable
        // coupons show "可用优惠券(3)".
        if (listBeans != null && listBeans.size() > 0) {
            adapter.setNewData(listBeans);
            tvUseNum.setVisibility(View.VISIBLE);
            tvUseNum.setText("可用优惠券(" + listBeans.size() + ")");
        } else {
            tvUseNum.setVisibility(View.GONE);
        }
        if (unlistBeans != null && unlistBeans.size() > 0) {
            tvNouseNum.setVisibility(View.VISIBLE);
            tvNouseNum.setText("不可用优惠券(" + unlistBeans.size() + ")");
            noUsedConponAdapter.setNewData(unlistBeans);
        } else {
            tvNouseNum.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.back_ll, R.id.no_use_conpon_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes the screen without sending any coupon message.
            case R.id.back_ll:
                finish();
                break;
            case R.id.no_use_conpon_bt:
                BillUseConpon billUseConpon = new BillUseConpon();
                billUseConpon.conponType = "noUsed";
                RxBus.getDefault().send(billUseConpon, "xuyue_use_conpon");
                finish();
                break;
        }
    }

    @Override
    protected XuyueConponChosePresenter createPresenter() {
        return new XuyueConponChosePresenter();
    }

    /**
     * Receives the pricing result for the coupon picked in onItemClick; firstPayment becomes the
     * amount to pay, and the stored couponNumber is attached before the message goes out.
     */
    @Override
    public void calculatePreferentialAmountOneSuc(CalculatePreferentialAmountOneBean data) {
        BillUseConpon billUseConpon = new BillUseConpon();
        billUseConpon.conponType = "Used";
        billUseConpon.actualPayAmount = data.firstPayment;
        billUseConpon.reductionAmount = data.reductionAmount;
        billUseConpon.reduceTypeName = data.reduceTypeName;
        billUseConpon.couponNumber = couponNumber;
        RxBus.getDefault().send(billUseConpon, "xuyue_use_conpon");
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        couponNumber = listBeans.get(i).getRenterCouponId() + "";
        presenter.choseConpon(contractid, listBeans.get(i).getCouponId() + "");
    }
}
