/*
 * Shows the details of one account-change record passed in as JSON. init parses the "data" extra
 * with Gson into an ExpressiveListBean. It then copies the amount, number, detail, category name
 * and time into the bound text views. The presenter is created but not called in this class.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.google.gson.Gson;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ExpressivelistBean;
import com.bellaren.bellaren.presenter.DynamicaccountDetailPresenter;
import com.bellaren.bellaren.view.interfaces.DynamicaccountDetailView;

import java.text.DecimalFormat;

/**
 * 版本功能:动账明细
 */

public class DynamicaccountDetailActivity extends BaseActivity<DynamicaccountDetailView, DynamicaccountDetailPresenter> implements DynamicaccountDetailView {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_cash_no)
    TextView tvCashNo;
    @Bind(R.id.tv_time)
    TextView tvTime;

    private ExpressivelistBean.ExpressiveListBean expressiveListBean;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        titleTv.setText("动账明细");
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The caller has to put the record under "data" as a JSON string, and every field shown
        // below is read from the parsed bean.
        String data = getIntent().getStringExtra("data");
        expressiveListBean = new Gson().fromJson(data, ExpressivelistBean.ExpressiveListBean.class);
        // "0.00" always prints two decimals and a leading zero. 1234.5 becomes "1234.50" and 0.5
        // becomes "0.50".
        DecimalFormat df = new DecimalFormat("0.00");

        // The type name serves as a sign prefix. For example, name "-" with amount 12.5 shows
        // "-12.50" in color_E8541E, while any other name, such as "+", shows in black.
        tvMoney.setText(expressiveListBean.getExpressiveTypeName() + df.format(expressiveListBean.getExpressiveAmount()));
        if ("-".equals(expressiveListBean.getExpressiveTypeName())) {
            tvMoney.setTextColor(getResources().getColor(R.color.color_E8541E));
        } else {
            tvMoney.setTextColor(getResources().getColor(R.color.black));
        }
        tvCashNo.setText(expressiveListBean.getExpressiveNo());
        tvContent.setText(expressiveListBean.getExpressiveDetail());
        tvType.setText(expressiveListBean.getExpressiveCategoryName());
        tvTime.setText(expressiveListBean.getExpressiveTime());

    }

    @Override
    protected DynamicaccountDetailPresenter createPresenter() {
        return new DynamicaccountDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the seven @Bind fields through DynamicaccountDetailActivity$$ViewBinder after
        // super.onCreate returns.
        ButterKnife.bind(this);
    }
}
