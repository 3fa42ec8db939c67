/*
 * Popup that lists the payment lines and discount activities of a PaymentFourBean and shows the
 * discount amount and the total. The constructor passes ll_top to setOnTouchListener and attaches
 * the two lists' adapters. setData then pushes one bean's details into those adapters and text
 * views, and the cancel view dismisses the popup.
 */
package com.bellaren.bellaren.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BasePopWindow;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.ContractYouhuiAdapter;
import com.bellaren.bellaren.adapter.IVWhatDetailAdapter;
import com.bellaren.bellaren.moudle.bean.PaymentFourBean;

import java.util.List;

/**
 * 缴费流程详情
 */

public class ContractPayDetailPop extends BasePopWindow {

    /**
     * Adapter for the payment-detail lines in mRecyclerView; it is created once in initView and
     * refilled by setData.
     */
    private IVWhatDetailAdapter adaptre;
    private ContractYouhuiAdapter youhuiadaptre;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_heji)
    TextView tvHeji;
    @Bind(R.id.tv_youhui_name)
    TextView tvYouhuiName;
    @Bind(R.id.tv_shouqi_youhui)
    TextView tvShouqiYouhui;
    @Bind(R.id.rv_youhui)
    RecyclerView rvYouhui;
    private boolean isFirst = true;

    /**
     * initView reads mRecyclerView and rvYouhui, so those fields must already be bound when
     * super(context) returns, or initView throws a NullPointerException.
     */
    public ContractPayDetailPop(Context context) {
        super(context);
        setOnTouchListener(R.id.ll_top);
        initView();
    }

    private void initView() {
        adaptre = new IVWhatDetailAdapter();
        youhuiadaptre = new ContractYouhuiAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adaptre);
        rvYouhui.setAdapter(youhuiadaptre);
    }

    /**
     * A null bean or a null details object leaves every view unchanged. A null payment list, or a
     * null or empty activity list, keeps whatever the matching adapter showed before, so rows from
     * an earlier call remain.
     */
    public void setData(PaymentFourBean bean) {
        if (bean != null && bean.getSignRentBillPayDetailsVO() != null) {
            List<PaymentFourBean.SignRentBillPayDetailsVOBean.PaymentDetailsVOListBean> list = bean.getSignRentBillPayDetailsVO().getPaymentDetailsVOList();
            if (list != null) {
                adaptre.setNewData(list);
            }
            List<PaymentFourBean.SignRentBillPayDetailsVOBean.ActivityDetailsVOListBean> activityDetailsVOList = bean.getSignRentBillPayDetailsVO().getActivityDetailsVOList();
            if (activityDetailsVOList!=null&&activityDetailsVOList.size()>0) {
                youhuiadaptre.setNewData(activityDetailsVOList);
            }
            // The discount row shows only when the amount is a non-empty string other than the
            // exact text "0.00". For example, "15.00" shows the name and sets "¥15.00", while
            // "0.00", "" or null hides the name; "0" or "0.0" are not equal to "0.00" and would
            // show.
            if(!TextUtils.isEmpty(bean.getSignRentBillPayDetailsVO().getActivityDiscountAmount()) && !"0.00".equals(bean.getSignRentBillPayDetailsVO().getActivityDiscountAmount())){
                tvYouhuiName.setVisibility(View.VISIBLE);
                tvShouqiYouhui.setText("¥"+bean.getSignRentBillPayDetailsVO().getActivityDiscountAmount());
            }else {
                tvYouhuiName.setVisibility(View.GONE);
            }
            // Concatenating with an empty string turns the total, whatever its type, into text
            // with no currency sign or formatting.
            tvHeji.setText(""+bean.getSignRentBillPayDetailsVO().getTotalPay());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_pay_detail;
    }


    /**
     * Both this annotation and the binder's debounced listener lead here; the method only closes
     * the popup.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }
}
