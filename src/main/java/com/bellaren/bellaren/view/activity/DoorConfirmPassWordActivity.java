/*
 * Screen where the user types a new door-lock password twice and submits it for the contract named
 * in the launching intent. Text watchers show each field's icon once it has content and enable
 * submit only while both fields are non-empty, and each icon toggles its field between masked and
 * plain text. Submit checks length and equality before calling the presenter's setDoorLockPwd. The
 * presenter's result comes back through the method of the same name, which shows the server
 * message, opens the main screen or the contracts list depending on isFromMine, and closes this
 * screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.presenter.DoorConfirmPassWordPresenter;
import com.bellaren.bellaren.view.interfaces.DoorConfirmPassWordView;
import com.bellaren.bellaren.view.widget.NavBar;

public class DoorConfirmPassWordActivity extends BaseActivity<DoorConfirmPassWordView, DoorConfirmPassWordPresenter> implements DoorConfirmPassWordView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.title1)
    TextView title1;
    @Bind(R.id.new_pwd_et)
    EditText newPwdEt;
    @Bind(R.id.clear_new_pwd)
    ImageView clearNewPwd;
    @Bind(R.id.second_pwd_et)
    EditText secondPwdEt;
    @Bind(R.id.clear_second_pwd)
    ImageView clearSecondPwd;
    @Bind(R.id.login_bt)
    Button submit;
    /**
     * Read once in init; getStringExtra gives null when the extra is absent, and the value is
     * passed to the presenter unchanged.
     */
    private String contractid;
    /**
     * Starts false and flips on each tap of clear_new_pwd; its new value picks which
     * transformation the field gets.
     */
    private boolean isShowNewPwd;
    private boolean isShowSecondPwd;
    /**
     * Chooses the screen opened after a successful save; false when the launching intent has no
     * such extra.
     */
    private boolean isFromMine;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_door_confirm_password;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("设置门锁密码");
        navBar.setStatusBarColorRes(R.color.white);
        contractid = getIntent().getStringExtra("contractid");
        isFromMine = getIntent().getBooleanExtra("isFromMine", false);
    }

    @Override
    protected DoorConfirmPassWordPresenter createPresenter() {
        return new DoorConfirmPassWordPresenter();
    }


    /**
     * One handler for the three ids, reached through the binder's debounced listeners and told
     * apart by view id.
     */
    @OnClick({R.id.login_bt, R.id.clear_new_pwd, R.id.clear_second_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_bt:
                // Neither entry is trimmed, so leading or trailing spaces must match in both
                // fields. For example, " 123456" typed in both fields passes.
                String newPwd = newPwdEt.getText().toString();
                String secondPwd = secondPwdEt.getText().toString();
                // Only the second entry's length is checked, but the equality test that follows
                // makes the 6 to 16 character range hold for both. For example, "12345" stops
                // here, while "1234567" typed twice passes on.
                if (secondPwd.length() < 6 || secondPwd.length() > 16) {
                    showToast("请输入6位密码");
                    return;
                }
                // Length is tested first, so a short pair that also differs shows the length toast
                // rather than the mismatch toast.
                if (!newPwd.equals(secondPwd)) {
                    showToast("再次输入密码不同");
                    return;
                }
                // The outcome arrives through setDoorLockPwd(BaseData) below, not as a return
                // value here.
                presenter.setDoorLockPwd(contractid, secondPwd);
                break;
            case R.id.clear_new_pwd:
                if (isShowNewPwd == true) {
                    isShowNewPwd = false;
                } else {
                    isShowNewPwd = true;
                }
                if (isShowNewPwd == true) {
                    newPwdEt.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                    // After switching the transformation, the cursor is placed after the last
                    // character so typing continues at the end.
                    newPwdEt.setSelection(newPwdEt.getText().toString().length());
                } else {
                    newPwdEt.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                    newPwdEt.setSelection(newPwdEt.getText().toString().length());
                }
                break;
            case R.id.clear_second_pwd:
                if (isShowSecondPwd == true) {
                    isShowSecondPwd = false;
                } else {
                    isShowSecondPwd = true;
                }
                if (isShowSecondPwd == true) {
                    secondPwdEt.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                    secondPwdEt.setSelection(secondPwdEt.getText().toString().length());
                } else {
                    secondPwdEt.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                    secondPwdEt.setSelection(secondPwdEt.getText().toString().length());
                }
                break;
        }
    }

    /**
     * True only when neither field is empty; spaces count as content, so a field holding a single
     * space still counts.
     */
    private boolean checkInput() {
        return !TextUtils.isEmpty(newPwdEt.getText().toString()) &&
                !TextUtils.isEmpty(secondPwdEt.getText().toString());
    }

    @OnTextChanged(value = {R.id.new_pwd_et}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onNewEtChanged(Editable s) {
        // The icon is shown while the field has any text and removed from layout when it is
        // cleared.
        if (!TextUtils.isEmpty(s.toString())) {
            clearNewPwd.setVisibility(View.VISIBLE);
        } else {
            clearNewPwd.setVisibility(View.GONE);
        }
        // checkInput reads both fields, so an edit here can enable submit only if the second field
        // already has text, and clearing either field disables it.
        submit.setEnabled(checkInput());
    }

    @OnTextChanged(value = {R.id.second_pwd_et}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSecondEtChanged(Editable s) {
        if (!TextUtils.isEmpty(s.toString())) {
            clearSecondPwd.setVisibility(View.VISIBLE);
        } else {
            clearSecondPwd.setVisibility(View.GONE);
        }
        submit.setEnabled(checkInput());
    }

    /**
     * Shows the server's message, then starts the next screen before finish, so the back key does
     * not return to this form.
     */
    @Override
    public void setDoorLockPwd(BaseData baseData) {
        showToast(baseData.message);
        if (isFromMine) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, MyContractsActivity.class);
            startActivity(intent);
        }
        finish();
    }
}
