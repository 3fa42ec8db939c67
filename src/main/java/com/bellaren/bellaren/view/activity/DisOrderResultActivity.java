/*
 * Shows the result of a contract cancellation and then returns to MyContractsActivity, either
 * automatically after a five-second countdown or when the user presses back or taps the back
 * button. init reads the contract id from the intent and asks the presenter for details. The
 * presenter's callback contractDisplayInitSuc fills the labels and only then starts the countdown.
 * Each exit path cancels or ends the timer, sends a "finish_disorder" event on the RxBus, opens
 * the contract list and finishes this screen, while a "finish_activity" event from elsewhere
 * closes it directly.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.DisOrderResultActivityView;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;
import com.bellaren.bellaren.presenter.DisOrderResultActivityPresenter;

public class DisOrderResultActivity extends BaseActivity<DisOrderResultActivityView, DisOrderResultActivityPresenter> implements DisOrderResultActivityView{


    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.left_time_tv)
    TextView leftTimeTv;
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
    /**
     * Intent extra "contractid", passed straight to the presenter; getStringExtra gives null when
     * the extra is missing.
     */
    private String cancleContractId;
    /**
     * Created in init before the presenter result arrives, but started only when a non-null
     * display DTO comes back.
     */
    private TimeCount timeCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disorder_result;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        titleTv.setText("解约");
        initRxBus();
        cancleContractId = getIntent().getStringExtra("contractid");
        presenter.contractDisplayInit(cancleContractId);
        // 5000 ms in total with a tick every 1000 ms; onTick shows the remaining milliseconds
        // divided by 1000, so 3999 ms left shows 3.
        timeCount=new TimeCount(5000,1000);
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel first so onFinish cannot fire later and open a second MyContractsActivity
                // after this screen has already left.
                timeCount.cancel();
                RxBus.getDefault().send(1,"finish_disorder");
                Intent intent = new Intent(DisOrderResultActivity.this, MyContractsActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void initRxBus() {
        // bindToLifecycle ties the subscription to this activity's lifecycle, so the event stops
        // reaching it once it is destroyed.
        RxBus.getDefault().toObservable(Integer.class,"finish_activity").compose(this.<Integer>bindToLifecycle()).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer reset) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same exit as the back button. super.onBackPressed is not called, so this sequence is the
        // only thing a back press does.
        timeCount.cancel();
        RxBus.getDefault().send(1,"finish_disorder");
        Intent intent = new Intent(DisOrderResultActivity.this, MyContractsActivity.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected DisOrderResultActivityPresenter createPresenter() {
        return new DisOrderResultActivityPresenter();
    }



    /**
     * Non-static inner timer, so it can update leftTimeTv and call startActivity and finish on the
     * enclosing activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Same exit sequence as back navigation, taken when the countdown runs out without
            // user action.
            RxBus.getDefault().send(1,"finish_disorder");
            Intent intent = new Intent(DisOrderResultActivity.this, MyContractsActivity.class);
            startActivity(intent);
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished){//计时过程显示
            leftTimeTv.setText(millisUntilFinished / 1000 + "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate; fields marked with Bind stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void contractDisplayInitSuc(ContractDisplayBean data) {
        ContractDisplayBean.CancelContractDisplayDtoBean cancelContractDisplayDto = data.getCancelContractDisplayDto();
        // With a null DTO nothing is filled and the countdown never starts, so the screen stays
        // open until the user leaves.
        if (cancelContractDisplayDto != null) {
            xieyiNumTv.setText(cancelContractDisplayDto.getCancelContractNumber());
            addressTv.setText(cancelContractDisplayDto.getPremisesAddress());
            roomNumTv.setText(cancelContractDisplayDto.getRoomNo() + "号房间");
            // The original rent period is shown as one string: start date, a joining word, then
            // end date.
            originZuqiTv.setText(cancelContractDisplayDto.getSourceRentStartDate() + "至" + cancelContractDisplayDto.getSourceRentEndDate());
            jieyueTypeTv.setText(cancelContractDisplayDto.getCancelTypeName());
            shenqingTimeTv.setText(cancelContractDisplayDto.getCancelCreateDate());
            jieyueTimeTv.setText(cancelContractDisplayDto.getCancelDate());
            totalMoneyTv.setText(cancelContractDisplayDto.getRefundableTotalPrice()+"元");
            // The countdown starts only after every label has been filled.
            timeCount.start();
        } else {
            showToast("服务器异常");
        }
    }
}
