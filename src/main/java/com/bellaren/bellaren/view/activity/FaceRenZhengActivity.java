/*
 * Runs a face-verification step for one contract. On each resume it asks the server whether
 * verification is already done and shows either the waiting layout or the success layout. The
 * submit button starts verification, or once it is done, opens bank-card binding with the same
 * contract id. Starting verification gets a ticket and a token from the server, hands the token to
 * RPSDK, and on a pass reports the ticket back. If the server accepts the report, a delayed status
 * check starts that repeats on a main-thread Handler. The canNext flag, set by the resume check or
 * by that poll, decides what the submit button does. A String event on a fixed RxBus tag closes
 * the screen, and onDestroy cancels both the subscription and any pending check.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import rx.Subscription;

import com.alibaba.security.rp.RPSDK;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.Toast.T;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.BioAssayInitBean;
import com.bellaren.bellaren.moudle.bean.BioSuccessBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.oldbase.BaseActivity;

public class FaceRenZhengActivity extends BaseActivity {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.step1_tv)
    TextView step1Tv;
    @Bind(R.id.step1_index)
    View step1Index;
    @Bind(R.id.step2_index)
    View step2Index;
    @Bind(R.id.step3_index)
    View step3Index;
    @Bind(R.id.step4_index)
    View step4Index;
    @Bind(R.id.step_ll)
    LinearLayout stepLl;
    @Bind(R.id.notice_iv)
    TextView noticeIv;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.ll_before)
    LinearLayout llBefore;
    @Bind(R.id.fail_tv)
    TextView failTv;
    @Bind(R.id.ll_success)
    LinearLayout llSuccess;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    private static final int REQUECT_CODE_SDCARD = 10;
    private static final int REQUECT_CODE_CAMERA = 11;
    private static final int REQUECT_CODE_AUDIO = 12;
    private static final int REQUECT_CODE_WRITE = 13;
    /**
     * Read from the "contractid" intent extra on every resume. It is sent with each success report
     * and status check and passed on to the next screen.
     */
    private String contractId;
    /**
     * Becomes true only when a status check returns a data code other than -1. While it is false,
     * the submit button starts a new verification instead of moving on.
     */
    private boolean canNext = false;
    /**
     * One dialog is built in onCreate and reused: it is shown on each pass and dismissed on each
     * result.
     */
    private SweetAlertDialog sweetAlertDialog;
    /**
     * Taken from the latest init response and sent back in the success report. A new attempt
     * overwrites it.
     */
    private String ticketId;
    /**
     * Holds the current status-check task. Each accepted pass replaces it, and onDestroy removes
     * whichever task is stored.
     */
    private Runnable runnable;
    /**
     * Delay in milliseconds before each status check, for the first check and for every repeat.
     */
    private int TIME = 5000;// 5s
    /**
     * Created during construction on the main thread, so posted checks run on that thread and may
     * update views directly.
     */
    Handler handler = new Handler();
    private String recordString;
    /**
     * Refreshed in onResume. Its id and token go with every status check.
     */
    private UserInfo userInfo;
    private Subscription finishSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_rz);
        // Binding must come before the setText calls below, because they use bound fields.
        ButterKnife.bind(this);
        titleTv.setText("人脸认证");
        tvSubmit.setText("开始认证");
        sweetAlertDialog = new SweetAlertDialog(this);
        // The subscription made here is released in onDestroy.
        initRxBus();

    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first keeps a finish event from reaching an activity that is being torn
        // down.
        if (finishSubscription != null) {
            finishSubscription.unsubscribe();
        }
        super.onDestroy();
        // Removing the stored task keeps a queued status check from firing after destroy.
        if (handler != null) {
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
    }


    @OnClick({R.id.back_ll, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Both bound views send their clicks here through the generated binder, and the view id
        // picks the action.
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.tv_submit:
                // If canNext is true the click moves on to bank-card binding; if it is false a new
                // verification round starts.
                if (canNext) {
                    // 下一步
                    Intent intent = new Intent(this, BindBankCardActivity.class);
                    // Uses the same key that onResume reads, so the contract id passes unchanged
                    // to the next screen.
                    intent.putExtra("contractid", contractId);
                    startActivity(intent);
                } else {
                    // Asks the server for a ticket id and an RPSDK token for this attempt.
                    HttpUtils.bioAssayInit(this, "https://app.housing.example/xjd/bioAssayInit", new BaseHttpRequestCallback<BioAssayInitBean>() {
                        @Override
                        public void onFinish() {
                            super.onFinish();

                        }

                        @Override
                        protected void onSuccess(BioAssayInitBean initBean) {
                            super.onSuccess(initBean);
                            // Both 200 and 0 count as success, and data must also be present. Any
                            // other reply leaves the screen unchanged and shows no message.
                            if ((initBean.getCode() == 200 || initBean.getCode() == 0) && initBean.getData() != null) {
                                // Stored before RPSDK starts so that the pass callback reports
                                // this same ticket.
                                ticketId = initBean.getData().getTicketId();
                                // RPSDK runs the face check itself and reports one AUDIT outcome
                                // to the listener below.
                                RPSDK.start(initBean.getData().getToken(), FaceRenZhengActivity.this, new RPSDK.RPCompletedListener() {
                                    @Override
                                    public void onAuditResult(RPSDK.AUDIT audit, String message, String extra) {
                                        // Only AUDIT_PASS leads to a server call. The other
                                        // outcomes land in empty branches and leave the screen as
                                        // it was.
                                        if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                                            // The dialog stays up until the delayed status check
                                            // sees a verified result or the server rejects the pass.
                                            sweetAlertDialog.show();
                                            // Reports the pass with the ticket and the contract
                                            // id. The reply decides between polling and the
                                            // failure view.
                                            HttpUtils.bioAssaySuccess(FaceRenZhengActivity.this, "https://app.housing.example/xjd/bioAssaySuccess", ticketId, contractId, new BaseHttpRequestCallback<BioSuccessBean>() {
                                                @Override
                                                protected void onSuccess(BioSuccessBean baseBean) {
                                                    super.onSuccess(baseBean);
                                                    // When the server accepts, the screen switches to
                                                    // the waiting layout and the button shows a wait
                                                    // label and is disabled. canNext is cleared.
                                                    if (baseBean.getCode() == 200 || baseBean.getCode() == 0) {
                                                        canNext = false;
                                                        llSuccess.setVisibility(View.GONE);
                                                        llBefore.setVisibility(View.VISIBLE);
                                                        failTv.setVisibility(View.GONE);
                                                        tvSubmit.setText("请稍后");
                                                        tvSubmit.setEnabled(false);
                                                        // 延时查询认证结果
                                                        runnable = new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // An exception thrown while the request is being
                                                                // issued is printed. Nothing posts the task again,
                                                                // so polling ends there.
                                                                try {
                                                                    // The status check is sent with the user's id and
                                                                    // token and the contract id.
                                                                    HttpUtils.validBioAssay(FaceRenZhengActivity.this, "https://app.housing.example/xjd/validBioAssay", userInfo.id, userInfo.token, contractId, new BaseHttpRequestCallback<BioSuccessBean>() {
                                                                        @Override
                                                                        public void onFinish() {
                                                                            super.onFinish();

                                                                        }

                                                                        @Override
                                                                        protected void onSuccess(BioSuccessBean baseBean) {
                                                                            super.onSuccess(baseBean);
                                                                            // A null body ends polling with no message, because
                                                                            // the task is not posted again.
                                                                            if (baseBean != null) {
                                                                                if (baseBean.getCode() == 0 || baseBean.getCode() == 200) {
                                                                                    // A data code of -1 means the check is still
                                                                                    // pending; any other value counts as verified. For
                                                                                    // example, a data code of 0 or 1 ends polling and
                                                                                    // shows the success layout.
                                                                                    if (-1 != baseBean.getData().getCode()) {
                                                                                        // On a verified result the dialog closes and the
                                                                                        // button is enabled again. The success layout and
                                                                                        // next-step label then replace the waiting view.
                                                                                        sweetAlertDialog.dismiss();
                                                                                        tvSubmit.setEnabled(true);
                                                                                        // Drops a pending copy, if any, so no further
                                                                                        // check follows.
                                                                                        handler.removeCallbacks(runnable);
                                                                                        canNext = true;
                                                                                        llSuccess.setVisibility(View.VISIBLE);
                                                                                        llBefore.setVisibility(View.GONE);
                                                                                        failTv.setVisibility(View.GONE);
                                                                                        tvSubmit.setText("下一步");
                                                                                    } else {
                                                                                        // Still -1: the message is shown and the check is
                                                                                        // posted again after the same delay.
                                                                                        T.showAnimToast(FaceRenZhengActivity.this, baseBean.getMessage());
                                                                                        handler.postDelayed(runnable, TIME);
                                                                                    }
                                                                                } else {
                                                                                    // A 403 is handled as an expired session: the user
                                                                                    // is logged out and sent to the SMS login screen.
                                                                                    // This activity is not finished, so it stays
                                                                                    // underneath.
                                                                                    if (403 == baseBean.getCode()) {
                                                                                        Toast.makeText(FaceRenZhengActivity.this, "身份信息过期请重新登录", Toast.LENGTH_SHORT).show();
                                                                                        Intent intentlogin = new Intent(FaceRenZhengActivity.this, LoginSmsActivity.class);
                                                                                        MyApplication.loginOut(FaceRenZhengActivity.this);
                                                                                        startActivity(intentlogin);
                                                                                    } else {
                                                                                        // Other error codes show the server's message and
                                                                                        // stop polling, since the task is not posted again.
                                                                                        T.showAnimToast(FaceRenZhengActivity.this, baseBean.getMessage());
                                                                                    }
                                                                                }
                                                                            }

                                                                        }

                                                                    });
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        };
                                                        // Posted here; the runnable posts itself again
                                                        // while the data code is still -1.
                                                        handler.postDelayed(runnable, TIME);
                                                    } else {
                                                        // When the report is rejected, the dialog is
                                                        // dismissed, the failure view is shown and the
                                                        // button is relabelled to retry. canNext stays
                                                        // false, so the next click runs init again.
                                                        sweetAlertDialog.dismiss();
                                                        if (baseBean != null) {
                                                            llSuccess.setVisibility(View.GONE);
                                                            llBefore.setVisibility(View.GONE);
                                                            failTv.setVisibility(View.VISIBLE);
                                                            tvSubmit.setText("重试");
                                                            T.showAnimToast(FaceRenZhengActivity.this, baseBean.getMessage());
                                                        } else {
                                                            T.showAnimErrorToast(FaceRenZhengActivity.this, "服务器异常");
                                                        }
                                                    }
                                                }
                                            });
                                        } else {
                                            if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                                                // 认证失败


                                            } else if (audit == RPSDK.AUDIT.AUDIT_IN_AUDIT) {
                                                // 认证审核中


                                            } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                                                // 未认证


                                            } else if (audit == RPSDK.AUDIT.AUDIT_EXCEPTION) {
                                                // 系统异常


                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both values are read again on every resume, so the check below uses the current user and
        // contract.
        userInfo = MyApplication.getInstance().getUserInfo();
        contractId = getIntent().getStringExtra("contractid");
        // 查询认证状态
        HttpUtils.validBioAssay(FaceRenZhengActivity.this, "https://app.housing.example/xjd/validBioAssay", userInfo.id, userInfo.token, contractId, new BaseHttpRequestCallback<BioSuccessBean>() {

            @Override
            protected void onSuccess(BioSuccessBean baseBean) {
                super.onSuccess(baseBean);
                // A null body leaves the layout as onCreate set it.
                if (baseBean != null) {
                    if (baseBean.getCode() == 0 || baseBean.getCode() == 200) {
                        // A data code of -1 means not yet verified: the waiting layout is shown
                        // and canNext is false. Any other data code restores the success state, so
                        // a verification the server already has shows as done when the screen
                        // reopens.
                        if (baseBean.getData().getCode() == -1) {
                            canNext = false;
                            llSuccess.setVisibility(View.GONE);
                            llBefore.setVisibility(View.VISIBLE);
                            failTv.setVisibility(View.GONE);
                            tvSubmit.setText("开始验证");
                        } else {
                            canNext = true;
                            llSuccess.setVisibility(View.VISIBLE);
                            llBefore.setVisibility(View.GONE);
                            failTv.setVisibility(View.GONE);
                            tvSubmit.setText("下一步");
                        }
                    } else {
                        // Only 403 is handled here. Other error codes change nothing and show no
                        // message, unlike in the polling path.
                        if (403 == baseBean.getCode()) {
                            Toast.makeText(FaceRenZhengActivity.this, "身份信息过期请重新登录", Toast.LENGTH_SHORT).show();
                            Intent intentlogin = new Intent(FaceRenZhengActivity.this, LoginSmsActivity.class);
                            MyApplication.loginOut(FaceRenZhengActivity.this);
                            startActivity(intentlogin);
                        }
                    }
                }
            }
        });
    }

    private void initRxBus() {
        // Any String posted under this tag closes the activity, whatever it contains.
        finishSubscription = RxBus.getDefault().toObservable(String.class, "xiaofei_fenqi_finish").subscribe(new RxBusSubscriber<String>() {
            @Override
            public void receive(String message) {
                finish();
            }
        });
    }

}
