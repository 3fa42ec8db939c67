/*
 * Shows the outcome of a cash-out request, with the text taken from the starting Intent's
 * "message" extra. init fills the texts and sets three click handlers. backLl and tvBack both
 * close the screen. tvRec opens CashOutRecActivity on top of this screen without finishing it.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.presenter.CashOutResultPresenter;
import com.bellaren.bellaren.view.interfaces.CashOutResultView;

/**
 * 提现结果
 **/
public class CashOutResultActivity extends BaseActivity<CashOutResultView, CashOutResultPresenter> implements CashOutResultView {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tv_rec)
    TextView tvRec;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_back)
    TextView tvBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out_result;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // If the starting Intent has no "message" extra, getStringExtra returns null and the
        // TextView shows empty text.
        tvContent.setText(getIntent().getStringExtra("message"));
        titleTv.setText("提现结果");
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so pressing back from the record list returns here.
                startActivity(new Intent(mContext, CashOutRecActivity.class));
            }
        });
    }

    @Override
    protected CashOutResultPresenter createPresenter() {
        return new CashOutResultPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
