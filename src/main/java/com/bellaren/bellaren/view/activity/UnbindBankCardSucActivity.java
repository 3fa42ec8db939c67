/*
 * Sends the bank-card unbind request as soon as the screen opens, using the card id and payment
 * password from the intent, then shows success or failure in the same layout. Until the result
 * arrives, the back row only finishes this screen; unbindSuc then replaces that listener, so after
 * a success back also posts the finish_activity event on RxBus. The bottom button posts that event
 * before finishing whatever the outcome.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.presenter.UnbindBankCardSucPresenter;
import com.bellaren.bellaren.view.interfaces.UnbindBankCardSucView;

public class UnbindBankCardSucActivity extends BaseActivity<UnbindBankCardSucView,UnbindBankCardSucPresenter> implements UnbindBankCardSucView {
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
    private String payPwd;
    private String bankId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unbind_bank_suc;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent data = getIntent();
        payPwd = data.getStringExtra("payPwd");
        bankId = data.getStringExtra("bankId");
        titleTv.setText("解绑结果");
        // The request is sent before any click listener is attached; its result is handled in
        // unbindSuc.
        presenter.unbind(bankId,payPwd);

        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSusBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通知关闭界面
                RxBus.getDefault().send(1, "finish_activity");
              finish();
            }
        });

    }

    @Override
    protected UnbindBankCardSucPresenter createPresenter() {
        return new UnbindBankCardSucPresenter();
    }

    @Override
    public void unbindSuc(BaseData info) {
        // Only code 200 counts as success; any other code shows the failure layout with
        // info.message in tvDes.
        if(200 == info.code){
            ivCion.setImageResource(R.mipmap.icon_chenggong);
            tvType.setText("解绑成功");
            tvSusBack.setBackgroundResource(R.color.yellow_btn_new);
            tvDes.setVisibility(View.GONE);
            // Replacing the listener set in init makes back after success act like the bottom
            // button and close the listening screens too.
            backLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getDefault().send(1, "finish_activity");
                    finish();
                }
            });
        }else {
            ivCion.setImageResource(R.mipmap.icon_bangdingshibai);
            tvType.setText("解绑失败");
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(info.message);
            tvSusBack.setBackgroundResource(R.drawable.gray_stoken_bg);
            // On failure back only closes this screen, leaving the earlier screens open.
            backLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }


}
