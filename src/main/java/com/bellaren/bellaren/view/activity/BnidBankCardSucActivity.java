/*
 * Reports the outcome of binding a bank card from the "suc" and "des" intent extras. On success it
 * hides the description and the failure row and shows one back button with the success icon. On
 * failure it shows the description text, the failure icon, and a row offering back or retry. Every
 * exit except retry sends "finish_activity" on RxBus before finishing, which also closes
 * subscribers such as BindPhoneOrMailActivity.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.presenter.BnidBankCardSucPresenter;
import com.bellaren.bellaren.view.interfaces.BnidBankCardSucView;

public class BnidBankCardSucActivity extends BaseActivity<BnidBankCardSucView, BnidBankCardSucPresenter> implements BnidBankCardSucView {


    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.iv_cion)
    ImageView ivCion;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_sus_back)
    TextView tvSusBack;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_retry)
    TextView tvRetry;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    @Bind(R.id.ll_below)
    LinearLayout llBelow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bank_suc;
    }

    @Override
    protected BnidBankCardSucPresenter createPresenter() {
        return new BnidBankCardSucPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        titleTv.setText("绑定结果");

        String des = getIntent().getStringExtra("des");
        // A missing "suc" extra counts as failure, so the screen then shows the failure layout
        // with whatever "des" holds.
        boolean suc = getIntent().getBooleanExtra("suc", false);

        // Visibility is set explicitly in both branches, so the result does not depend on the
        // layout's default visibility for these views.
        if (suc) {
            tvDes.setVisibility(View.GONE);
            llBelow.setVisibility(View.GONE);
            tvSusBack.setVisibility(View.VISIBLE);


            tvType.setText("绑定成功");
            ivCion.setImageResource(R.mipmap.icon_chenggong);
        } else {
            tvType.setText("绑定失败");

            tvDes.setVisibility(View.VISIBLE);
            llBelow.setVisibility(View.VISIBLE);
            tvSusBack.setVisibility(View.GONE);

            tvDes.setText(des);
            ivCion.setImageResource(R.mipmap.icon_bangdingshibai);
        }


        initClick();
    }

    private void initClick() {

        // The header back, the success button and the failure back button all send 1 on the tag
        // before finishing; BindPhoneOrMailActivity's subscriber ignores that value and simply
        // closes.
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().send(1, "finish_activity");
                finish();
            }
        });


        tvSusBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().send(1, "finish_activity");
                finish();
            }
        });


        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().send(1, "finish_activity");
                finish();
            }
        });


        // Retry finishes only this screen and sends nothing, so an earlier subscribed screen stays
        // open for another attempt.
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
