/*
 * Shows payment details for one contract. init takes the user id and token from the application
 * and the contract id from the Intent or stored preferences, then sets up the nav bar and bt2.
 * Each onResume asks the presenter for payment info. The result comes back through getPaymentInfo,
 * which fills the text views. bt2 opens MyContractsActivity and closes this screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.utils.PreferencesHelper;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.PaymentInfoBean;
import com.bellaren.bellaren.presenter.WeikuanPayResultPresenter;
import com.bellaren.bellaren.view.interfaces.WeikuanPayResultView;
import com.bellaren.bellaren.view.widget.NavBar;

public class WeikuanPayResultActivity extends BaseActivity<WeikuanPayResultView, WeikuanPayResultPresenter> implements WeikuanPayResultView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.contract_num)
    TextView contractNum;
    @Bind(R.id.contract_num_rl)
    RelativeLayout contractNumRl;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.room_num)
    TextView roomNum;
    @Bind(R.id.zuqi_num_tv)
    TextView zuqiNumTv;
    @Bind(R.id.should_pay_tv)
    TextView shouldPayTv;
    @Bind(R.id.bt1)
    Button bt1;
    @Bind(R.id.bt2)
    Button bt2;
    private LoginBean loginbean;
    private String id;
    private String token;
    private String contractid;
    private double expectPay;
    private String contracttype;
    private String actualPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qianyue_allpayresult;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Reads the user info held by MyApplication when init runs; both id and token are sent
        // with each payment request.
        id = MyApplication.getInstance().getUserInfo().id;
        token = MyApplication.getInstance().getUserInfo().token;
        Intent intent = getIntent();
         contracttype = intent.getStringExtra("contracttype");
        contractid = intent.getStringExtra("contract");
        // TextUtils.isEmpty is true for both a missing extra (null) and an empty string, so either
        // one falls back to the value stored under "contract".
        if (TextUtils.isEmpty(contractid)) {
            contractid = PreferencesHelper.getData("contract");
        }
        navBar.showBack();
        navBar.setTitle("支付尾款");

        // bt2 is the only view given a click handler on this screen.
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WeikuanPayResultActivity.this, MyContractsActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected WeikuanPayResultPresenter createPresenter() {
        return new WeikuanPayResultPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first start, so coming back to this screen requests
        // fresh data.
        presenter.getPaymentInfo(id, token, contractid);
    }

    @Override
    public void getPaymentInfo(PaymentInfoBean data) {
        // When data or its contract part is null, the views keep whatever they showed before.
        if (data != null) {
            if (data.getContractResultDto() != null) {
                PaymentInfoBean.ContractResultDtoBean contractResultDto = data.getContractResultDto();
                addressTv.setText(contractResultDto.getPremisesAddress());
                // The bedroom number is joined to a fixed suffix, so 3 is shown as "3" followed by
                // that suffix.
                roomNum.setText(contractResultDto.getBedroomNo() + "号房间");
                zuqiNumTv.setText(data.getLeaseTerm());
                expectPay = contractResultDto.getExpectPay();
                // actualPay is stored as text and shown with a currency suffix appended.
                actualPay = String.valueOf(contractResultDto.getActualPay());
                shouldPayTv.setText(actualPay + "元");
                contractNum.setText(contractResultDto.getContractNumber());
            }

        }
    }

}
