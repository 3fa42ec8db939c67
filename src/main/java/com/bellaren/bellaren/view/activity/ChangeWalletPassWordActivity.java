/*
 * Lets the user change a six-character payment password by entering the current one, a new one and
 * a confirmation. The base activity takes the layout from getLayoutId and the presenter from
 * createPresenter, and init wires the submit button. Submission runs a fixed chain of checks and
 * stops at the first failure with a toast; only input that passes every check reaches
 * presenter.walletModifyPaypwd. The presenter reports success through SetSuc, which shows a dialog
 * whose button closes the screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.presenter.ChangeWalletPassWordPresenter;
import com.bellaren.bellaren.view.interfaces.ChangeWalletPassWordView;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;

public class ChangeWalletPassWordActivity extends BaseActivity<ChangeWalletPassWordView, ChangeWalletPassWordPresenter> implements ChangeWalletPassWordView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.et_password_orign)
    EditText etPasswordOrign;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_password_confirm)
    EditText etPasswordConfirm;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_wallet_psw;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("修改支付密码");
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard using the confirmation field's window token before any
                // toast or request.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etPasswordConfirm.getWindowToken(), 0);
                // Checks run in order on trimmed text: current empty, current not 6 long, new
                // empty, new not 6 long, confirm empty, then new not equal to confirm. Length
                // counts characters, so "abcdef" passes; new "654321" with confirm "654320" stops
                // at the last check.
                if (TextUtils.isEmpty(etPasswordOrign.getText().toString().trim())) {
                    showToastMessage("请输入原始密码");
                } else if (etPasswordOrign.getText().toString().trim().length() != 6) {
                    showToastMessage("请输入6位原始密码");
                } else if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
                    showToastMessage("请输入新密码");
                } else if (etPassword.getText().toString().trim().length() != 6) {
                    showToastMessage("请输入6位新密码");
                } else if (TextUtils.isEmpty(etPasswordConfirm.getText().toString().trim())) {
                    showToastMessage("请确认密码");
                } else if (!etPassword.getText().toString().trim().equals(etPasswordConfirm.getText().toString().trim())) {
                    showToastMessage("新设密码前后不一致");
                } else {
                    // The confirmation value is sent as the new password, which the equality check
                    // just made identical to the new-password field.
                    presenter.walletModifyPaypwd(etPasswordOrign.getText().toString().trim(), etPasswordConfirm.getText().toString().trim());
                }
            }
        });


    }

    @Override
    protected ChangeWalletPassWordPresenter createPresenter() {
        return new ChangeWalletPassWordPresenter();
    }

    /**
     * Binding runs after super.onCreate returns, so the bound fields stay null for any code the
     * base class runs before that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The dialog's listener ignores both the request code and which button was pressed, so any
     * button click finishes the activity.
     */
    @Override
    public void SetSuc(BaseData data) {

        new EasyTextButtonDialog(mContext, "设置成功", "",false, "返回", 141, new EasyTextButtonDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                finish();
            }
        }, false).show();

    }
}
