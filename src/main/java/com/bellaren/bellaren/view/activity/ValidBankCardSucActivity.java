/*
 * Shows the outcome of a bank-card check with the text passed in the des extra and offers three
 * ways to leave. The navigation back arrow and the back button both post the finish_activity event
 * on RxBus before closing, while retry closes only this screen without posting.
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
import com.bellaren.bellaren.presenter.ValidBankCardSucPresenter;
import com.bellaren.bellaren.view.interfaces.ValidBankCardSucView;
import com.bellaren.bellaren.view.widget.NavBar;

public class ValidBankCardSucActivity extends BaseActivity<ValidBankCardSucView, ValidBankCardSucPresenter> implements ValidBankCardSucView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.iv_cion)
    ImageView ivCion;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_retry)
    TextView tvRetry;
    @Bind(R.id.ll_below)
    LinearLayout llBelow;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;

    private String des;

    @Override
    protected ValidBankCardSucPresenter createPresenter() {
        return new ValidBankCardSucPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_valid_bankcard;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        des = getIntent().getStringExtra("des");
        // des is null if the extra was not supplied, and setText then shows empty text.
        tvDes.setText(des);
        navBar.setTitle("验证银行卡");
        navBar.showBack();
        // Gives the arrow the same action as tvBack: post finish_activity, then finish.
        navBar.setOnBackClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回 通知关闭界面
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

        // Retry skips the RxBus post, so screens listening for finish_activity stay open.
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新输入
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields after super.onCreate; the ids must be present in the layout
        // by then for the required lookups to succeed.
        ButterKnife.bind(this);
    }

}
