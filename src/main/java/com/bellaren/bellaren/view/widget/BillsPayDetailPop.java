/*
 * Popup listing a bill's payment detail rows and discount activities, along with the discount and
 * total amounts. initView uses the bound recyclers right after the BasePopWindow constructor
 * returns, so they must already be bound by then. setData fills the adapters and text views from a
 * BillDetailOneBean, and tapping cancel dismisses the popup.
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
import com.bellaren.bellaren.moudle.bean.BillDetailOneBean;
import com.bellaren.bellaren.moudle.bean.PaymentFourBean;

import java.util.List;

public class BillsPayDetailPop extends BasePopWindow {
    /**
     * Package-private because BillsPayDetailPop$$ViewBinder assigns these fields directly.
     */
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

    private IVWhatDetailAdapter adaptre;
    private ContractYouhuiAdapter youhuiadaptre;

    private boolean isFirst = true;

    public BillsPayDetailPop(Context context) {
        super(context);
        setOnTouchListener(R.id.ll_top);
        initView();
    }

    private void initView() {
        // Adapters are created once per popup and refilled by each setData call, so one popup
        // instance can show another bill.
        adaptre = new IVWhatDetailAdapter();
        youhuiadaptre = new ContractYouhuiAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adaptre);

        //优惠adapte
        rvYouhui.setAdapter(youhuiadaptre);
    }


    /**
     * A null bean or null payment list returns before touching any view, leaving the previous
     * bill's rows and amounts on screen.
     */
    public void setData(BillDetailOneBean billDetailOneBean) {
        if (billDetailOneBean == null || billDetailOneBean.getPaymentDetailsVOList() == null)
            return;
        List<PaymentFourBean.SignRentBillPayDetailsVOBean.PaymentDetailsVOListBean> data = billDetailOneBean.getPaymentDetailsVOList();
        if (data != null)
            adaptre.setNewData(data);

        // A null or empty discount list skips the update, so youhuiadaptre keeps the rows from any
        // earlier bill.
        List<PaymentFourBean.SignRentBillPayDetailsVOBean.ActivityDetailsVOListBean> list = billDetailOneBean.getActivityDetailsVOList();

        //优惠适配器
        if (list != null && list.size() > 0)
            youhuiadaptre.setNewData(list);

        //优惠金额
        if (!TextUtils.isEmpty(billDetailOneBean.getActivityDiscountAmount())) {
            // A non-empty amount such as "20.00" shows the label and displays ¥20.00; when empty
            // only the label is hidden and tvShouqiYouhui keeps its earlier text.
            tvYouhuiName.setVisibility(View.VISIBLE);
            tvShouqiYouhui.setText("¥" + billDetailOneBean.getActivityDiscountAmount());
        } else {
            tvYouhuiName.setVisibility(View.GONE);
        }
        // Appending "" turns the total into text whatever its type, since setText needs a
        // CharSequence.
        tvHeji.setText(billDetailOneBean.getTotalPay() + "");
    }

    /**
     * Layout resource this popup declares to BasePopWindow.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.layout_pay_detail;
    }


    /**
     * Connected to tv_cancel by BillsPayDetailPop$$ViewBinder through a debouncing listener.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

}
