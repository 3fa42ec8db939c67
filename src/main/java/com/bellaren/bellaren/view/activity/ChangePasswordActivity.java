/*
 * Sets, changes or resets an account password, with the mode chosen once in init from the
 * hasPassWord and forgetPassword intent extras. Edits in the three fields update each field's icon
 * and run checkInput. checkInput keeps submit enabled only while the fields the current mode shows
 * are non-empty. Tapping an icon switches its field between plain and masked text. Submit hands
 * the fields to the presenter, and either success callback just closes the screen.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.ChangePasswordView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.presenter.ChangePasswordPresenter;
import com.bellaren.bellaren.view.widget.NavBar;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordView, ChangePasswordPresenter> implements
        ChangePasswordView {

    @Bind(R.id.nav_bar)
    NavBar     navBar;
    @Bind(R.id.orgin_pwd_et)
    EditText   orginPwdEt;
    @Bind(R.id.clear_origin_pwd)
    ImageView  clearOriginPwd;
    @Bind(R.id.origin_pwd_ll)
    LinearLayout originPwdLl;
    @Bind(R.id.title1)
    TextView   title1;
    @Bind(R.id.new_pwd_et)
    EditText   newPwdEt;
    @Bind(R.id.clear_new_pwd)
    ImageView  clearNewPwd;
    @Bind(R.id.second_pwd_et)
    EditText   secondPwdEt;
    @Bind(R.id.clear_second_pwd)
    ImageView  clearSecondPwd;
    @Bind(R.id.submit)
    Button     submit;
    /**
     * Each isShow flag starts false and flips on every tap of its icon; the field shows plain text
     * while the flag is true.
     */
    private boolean isShowOriginPwd;
    private boolean forgetPassword;
    private boolean isShowNewPwd;
    private boolean isShowSecondPwd;
    /**
     * Read once in init; onViewClicked checks both flags in the same priority, so the submit call
     * matches the mode the screen shows.
     */
    private boolean hasPassWord;
    /**
     * Only sent in reset mode; null if the launcher did not supply it.
     */
    private String  phoneOrEmail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setTitle("账户绑定及安全");
        navBar.setStatusBarLightMode(true);
        hasPassWord = getIntent().getBooleanExtra("hasPassWord", false);
        forgetPassword = getIntent().getBooleanExtra("forgetPassword", false);
        phoneOrEmail = getIntent().getStringExtra("phoneOrEmail");
        // hasPassWord true shows the original-password row whatever forgetPassword is. Only the
        // set mode, with both flags false, also renames the nav bar; the other modes keep the
        // earlier title.
        if (hasPassWord) {
            title1.setText("修改密码");
            originPwdLl.setVisibility(View.VISIBLE);
        } else if (forgetPassword) {
            title1.setText("重置密码");
            originPwdLl.setVisibility(View.GONE);
        } else {
            title1.setText("设置密码");
            navBar.setTitle("设置密码");
            originPwdLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every binding is required, so the layout must already be attached to the activity here,
        // or findRequiredView throws.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.clear_origin_pwd, R.id.clear_new_pwd, R.id.clear_second_pwd, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 原密码显示/隐藏切换
            case R.id.clear_origin_pwd:
                // HideReturnsTransformationMethod shows the characters and
                // PasswordTransformationMethod masks them. setSelection at the text length leaves
                // the cursor after the last character in either state.
                isShowOriginPwd = !isShowOriginPwd;
                if (isShowOriginPwd) {
                    orginPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    orginPwdEt.setSelection(orginPwdEt.getText()
                            .toString()
                            .length());
                } else {
                    orginPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    orginPwdEt.setSelection(orginPwdEt.getText()
                            .toString()
                            .length());
                }
                break;
            // 新密码显示/隐藏切换
            case R.id.clear_new_pwd:
                // Same toggle for the new password field, with its own flag, so each field's state
                // is independent.
                isShowNewPwd = !isShowNewPwd;
                if (isShowNewPwd) {
                    newPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    newPwdEt.setSelection(newPwdEt.getText()
                            .toString()
                            .length());
                } else {
                    newPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    newPwdEt.setSelection(newPwdEt.getText()
                            .toString()
                            .length());
                }
                break;
            // 确认密码显示/隐藏切换
            case R.id.clear_second_pwd:
                // Same toggle for the confirmation field.
                isShowSecondPwd = !isShowSecondPwd;
                if (isShowSecondPwd) {
                    secondPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    secondPwdEt.setSelection(secondPwdEt.getText()
                            .toString()
                            .length());
                } else {
                    secondPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    secondPwdEt.setSelection(secondPwdEt.getText()
                            .toString()
                            .length());
                }
                break;
            // 提交按钮
            case R.id.submit:
                // Reset mode (hasPassWord wins, as in init) sends the stored phone or email with
                // the two new fields. Otherwise all three fields are sent untrimmed, including the
                // original field while its row is GONE.
                if (!hasPassWord && forgetPassword) {
                    presenter.forgetPwd(phoneOrEmail, newPwdEt.getText()
                            .toString(), secondPwdEt.getText()
                            .toString());
                    break;
                }
                presenter.setOrChangePwd(orginPwdEt.getText()
                        .toString(), newPwdEt.getText()
                        .toString(), secondPwdEt.getText()
                        .toString());
                break;
        }
    }

    /**
     * The visibility of the original-password row decides which fields count. VISIBLE needs all
     * three non-empty; GONE needs only new and confirmation. With the row GONE, new "abc" and
     * confirmation "x" give true, since only emptiness is checked here. An INVISIBLE row matches
     * neither branch and gives false.
     */
    private boolean checkInput() {
        return (originPwdLl.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(orginPwdEt.getText()
                .toString()) && !TextUtils.isEmpty(newPwdEt.getText()
                .toString()) && !TextUtils.isEmpty(secondPwdEt.getText()
                .toString())) || (originPwdLl.getVisibility() == View.GONE && !TextUtils.isEmpty(secondPwdEt.getText()
                .toString()) && !TextUtils.isEmpty(newPwdEt.getText()
                .toString()));
    }

    @OnTextChanged(value = R.id.orgin_pwd_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onOriginEtChanged(Editable s) {
        // After an edit, the icon is visible only while the field has text, so its toggle cannot
        // be tapped on an empty field. The submit state is recomputed from all fields, not just
        // this one.
        if (!TextUtils.isEmpty(s.toString())) {
            clearOriginPwd.setVisibility(View.VISIBLE);
        } else {
            clearOriginPwd.setVisibility(View.GONE);
        }
        submit.setEnabled(checkInput());
    }

    @OnTextChanged(value = R.id.new_pwd_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onNewEtChanged(Editable s) {
        // Same icon and submit update for the new password field.
        if (!TextUtils.isEmpty(s.toString())) {
            clearNewPwd.setVisibility(View.VISIBLE);
        } else {
            clearNewPwd.setVisibility(View.GONE);
        }
        submit.setEnabled(checkInput());
    }

    @OnTextChanged(value = R.id.second_pwd_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSecondEtChanged(Editable s) {
        // Same icon and submit update for the confirmation field.
        if (!TextUtils.isEmpty(s.toString())) {
            clearSecondPwd.setVisibility(View.VISIBLE);
        } else {
            clearSecondPwd.setVisibility(View.GONE);
        }
        submit.setEnabled(checkInput());
    }

    @Override
    public void forgetPwdSuc(BaseData<LoginBean> baseData) {
        // Both success callbacks only close the screen; the response data is not read.
        finish();
    }

    @Override
    public void setOrChangePwdSuc(BaseData<LoginBean> baseData) {
        finish();
    }
}
