/*
 * Shows the outcome of an application on a screen with a fixed title. When the "xjdState" extra is
 * "5", it shows a rejection text and a failure icon in place of the layout's defaults. Both the
 * back row and the contract-list button open MyContractsActivity, post the same RxBus event and
 * finish this screen. init reads the bound widget fields directly, so they must be bound before it
 * runs.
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
import com.calmeto.base.BasePresenter;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;

public class ApplicationResultActivity extends BaseActivity {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.btn_toContractList)
    TextView btnToContractList;

    /**
     * Raw value of the launching intent's "xjdState" extra, or null when the extra is absent. Only
     * the value "5" changes what is shown.
     */
    private String xjdState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apl_result;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, and nothing in this screen calls one.
        return null;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button and the contract-list button do the same thing. Both open
                // MyContractsActivity, send "xiaofei_fenqi_finish" with the String "1" on RxBus (the
                // instalment screens close on a String), then finish, so back does not just return
                // to the previous screen.
                Intent intent = new Intent(ApplicationResultActivity.this, MyContractsActivity.class);
                startActivity(intent);
                RxBus.getDefault().send("1", "xiaofei_fenqi_finish");
                finish();
            }
        });
        titleTv.setText("申请结果");
        xjdState = getIntent().getStringExtra("xjdState");
        // The literal comes first, so a missing extra (null) simply fails the test instead of
        // throwing. Any value other than "5" keeps the layout's default text and icon.
        if ("5".equals(xjdState)) {
            tvState.setText("申请驳回");
            ivIcon.setImageResource(R.mipmap.icon_xjdfail);
        }
        btnToContractList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ApplicationResultActivity.this, MyContractsActivity.class);
                startActivity(intent);
                // The steps run in the same order as in the back row's handler: start the contract
                // list, send the event, then finish.
                RxBus.getDefault().send("1", "xiaofei_fenqi_finish");
                finish();
            }
        });
    }
}
