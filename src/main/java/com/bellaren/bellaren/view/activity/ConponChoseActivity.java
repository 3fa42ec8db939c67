/*
 * Lets the user pick a coupon for a payment. A JSON "data" extra is parsed into available and
 * unavailable coupon lists, each shown in its own RecyclerView under a count header that is hidden
 * when its list is null or empty. Tapping an available coupon asks the presenter to validate it
 * against the payment details passed as extras; on success the coupon id is posted on RxBus tag
 * "conpon_use" and the screen closes. The no-coupon button posts "noUsed" on the same tag, while
 * back closes without posting.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.NoUsedConponAdapter;
import com.bellaren.bellaren.adapter.UsedConponAdapter;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.PayAmountTwoBean;
import com.bellaren.bellaren.presenter.ConponChosePresenter;
import com.bellaren.bellaren.view.interfaces.ConponChoseView;

import java.util.ArrayList;
import java.util.List;

//优惠券选择页面
public class ConponChoseActivity extends BaseActivity<ConponChoseView, ConponChosePresenter>
        implements ConponChoseView, BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.no_use_conpon_bt)
    Button noUseConponBt;
    private View emptyView;
    private UsedConponAdapter adapter;
    /**
     * Must hold a serialized DataBean; init reads the parsed result without a null check.
     */
    private String json;
    private PayAmountTwoBean.DataBean bean;
    /**
     * Replaced in init by the parsed lists, which may be null; the initial empty lists only matter
     * until then.
     */
    private List<PayAmountTwoBean.DataBean.AvailableConponListBean> listBeans = new ArrayList<>();
    private List<PayAmountTwoBean.DataBean.UnavailableConponListBean> unlistBeans = new ArrayList<>();
    @Bind(R.id.tv_use_num)
    TextView tvUseNum;
    @Bind(R.id.tv_nouse_num)
    TextView tvNouseNum;
    @Bind(R.id.rv_nouse)
    RecyclerView rvNouse;
    private NoUsedConponAdapter noUsedConponAdapter;
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    /**
     * These five strings are forwarded unchanged to the presenter's validation call.
     */
    private String paymentMethod;//支付方式（使用的优惠券要判断）
    /**
     * Set on each tap and read again when validation succeeds, so the posted id is the last coupon
     * tapped.
     */
    private String couponNumber;
    private String roomId;
    private String shortFlag;
    private String thirdPartyType;
    private String idCard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conpon_chose;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        titleTv.setText(R.string.title_coupon);
        emptyView = View.inflate(mContext, R.layout.layout_empty_conpon, null);
        json = getIntent().getStringExtra("data");
        paymentMethod = getIntent().getStringExtra("paymentMethod");
        roomId = getIntent().getStringExtra("roomId");
        shortFlag = getIntent().getStringExtra("shortFlag");
        thirdPartyType = getIntent().getStringExtra("thirdPartyType");
        idCard = getIntent().getStringExtra("idCard");
        bean = new Gson().fromJson(json, PayAmountTwoBean.DataBean.class);
        listBeans = bean.getAvailableConponList();
        unlistBeans = bean.getUnavailableConponList();
        adapter = new UsedConponAdapter();
        noUsedConponAdapter = new NoUsedConponAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        rvNouse.setLayoutManager(new LinearLayoutManager(this));
        rvNouse.setAdapter(noUsedConponAdapter);
        // Only the available list gets a click listener, so unavailable coupons cannot be chosen.
        adapter.setOnItemClickListener(this);
        // With three available coupons the header reads "可用优惠券(3)"; an empty list leaves the
        // adapter with no data and hides the header.
        if (listBeans!=null&&listBeans.size()>0){
            adapter.setNewData(listBeans);
            tvUseNum.setVisibility(View.VISIBLE);
            tvUseNum.setText("可用优惠券"+"("+listBeans.size()+")");
        }else {
            tvUseNum.setVisibility(View.GONE);
        }

        if (unlistBeans!=null&&unlistBeans.size()>0){
            tvNouseNum.setVisibility(View.VISIBLE);
            tvNouseNum.setText("不可用优惠券"+"("+unlistBeans.size()+")");
            noUsedConponAdapter.setNewData(unlistBeans);
        }else {
            tvNouseNum.setVisibility(View.GONE);
        }

    }

    @Override
    protected ConponChosePresenter createPresenter() {
        return new ConponChosePresenter();
    }

    @OnClick({R.id.back_ll, R.id.no_use_conpon_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.no_use_conpon_bt:
                // "noUsed" is posted on the same tag as coupon ids so the listener learns that no
                // coupon applies.
                RxBus.getDefault().send("noUsed","conpon_use");
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes listBeans directly, which matches the rows because the adapter was
        // given that same list; a numeric id such as 57 becomes "57".
        couponNumber = listBeans.get(i).getRenterCouponId()+"";
        // The result returns through validateCouponIsValidSuc, which posts couponNumber and closes
        // the screen.
        presenter.validateCouponIsValid(couponNumber,paymentMethod,roomId
        ,shortFlag,thirdPartyType,idCard);

    }

    @Override
    public void useConpon(Object data) {
        // Posts and finishes the same way as validateCouponIsValidSuc.
        RxBus.getDefault().send(couponNumber,"conpon_use");
        finish();

    }

    @Override
    public void validateCouponIsValidSuc(BaseData data) {
        RxBus.getDefault().send(couponNumber,"conpon_use");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate requires the layout to be in place by then, or the required
        // lookups throw.
        ButterKnife.bind(this);
    }
}
