/*
 * Shows a breakdown of what is to be paid, rebuilt from a JSON string passed in the intent and
 * parsed with Gson into PayAmountTwoBean.DataBean. Each entry of the bill list goes to one of two
 * sections by its amount type. Each section has its own detail adapter for the amount lines, its
 * own discount adapter, and text views for the discount total and the sum to pay. No request is
 * made; the presenter is created but the screen only displays the passed data.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.google.gson.Gson;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.PayDetailAdapter;
import com.bellaren.bellaren.adapter.PayYouhuiAdapter;
import com.bellaren.bellaren.moudle.bean.PayAmountTwoBean;
import com.bellaren.bellaren.presenter.PayDetailPresenter;
import com.bellaren.bellaren.view.interfaces.PayDetailView;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.List;

public class PayDetailActivity extends BaseActivity<PayDetailView, PayDetailPresenter> implements PayDetailView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.rv_shouqi)
    RecyclerView rvShouqi;
    @Bind(R.id.rv_youhui)
    RecyclerView rvYouhui;
    @Bind(R.id.tv_shouqi_youhui)
    TextView tvShouqiYouhui;
    @Bind(R.id.tv_heji)
    TextView tvHeji;
    @Bind(R.id.rv_qita)
    RecyclerView rvQita;
    @Bind(R.id.rv_qita_youhui)
    RecyclerView rvQitaYouhui;
    @Bind(R.id.tv_qita_youhui)
    TextView tvQitaYouhui;
    @Bind(R.id.tv_qita_heji)
    TextView tvQitaHeji;
    @Bind(R.id.tv_qita_title)
    TextView tvQitaTitle;
    @Bind(R.id.ll_qita_title)
    LinearLayout llQitaTitle;
    private PayDetailAdapter payDetailAdapter;
    private PayDetailAdapter otherAdapter;
    private PayYouhuiAdapter payYouhuiAdapter;
    private PayYouhuiAdapter otherYouhuiAdapter;
    private PayAmountTwoBean.DataBean payAmountTwoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("支付明细");
        String data = getIntent().getStringExtra("data");
        payAmountTwoBean = new Gson().fromJson(data, PayAmountTwoBean.DataBean.class);
        // Separate adapter instances per list are needed because each RecyclerView holds its own
        // data set; sharing one would show the same rows in both sections.
        payDetailAdapter = new PayDetailAdapter();
        otherAdapter = new PayDetailAdapter();
        payYouhuiAdapter = new PayYouhuiAdapter();
        otherYouhuiAdapter = new PayYouhuiAdapter();
        rvShouqi.setAdapter(payDetailAdapter);
        rvYouhui.setAdapter(payYouhuiAdapter);
        rvQita.setAdapter(otherAdapter);
        rvQitaYouhui.setAdapter(otherYouhuiAdapter);
        List<PayAmountTwoBean.DataBean.BillDetailsVOListBean> billDetailsVOList = payAmountTwoBean.getBillDetailsVOList();
        // With exactly one bill entry there is only one section to show, so the other-amounts
        // title row and title are hidden. For example, a list holding only an amount type "1"
        // entry leaves just the first-payment part titled. Any other size shows both titles.
        if (billDetailsVOList.size() == 1) {
            llQitaTitle.setVisibility(View.GONE);
            tvQitaTitle.setVisibility(View.GONE);
        } else {
            llQitaTitle.setVisibility(View.VISIBLE);
            tvQitaTitle.setVisibility(View.VISIBLE);
        }
        for (PayAmountTwoBean.DataBean.BillDetailsVOListBean billDetailsVOListBean : billDetailsVOList) {
            // Amount type "1" fills the first-payment lists and totals; type "2" fills the
            // other-amounts ones. Entries of any other type are skipped, and if two entries share
            // a type the later one replaces the earlier one's data.
            if (billDetailsVOListBean.getAmountType().equals("1")) {//首期支付
                payDetailAdapter.setNewData(billDetailsVOListBean.getBillAmountTermVOList());
                payYouhuiAdapter.setNewData(billDetailsVOListBean.getActivityDetailsVOList());
                // The discount total is shown with a yuan sign prefix, while the payable total
                // below is shown without one.
                tvShouqiYouhui.setText("¥" + billDetailsVOListBean.getAllPreferentialAmount());
                // Concatenating with an empty string turns the amount into a String, so the
                // CharSequence form of setText is used rather than the int form that expects a
                // resource id.
                tvHeji.setText("" + billDetailsVOListBean.getPaymentAmount());
            } else if (billDetailsVOListBean.getAmountType().equals("2")) {//其他应缴
                otherAdapter.setNewData(billDetailsVOListBean.getBillAmountTermVOList());
                otherYouhuiAdapter.setNewData(billDetailsVOListBean.getActivityDetailsVOList());
                tvQitaYouhui.setText("¥" + billDetailsVOListBean.getAllPreferentialAmount());
                tvQitaHeji.setText("" + billDetailsVOListBean.getPaymentAmount());
            }
        }
    }

    @Override
    protected PayDetailPresenter createPresenter() {
        return new PayDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
