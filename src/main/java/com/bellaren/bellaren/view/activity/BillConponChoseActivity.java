/*
 * Lets the user pick a coupon for a bill. init decodes the coupon lists passed as JSON in the
 * dataJson extra and shows two lists: available coupons, which are clickable, and unavailable
 * ones, which are shown for reference only. Tapping an available coupon stores its renter coupon
 * id and asks the presenter to price it. calculatePreferentialAmountOneSuc then posts the
 * resulting amounts on the "bill_use_conpon" RxBus tag and closes the screen. The no-coupon button
 * posts a "noUsed" result on the same tag instead, so receivers tell the two cases apart by
 * conponType.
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
import com.bellaren.bellaren.presenter.BillConponChosePresenter;
import com.bellaren.bellaren.view.interfaces.BillConponChoseView;

import java.util.ArrayList;
import java.util.List;

//选择优惠券
public class BillConponChoseActivity extends BaseActivity<BillConponChoseView, BillConponChosePresenter> implements BillConponChoseView, BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.no_use_conpon_bt)
    Button noUseConponBt;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tv_duihuan)
    TextView tvDuihuan;
    @Bind(R.id.back_ll)
    LinearLayout backLl;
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
    private String contractid;
    private String periods;
    private String billid;
    private String dataJson;
    /**
     * Both lists are replaced in init by the decoded lists, which may be null, so these initial
     * empty lists do not survive.
     */
    private List<PayAmountTwoBean.DataBean.AvailableConponListBean> listBeans = new ArrayList<>();
    private List<PayAmountTwoBean.DataBean.UnavailableConponListBean> unlistBeans = new ArrayList<>();
    /**
     * Set on an item tap and read when the priced result comes back, so it holds the coupon that
     * was last tapped before that reply.
     */
    private String couponNumber;
    private String couponReduceName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conpon_chose;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        titleTv.setText(R.string.title_coupon);
        Intent intent = getIntent();
        contractid = intent.getStringExtra("contractid");
        periods = intent.getStringExtra("periods");
        billid = intent.getStringExtra("billid");
        dataJson = intent.getStringExtra("dataJson");
        // dataJson must decode to an object, because the next two lines read its fields directly.
        BillConponChoseBean billConponChoseBean = new Gson().fromJson(dataJson, BillConponChoseBean.class);
        listBeans = billConponChoseBean.availableConponList;
        unlistBeans = billConponChoseBean.unavailableConponList;
        adapter = new UsedConponAdapter();
        noUsedConponAdapter = new NoUsedConponAdapter();
        recyclerView.setAdapter(adapter);
        rvNouse.setAdapter(noUsedConponAdapter);
        // Only the available list gets a tap listener; rows of the unavailable list do nothing
        // when tapped.
        adapter.setOnItemClickListener(this);
        // Each header shows the size of its list, for example 可用优惠券(3) for three available
        // coupons, and is hidden for a null or empty list.
        if(listBeans != null && listBeans.size()>0){
            adapter.setNewData(listBeans);
            tvUseNum.setVisibility(View.VISIBLE);
            tvUseNum.setText("可用优惠券("+listBeans.size()+")");
        }else {
            tvUseNum.setVisibility(View.GONE);
        }

        if(unlistBeans != null && unlistBeans.size()>0){
            tvNouseNum.setVisibility(View.VISIBLE);
            tvNouseNum.setText("不可用优惠券("+unlistBeans.size()+")");
            noUsedConponAdapter.setNewData(unlistBeans);
        }else {
            tvNouseNum.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.back_ll, R.id.no_use_conpon_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.no_use_conpon_bt:
                // A "noUsed" result carries no amounts and no coupon number, so receivers of
                // "bill_use_conpon" must not expect them.
                BillUseConpon billUseConpon = new BillUseConpon();
                billUseConpon.conponType = "noUsed";
                RxBus.getDefault().send(billUseConpon, "bill_use_conpon");
                finish();
                break;
        }
    }

    @Override
    protected BillConponChosePresenter createPresenter() {
        return new BillConponChosePresenter();
    }

    @Override
    public void getBillConponSuc(BillConponChoseBean data) {

    }

    /**
     * Reached after the presenter's choseConpon returns. It copies the server's actual pay amount,
     * reduction amount and reduce type name, and adds the couponNumber stored at tap time. The
     * screen then finishes, so the caller sees the result when it returns to the front.
     */
    @Override
    public void calculatePreferentialAmountOneSuc(CalculatePreferentialAmountOneBean data) {
        BillUseConpon billUseConpon = new BillUseConpon();
        billUseConpon.conponType = "Used";
        billUseConpon.actualPayAmount = data.actualPayAmount;
        billUseConpon.reductionAmount = data.reductionAmount;
        billUseConpon.reduceTypeName = data.reduceTypeName;
        billUseConpon.couponNumber = couponNumber;
        RxBus.getDefault().send(billUseConpon, "bill_use_conpon");
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes listBeans, the same list handed to the adapter, so tapping the second
        // row reads listBeans.get(1). The renter coupon id is kept for the result, while
        // getCouponId goes to the presenter. Appending "" turns whatever each getter returns into
        // a string, and a null object becomes "null".
        couponNumber = listBeans.get(position).getRenterCouponId()+"";
        couponReduceName = listBeans.get(position).getCouponReduceName();
        presenter.choseConpon(contractid, listBeans.get(position).getCouponId()+"", billid);
    }
}
