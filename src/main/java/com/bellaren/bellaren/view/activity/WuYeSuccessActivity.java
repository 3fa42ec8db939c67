/*
 * Shows a success screen and keeps the contract id passed in by the caller, then offers two ways
 * out. The button opens DoorSetNewPasswordActivity with that contract id. The top-left back area
 * and the hardware back key both open MyContractsActivity. Each way out also finishes this
 * activity, so the user never comes back to it through the back stack.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.R;

public class WuYeSuccessActivity extends BaseActivity {


    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.notice)
    TextView notice;
    @Bind(R.id.bt2)
    TextView bt2;
    private String realname;
    private String contractid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wuyesuccess_new;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        titleTv.setText("物业交割成功");
        realname = getIntent().getStringExtra("name");
        // getStringExtra gives null when the caller sent no "contractid" extra, and that null is
        // forwarded unchanged.
        contractid = getIntent().getStringExtra("contractid");
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WuYeSuccessActivity.this, DoorSetNewPasswordActivity.class);
                intent.putExtra("contractid", contractid);
                startActivity(intent);
                finish();
            }
        });
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent loginActivitytent1 = new Intent(WuYeSuccessActivity.this, MyContractsActivity.class);
                startActivity(loginActivitytent1);
                finish();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true and redirected to MyContractsActivity instead of
        // popping the stack; every other key keeps the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent loginActivitytent1 = new Intent(this, MyContractsActivity.class);
            startActivity(loginActivitytent1);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
