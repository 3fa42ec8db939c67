/*
 * Runs real-name verification in one of two modes chosen by the flag extra: with flag 0 the bank
 * card row is shown and the code row is hidden, otherwise the reverse. init reads the launch
 * extras, sets labels and, unless fromWhere is 4, asks the presenter for existing authentication
 * info. Every edit re-runs checkInput to enable Next, and Next starts a blacklist check whose
 * callback drives a chain of presenter requests and RealNameAuthView callbacks. Those callbacks
 * store progress in PreferencesHelper or open the next screen and finish, and an RxBus event can
 * also finish it.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.RealNameAuthView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BlackListBean;
import com.bellaren.bellaren.moudle.bean.CertificationBean;
import com.bellaren.bellaren.moudle.bean.CheckFaceBean;
import com.bellaren.bellaren.moudle.bean.SmsBean;
import com.bellaren.bellaren.presenter.RealNameAuthPresenter;
import com.bellaren.bellaren.util.TimeCount;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;

public class RealNameAuthActivity extends BaseActivity<RealNameAuthView, RealNameAuthPresenter> implements RealNameAuthView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.ll_bankCard)
    LinearLayout llBankCard;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_idcard)
    TextView tvIdcard;
    @Bind(R.id.et_bankcard)
    EditText etBankcard;
    @Bind(R.id.tv_real_tel)
    public EditText tvRealTel;
    @Bind(R.id.et_vcode)
    EditText etVcode;
    @Bind(R.id.bt_get_vcode)
    Button btGetVcode;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_notice)
    TextView tvNotice;
    @Bind(R.id.ll_vcode)
    LinearLayout llVcode;
    @Bind(R.id.tv_title_type)
    TextView tvTitleType;

    /**
     * getLaunchIntent writes flag under this key and init reads it back, so both must use this
     * constant.
     */
    private static final String KEY_FLAG = "key_falg";
    private int flag;                //0银行卡认证，1人脸识别认证
    private String name;
    private String idcard;
    /**
     * Set only by getAuthenticationSuc, which init does not trigger when fromWhere is 4, and used
     * only by saveCertification.
     */
    private String netId;
    private String userSex;
    /**
     * contractId, contentFlag, roomId and thirdPartyType are read as extras in init, but
     * getLaunchIntent does not add them, so they are null unless the caller puts them on the
     * intent.
     */
    private String contractId;
    /**
     * Stays null until sendSmsSuc stores the id of the sent code; validateVcode sends it with the
     * typed code.
     */
    private String msgId;
    private String roomId;
    private String contentFlag;
    private String thirdPartyType;
    private TimeCount time;
    private LoginBean loginBean;
    /**
     * 4 skips the info request and takes the shared-person save path; 1 and 2 choose the screen
     * opened after saving and the analytics codes; other values get neither.
     */
    private int fromWhere;
    private int from;

    public static Intent getLaunchIntent(Context mContext, int flag, String name,
                                         String idcard, String userSex, int fromWhere) {
        Intent intent = new Intent(mContext, RealNameAuthActivity.class);
        intent.putExtra(KEY_FLAG, flag);
        intent.putExtra("name", name);
        intent.putExtra("idcard", idcard);
        intent.putExtra("userSex", userSex);
        intent.putExtra("fromWhere", fromWhere);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_auth;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("实名认证");

        time = new TimeCount(60000, 1000, btGetVcode);
        loginBean = MyApplication.getLoginBean();
        thirdPartyType = getIntent().getStringExtra("thirdPartyType");
        flag = getIntent().getIntExtra(KEY_FLAG, 0);
        // Example: flag 0 shows llBankCard and hides llVcode, so Next needs a bank card and a
        // phone. Any non-zero flag does the reverse, so Next needs a phone and a code.
        llBankCard.setVisibility(flag == 0 ? View.VISIBLE : View.GONE);
        llVcode.setVisibility(flag == 0 ? View.GONE : View.VISIBLE);
        tvPhone.setText(flag == 0 ? "预留手机号" : "手机号");
        tvPhone.setHint(flag == 0 ? "请输入银行预留手机号码" : "请输入手机号码");
        tvTitleType.setText(flag == 0 ? "银行卡认证" : "人脸识别认证");
        tvNotice.setText(flag == 0 ? getString(R.string.bank_notice) : getString(R.string.face_notice));
        name = getIntent().getStringExtra("name");
        fromWhere = getIntent().getIntExtra("fromWhere", 0);
        userSex = getIntent().getStringExtra("userSex");
        idcard = getIntent().getStringExtra("idcard");
        contentFlag = getIntent().getStringExtra("contentFlag");
        contractId = getIntent().getStringExtra("contractId");
        roomId = getIntent().getStringExtra("roomId");
        tvUserName.setText(name);
        tvIdcard.setText(idcard);
        if (fromWhere != 4) {
            presenter.getAuthenticationInfo();
        }
        initRxBus();
    }

    @Override
    protected RealNameAuthPresenter createPresenter() {
        return new RealNameAuthPresenter();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown that sendSmsSuc starts; time is non-null here because init creates
        // it.
        time.cancel();
        super.onDestroy();
    }

    @OnTextChanged(value = R.id.tv_real_tel, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onNameChanged(Editable s) {
        checkInput();
    }

    @OnTextChanged(value = R.id.et_bankcard, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBankCardChanged(Editable s) {
        checkInput();
    }

    @OnTextChanged(value = R.id.et_vcode, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onVcodeChanged(Editable s) {
        checkInput();
    }

    private void checkInput() {
        // A hidden row counts as filled, and the phone is always required. Example with flag 0: a
        // bank card "6222" and a phone "13800138000" enable Next even with no code, because
        // llVcode is GONE; clearing the bank card disables it again.
        if (((!TextUtils.isEmpty(etBankcard.getText().toString()) && llBankCard.getVisibility() == View.VISIBLE) || llBankCard.getVisibility() == View.GONE)
                && !TextUtils.isEmpty(tvRealTel.getText().toString())
                && ((!TextUtils.isEmpty(etVcode.getText().toString()) && llVcode.getVisibility() == View.VISIBLE) || llVcode.getVisibility() == View.GONE)) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }


    @OnClick({R.id.btn_next, R.id.bt_get_vcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Nothing is saved here: the blacklist check uses the displayed ID card and the
                // logged-in account, and verifyBlacklistSuc decides what follows.
                presenter.verifyBlacklist(tvIdcard.getText().toString(), loginBean.renterAccount.id, loginBean.token);
                break;
            case R.id.bt_get_vcode:
                // The analytics event is recorded on every tap, before the number is checked.
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_420, "", "");
                // Only the length is checked: "1380013800", with 10 characters, gets the toast,
                // while an 11-character entry is sent.
                if (TextUtils.isEmpty(tvRealTel.getText().toString()) || tvRealTel.getText().toString().length() != 11) {
                    showToast("请输入正确的手机号码");
                } else {
                    presenter.sendSms(tvRealTel.getText().toString());
                }
                break;
        }
    }


    @Override
    public void verifyBlacklistSuc(BlackListBean baseData) {
        // Only msg matters: "1" shows a fixed dialog, "2" one with the date range from
        // rentBlackList, and "3" asks for confirmation before submitting. Null data, an empty msg
        // or any other value does nothing, leaving the user here.
        if (baseData == null || TextUtils.isEmpty(baseData.msg))
            return;
        String msg;
        switch (baseData.msg) {
            case "1":
                new EasyTextButtonDialog(mContext,
                        "签约提示",
                        "非常抱歉，由于综合评分不足导致无法签约。感谢您选择青禾之家。祝您生活愉快！",
                        "知道了", "", 0, null, true).show();
                break;
            case "2":
                String startTime = TimeUtils.stampToDateDayChinise(baseData.rentBlackList.startTime);
                String endTime = TimeUtils.stampToDateDayChinise(baseData.rentBlackList.endTime);
                msg = "非常抱歉，由于综合评分不足导致您在" + startTime + "至" + endTime + "无法签约。感谢您选择青禾之家。祝您生活愉快！";
                new EasyTextButtonDialog(mContext,
                        "签约提示", msg,
                        "知道了", "", 0, null, true).show();
                break;
            case "3":
                EasyTextButtonDialog.OnDialogButtonClickListener confirmShiminglistener = new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        // Cancelling submits nothing, so the user can tap Next again.
                        if (!isPositive) {
                            return;
                        }
                        // Bank-card mode saves in one call, or, when fromWhere is 4, validates the
                        // shared person first and saves in validateSharingPersonSuc. The other
                        // mode first validates the SMS code with msgId.
                        if (flag == 0) {
                            //银行卡认证
                            if (4 != fromWhere) {//正常人证信息提交
                                presenter.saveCertification(netId, userSex, etBankcard.getText().toString(),
                                        tvIdcard.getText().toString(), tvRealTel.getText().toString(),
                                        tvUserName.getText().toString(), loginBean.renterAccount.id, loginBean.token);
                            } else {//合租人人证信息提交
                                presenter.validateSharingPerson(loginBean.renterAccount.id,
                                        loginBean.token, etBankcard.getText().toString(),
                                        tvIdcard.getText().toString(), tvRealTel.getText().toString(), tvUserName.getText().toString());
                            }
                        } else {
                            if (llVcode.getVisibility() == View.VISIBLE) {
                                presenter.validateVcode(msgId, etVcode.getText().toString(), tvRealTel.getText().toString());
                            } else {
                                if (1 == fromWhere) {
                                    PreferencesHelper.saveInt("user" + loginBean.renterAccount.id, 1);
                                }
                                presenter.initializeCertify(tvUserName.getText().toString(),
                                        tvIdcard.getText().toString());
                            }

                        }
                    }
                };
                new EasyTextButtonDialog(mContext,
                        "实名认证提示",
                        "请确保您填写的信息真实有效，信息一旦提交后续不可更改。",
                        "确定", "取消", 0, confirmShiminglistener, true).show();
                break;
        }
    }

    @Override
    public void getAuthenticationSuc(AuthenticationInfoBean data) {
        // Without realnameAuthentication, netId stays null.
        if (data == null || data.realnameAuthentication == null) {
            return;
        }
        netId = String.valueOf(data.realnameAuthentication.id);
        if ("3".equals(data.realnameAuthentication.certificationMark) && !TextUtils.isEmpty(data.realnameAuthentication.tel) && flag == 1) {
            tvRealTel.setText(data.realnameAuthentication.tel);
            tvRealTel.setSelection(data.realnameAuthentication.tel.length());
            // setText above fires the phone watcher, whose checkInput disables Next while the code
            // field is empty. Enabling it afterwards overrides that, so a prefilled phone is
            // enough to go on.
            btnNext.setEnabled(true);
        }
    }

    @Override
    public void saveCertificationSuc(CertificationBean data) {
        //实名认证完成
        switch (fromWhere) {
            // Both cases post the value 1 on finish_realnamecertification_activity before opening
            // their screen. This activity listens on a different tag, so it calls finish itself.
            // Any other fromWhere does nothing here.
            case 1:
                RxBus.getDefault().send(1, "finish_realnamecertification_activity");
                Intent intent1 = new Intent(mContext, RealNameSucActivity.class);
                intent1.putExtra("fromWhere", fromWhere);
                intent1.putExtra("contractId", contractId);
                startActivity(intent1);
                finish();
                break;
            case 2:
                RxBus.getDefault().send(1, "finish_realnamecertification_activity");
                Intent intent2 = new Intent(mContext, RealNameConfirmActivity.class);
                intent2.putExtra("roomId", roomId);
                intent2.putExtra("fromWhere", fromWhere);
                intent2.putExtra("contractId", contractId);
                intent2.putExtra("contentFlag", contentFlag);
                intent2.putExtra("thirdPartyType", thirdPartyType);
                startActivity(intent2);
                finish();
                break;
        }
    }

    @Override
    public void validateVcodeSuc() {
        // fromWhere 1 writes 1 under "user" plus the account id (account 42 gives "user42"); any
        // other source stores fromWhere under "comeFrom". Face certification then starts with the
        // displayed name and ID card.
        if (1 == fromWhere) {
            PreferencesHelper.saveInt("user" + loginBean.renterAccount.id, 1);
        } else {
            PreferencesHelper.saveInt("comeFrom", fromWhere);
        }
        presenter.initializeCertify(tvUserName.getText().toString(),
                tvIdcard.getText().toString());
    }

    //支付宝刷脸成功
    @Override
    public void checkAliFaceSuc(BaseData<String> baseData) {
        // Stores the same four routing values as initializeCertify, with fromWhere keyed by the
        // user info id.
        PreferencesHelper.saveData(MyApplication.getInstance().getUserInfo().id, fromWhere);
        PreferencesHelper.saveData("roomId", roomId);
        PreferencesHelper.saveData("contentFlag", contentFlag);
        PreferencesHelper.saveData("contractId", contractId);
    }

    @Override
    public void sendSmsSuc(BaseData<SmsBean> baseData) {
        time.start();
        msgId = baseData.data.msgId;
    }

    private void initRxBus() {
        // Finishes this screen when an Integer is posted on
        // finish_signing_realnamecertification_activity. bindToLifecycle scopes the subscription
        // to this activity.
        RxBus.getDefault().toObservable(Integer.class, "finish_signing_realnamecertification_activity")
                .compose(bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer integer) {
                        finish();
                    }
                });
    }

    @Override
    public void saveShareCertificationSuc(CertificationBean data) {
        //实名认证完成
        showToast("录入合租人成功");
        // Last step of the fromWhere 4 path: after the toast, opens the contracts list and closes
        // this screen.
        Intent toContarct = new Intent(mContext, MyContractsActivity.class);
        startActivity(toContarct);
        finish();
    }

    @Override
    public void validateSharingPersonSuc(BaseData baseData) {
        // Sends contractId rather than netId, a fixed "1" and the id returned by
        // validateSharingPerson, together with the form values just validated.
        presenter.saveShareCertification(contractId, userSex, etBankcard.getText().toString(),
                tvIdcard.getText().toString(), tvRealTel.getText().toString(),
                tvUserName.getText().toString(), loginBean.renterAccount.id, loginBean.token, String.valueOf(1), baseData.id);
    }

    @Override
    public void initializeCertify(CheckFaceBean data) {
        PreferencesHelper.saveData(MyApplication.getInstance().getUserInfo().id, fromWhere);
        PreferencesHelper.saveData("roomId", roomId);
        PreferencesHelper.saveData("contentFlag", contentFlag);
        PreferencesHelper.saveData("contractId", contractId);
        // Besides the routing values, keeps the bizNo returned for this certification and the
        // phone typed here.
        PreferencesHelper.saveData("bizno", data.getBizNo());
        PreferencesHelper.saveData("usertel", tvRealTel.getText().toString());
    }

    @Override
    public void realnamecertificationType(BaseData<CertificationBean> certificationBeanBaseData) {

        // Picks one analytics code per source by whether the response code is 200; for example,
        // fromWhere 2 with code 500 records BUP_APP_CODE_504. Other fromWhere values record
        // nothing.
        switch (fromWhere) {
            case 1:
                if (certificationBeanBaseData.code == 200) {
                    MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_505, "", "");
                } else {
                    MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_506, "", "");
                }
                break;
            case 2:
                if (certificationBeanBaseData.code == 200) {
                    MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_503, "", "");
                } else {
                    MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_504, "", "");
                }
                break;
        }


    }


}
