/*
 * Shows the details of a contract-cancellation agreement and leads on to WuYeJiaoGeActivity. init
 * reads the cancellation and original contract ids from the launching Intent, sets the title and
 * asks the presenter to load display data for the cancellation id. contractDisplayInitSuc fills
 * the labels from that data. onViewClicked, wired to the back and submit views, either closes the
 * screen or opens the next one and then closes this one.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.DisOrderActivityView;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;
import com.bellaren.bellaren.presenter.DisOrderActivityPresenter;

public class DisOrderActivity extends BaseActivity<DisOrderActivityView, DisOrderActivityPresenter> implements DisOrderActivityView {

    //取消合同表id
    private String cancleContractid;
    /**
     * Read in init and used here only to be forwarded on submit.
     */
    private String origincontractid;
    private Intent intent;
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.xieyi_num_tv)
    TextView xieyiNumTv;
    @Bind(R.id.xieyi_num_ll)
    LinearLayout xieyiNumLl;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.room_num_tv)
    TextView roomNumTv;
    @Bind(R.id.origin_zuqi_tv)
    TextView originZuqiTv;
    @Bind(R.id.jieyue_type_tv)
    TextView jieyueTypeTv;
    @Bind(R.id.shenqing_time_tv)
    TextView shenqingTimeTv;
    @Bind(R.id.jieyue_time_tv)
    TextView jieyueTimeTv;
    @Bind(R.id.total_money_tv)
    TextView totalMoneyTv;
    @Bind(R.id.submit_bt)
    Button submitBt;
    @Bind(R.id.check_contract_ll)
    LinearLayout checkContractLl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disorder;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        intent = getIntent();
        cancleContractid = intent.getStringExtra("cancleContractid");
        origincontractid = intent.getStringExtra("origincontractid");

        titleTv.setText("协议解约");
        // Nothing comes back from this call; the labels are filled only when
        // contractDisplayInitSuc is called with the data.
        presenter.contractDisplayInit(cancleContractid);
    }

    @Override
    protected DisOrderActivityPresenter createPresenter() {
        return new DisOrderActivityPresenter();
    }

    @Override
    public void contractDisplayInitSuc(ContractDisplayBean data) {
        // data itself must be non-null. Only a missing cancellation DTO inside it is handled, by
        // the toast below.
        ContractDisplayBean.CancelContractDisplayDtoBean cancelContractDisplayDto = data.getCancelContractDisplayDto();

        if (cancelContractDisplayDto != null) {
            xieyiNumTv.setText(cancelContractDisplayDto.getCancelContractNumber());
            addressTv.setText(cancelContractDisplayDto.getPremisesAddress());
            // Values are joined as they come, so a null getter result shows as "null" in the
            // label. For example, room "302" becomes "302号房间", and start A with end B shows "A至B".
            roomNumTv.setText(cancelContractDisplayDto.getRoomNo() + "号房间");
            originZuqiTv.setText(cancelContractDisplayDto.getSourceRentStartDate() + "至" + cancelContractDisplayDto.getSourceRentEndDate());
            jieyueTypeTv.setText(cancelContractDisplayDto.getCancelTypeName());
            shenqingTimeTv.setText(cancelContractDisplayDto.getCancelCreateDate());
            jieyueTimeTv.setText(cancelContractDisplayDto.getCancelDate());
            totalMoneyTv.setText(cancelContractDisplayDto.getRefundableTotalPrice() + "元");
        } else {
            showToast("服务器出了点小问题哦");
        }
    }

    @OnClick({R.id.back_ll, R.id.submit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.submit_bt:
                // The cancellation id travels under the key "contractid", the original id goes
                // under "origincontractid", and fromdisorder is set to true.
                Intent intent1 = new Intent(DisOrderActivity.this, WuYeJiaoGeActivity.class);
                intent1.putExtra("fromdisorder", true);
                intent1.putExtra("contractid", cancleContractid);
                intent1.putExtra("origincontractid", origincontractid);
                startActivity(intent1);
                // Finishing after the start means back from WuYeJiaoGeActivity does not return to
                // this screen.
                finish();
                break;
        }
    }
}
