/*
 * Shows a modal wait dialog while it polls the server to learn whether a bill has been paid, and
 * reports the outcome on the RxBus under the "pay_dialog" tag. Starting the dialog starts a
 * six-second countdown and schedules a status request every 500 ms. A paid answer cancels the
 * countdown, sends a code chosen from billtype and paytype, and dismisses the dialog. If the
 * countdown runs out first, it sends the timeout code and dismisses. Dismissal runs onStop, which
 * removes the pending poll, and each poll reads the setter values afresh, so they are set before
 * show().
 */
package com.bellaren.bellaren.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.QYinlianBean;
import com.bellaren.bellaren.util.HttpUtils;

public class CheckPayStateDialog  extends Dialog{
    OnDialogTextClickListener listener;
    /**
     * Bound to the Looper of the thread that constructs the dialog; every poll is posted to it.
     */
    Handler handler = new Handler();
    private TextView tv_title;
    private TextView tv_content;
    private LinearLayout nagtive_ll;
    private RelativeLayout change_phone_rl;
    private TextView tv_sure;
    private int requestCode;
    private Context context;
    private boolean showNegativeButton = true;
    private TimeCount time;
    private int i = 0;

    private String id;
    private String token;
    private String contractid;
    private String billid;
    private String billtype;
    private String paytype;

    // 每隔500毫秒查询一次账单支付状态
    Runnable runnable = new Runnable() {

        // Each run sends one status query and then re-posts itself, giving one request every 500
        // ms until onStop removes the callback.
        @Override
        public void run() {
            // The context must also be an HttpCycleContext, or this cast throws. The next poll is
            // queued as soon as the request is sent, not when it answers, so slow replies can
            // overlap; those that arrive after a result has dismissed the dialog are ignored.
            HttpUtils.queryBillStatus((HttpCycleContext)context, Urls.FINDFUND, id, token, contractid, billid, billtype, paytype, new BaseHttpRequestCallback<QYinlianBean>() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                protected void onSuccess(QYinlianBean baseInfoBean) {
                    super.onSuccess(baseInfoBean);

                    if (baseInfoBean != null && isShowing()) {

                        // Only code 200 with payFlag "1" ends the wait. Any other reply leaves
                        // polling and the countdown running until the next poll or the timeout.
                        if (baseInfoBean.getCode() == 200) {
                            QYinlianBean.DataBean dataBean = baseInfoBean.getData();
                            if ("1".equals(dataBean.getPayFlag())) {
                                // For example, billtype "1" with paytype "2" sends 78711, and with
                                // "1" or "3" sends 78712. With any other paytype it sends nothing
                                // and keeps polling. A billtype other than "1" sends 78713
                                // whatever the paytype.
                                if ("1".equals(billtype)) {

                                    if ("2".equals(paytype)) {
                                        time.cancel();
                                        RxBus.getDefault().send(78711, "pay_dialog");
                                        // dismiss runs onStop, which removes the poll that run()
                                        // already re-queued.
                                        dismiss();
                                    } else if ("1".equals(paytype) || "3".equals(paytype)) {
                                        time.cancel();
                                        RxBus.getDefault().send(78712, "pay_dialog");
                                        dismiss();
                                    }

                                } else {
                                    time.cancel();
                                    RxBus.getDefault().send(78713, "pay_dialog");
                                    dismiss();
                                }
                            }
                        }
                    }

                }
            });
            //我是定时任务的内容
            handler.postDelayed(this, 500);
        }
    };
    public interface OnDialogTextClickListener {

        void onDialogTextClick(int requestCode, int position);
    }

    public CheckPayStateDialog(Context context, int requestCode) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.requestCode = requestCode;
    }
    /**
     * These values go unchanged into HttpUtils.queryBillStatus on each poll; billtype and paytype
     * also pick the result code.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setContractid(String contractid) {
        this.contractid = contractid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_pay_state_dialog);
        setCanceledOnTouchOutside(false);
        // Six seconds in total with one tick per second: onTick refreshes the button roughly every
        // second, and onFinish fires the timeout at 6000 ms.
        time=new TimeCount(6000, 1000);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_sure = (TextView) findViewById(R.id.tv_sure);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarted on every onStart. onStop ends only the polling; a result event cancels this
        // countdown.
        time.start();
        handler.postDelayed(runnable, 500);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Also runs on dismiss, which is how each result branch and the timeout end the poll loop.
        handler.removeCallbacks(runnable);
    }


    /**
     * The countdown sends the timeout event when it finishes, and its ticks keep the confirm text
     * showing the seconds left.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Timeout event 7871; a result event cancels this countdown first.
            RxBus.getDefault().send(7871, "pay_dialog");
            dismiss();
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示

            if (tv_sure != null) {

                // Integer division truncates, so 4980 ms remaining shows 4.
                tv_sure.setText("倒计时 "+millisUntilFinished / 1000);

                // The button is disabled again on each tick, so it stays unclickable for the whole
                // countdown.
                tv_sure.setClickable(false);
                tv_sure.setEnabled(false);
                tv_sure.setFocusable(false);

            }
        }
    }

}
