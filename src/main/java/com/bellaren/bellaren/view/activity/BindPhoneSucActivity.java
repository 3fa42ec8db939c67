/*
 * Shows the result screen after a phone number is bound and displays the number from the "phone"
 * intent extra in the description line. The back area and the bottom button both just finish the
 * activity and send no RxBus event.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.presenter.BindPhoneSucPresenter;
import com.bellaren.bellaren.view.interfaces.BindPhoneSucView;

public class BindPhoneSucActivity extends BaseActivity<BindPhoneSucView, BindPhoneSucPresenter> implements BindPhoneSucView {


    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.iv_cion)
    ImageView ivCion;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.tv_sus_back)
    TextView tvSusBack;
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_suc;
    }

    @Override
    protected BindPhoneSucPresenter createPresenter() {
        return new BindPhoneSucPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // If the extra is absent, phone is null and string concatenation renders the description
        // ending in the text "null".
        phone = getIntent().getStringExtra("phone");

        titleTv.setText("");
        tvDes.setText("您接收智能门锁密码短信号码为：" + phone);


        // Neither handler here posts "finish_activity", unlike BnidBankCardSucActivity, so this
        // screen does not close subscribers of that tag.
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvSusBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
