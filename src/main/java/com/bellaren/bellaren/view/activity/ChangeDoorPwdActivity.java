/*
 * Changes a door lock's password, or starts an SMS-based reset when the old one is forgotten. init
 * reads the lock, room and contract ids from the launching intent and subscribes to a bus event
 * that closes the screen. Submitting checks the three fields locally, then hands them with those
 * ids to the presenter. The forgot-password path asks the presenter for authentication info and
 * picks a phone number in getAuthenticationSuc. On confirmation it requests an SMS, and sendSmsSuc
 * then opens the SMS verification screen and closes this one.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.ChangeDoorPwdView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SmsBean;
import com.bellaren.bellaren.presenter.ChangeDoorPwdPresenter;
import com.bellaren.bellaren.view.widget.ChangeCodeDialog;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;

/**
 * 添加描述：修改门锁密码
 */

public class ChangeDoorPwdActivity extends BaseActivity<ChangeDoorPwdView, ChangeDoorPwdPresenter> implements
        ChangeDoorPwdView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.old_pwd_et)
    EditText oldPwdEt;
    @Bind(R.id.new_pwd_et)
    EditText newPwdEt;
    @Bind(R.id.confirm_new_pwd_et)
    EditText confirmNewPwdEt;
    @Bind(R.id.submit_bt)
    Button    submitBt;
    @Bind(R.id.forget_pwd_tv)
    TextView  forgetPwdTv;
    @Bind(R.id.notice_tv)
    TextView  noticeTv;
    /**
     * Chosen in getAuthenticationSuc and read later by the dialog callback and by sendSmsSuc, so
     * it is only meaningful after that method has run.
     */
    private String telephone;
    /**
     * These come from intent extras in init and are null when the launcher omits them; submit
     * refuses to go on without lockno and pwdno.
     */
    private String lockno;
    private String pwdno;
    private String lockType;
    private String roomid;
    private String contractid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changedoorpwd;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("修改密码");
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        Intent intent = getIntent();
        lockno = intent.getStringExtra("lockno");
        pwdno = intent.getStringExtra("pwdno");
        lockType = intent.getStringExtra("lockType");
        roomid = intent.getStringExtra("roomid");
        contractid = intent.getStringExtra("contractid");
        initRxBus();
    }

    private void initRxBus() {
        // Any Integer posted under this tag closes the screen; bindToLifecycle ends the
        // subscription with the activity's lifecycle so the callback does not outlive it.
        RxBus.getDefault().toObservable(Integer.class, "event_reset_phone")
                .compose(bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        finish();
                    }
                });
    }


    @Override
    protected ChangeDoorPwdPresenter createPresenter() {
        return new ChangeDoorPwdPresenter();
    }


    @OnClick({R.id.submit_bt, R.id.forget_pwd_tv, R.id.notice_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in order and stop at the first failure. The old password must be
            // non-empty after trimming. The new password must be exactly six characters untrimmed,
            // so "12345 " passes and "1234567" fails. The confirmation must match it, and both
            // lock ids must be present. The old password is checked trimmed but sent as typed.
            case R.id.submit_bt:
                // 判断旧密码是否为空
                if (TextUtils.isEmpty(oldPwdEt.getText().toString().trim())) {
                    ToastMgr.show("请输入旧密码");
                    return;
                }
                // 检查输入的新密码格式是否为六位密码
                if (newPwdEt.getText()
                        .toString()
                        .length() != 6) {
                    showToast("请输入6位密码");
                    return;
                }
                // 检查两次输入的密码是否相等
                if (!newPwdEt.getText()
                        .toString()
                        .equals(confirmNewPwdEt.getText()
                                .toString())) {
                    ToastMgr.show("确认密码必须与新密码相同");
                    return;
                }
                // Missing lock ids cannot be fixed by retyping, so this branch shows the error and
                // closes the screen instead of only returning.
                if (TextUtils.isEmpty(lockno) || TextUtils.isEmpty(pwdno)) {
                    ToastMgr.show("门锁信息有误");
                    finish();
                    return;
                }
                // 调用修改密码接口
                presenter.updateDoorLockPwd(lockno, oldPwdEt.getText()
                        .toString(), pwdno, newPwdEt.getText()
                        .toString(), contractid, roomid);
                break;
            // 提示说明
            case R.id.notice_tv:
                new ChangeCodeDialog(ChangeDoorPwdActivity.this, "", "", false, 886, null).show();
                break;
            // 忘记密码
            case R.id.forget_pwd_tv:
                // Only fetches authentication info here; the dialog and SMS steps continue in
                // getAuthenticationSuc when the presenter reports success.
                presenter.getAuthenticationInfo();
                break;
        }
    }

    @Override
    public void getAuthenticationSuc(AuthenticationInfoBean data) {
        // 先判断有没有更换手机号
        telephone = data.realnameAuthentication.newTel;
        // Falls back from newTel to userTel to tel and keeps the first non-empty one. If all three
        // are empty, telephone stays empty, and that value is what the dialog shows and sendSms
        // receives.
        if (TextUtils.isEmpty(telephone)) {
            telephone = data.realnameAuthentication.userTel;
        }
        if (TextUtils.isEmpty(telephone)) {
            telephone = data.realnameAuthentication.tel;
        }

        new EasyTextButtonDialog(mContext, "忘记旧密码", "当前账号已经绑定手机号，可通过短信验证重置门锁密码。\n 即将发送验证码到" + telephone
                , "确定", "修改手机号", 0
                , new EasyTextButtonDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                // Confirm sends the SMS to the chosen number. The other button opens
                // DoorVerifyIdActivity without closing this screen, which closes later on the
                // event_reset_phone bus event.
                if (isPositive) {
                    presenter.sendSms(telephone);
                } else {
                    Intent intent = new Intent(ChangeDoorPwdActivity.this, DoorVerifyIdActivity.class);
                    startActivity(intent);
                }
            }
        }, true).show();
    }

    @Override
    public void sendSmsSuc(BaseData<SmsBean> baseData) {
        // Forwards every id this screen received except lockType, plus the chosen number and the
        // message id from the SMS response. It then finishes, so back navigation skips this
        // screen.
        Intent intent = new Intent(this, DoorSmsVerifyActivity.class);
        intent.putExtra("contractid", contractid);
        intent.putExtra("lockno", lockno);
        intent.putExtra("roomid", roomid);
        intent.putExtra("telephone", telephone);
        intent.putExtra("pwdno", pwdno);
        intent.putExtra("msgid", baseData.data.msgId);
        startActivity(intent);
        finish();
    }
}
