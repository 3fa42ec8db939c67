/*
 * Asks for an ID number and sends it to DoorVerifyIdPresenter for validation. Typing toggles the
 * submit button through onIdChanged, and a click passes the current text to validateIdcard. A
 * successful result comes back through validateIdcardSuc, which opens DoorBindPhoneActivity.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnTextChanged;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.DoorVerifyIdView;
import com.bellaren.bellaren.moudle.bean.RealnameAuthenticationBean;
import com.bellaren.bellaren.presenter.DoorVerifyIdPresenter;
import com.bellaren.bellaren.view.widget.NavBar;

public class DoorVerifyIdActivity extends BaseActivity<DoorVerifyIdView, DoorVerifyIdPresenter> implements DoorVerifyIdView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.idnum_et)
    EditText idnumEt;
    @Bind(R.id.login_bt)
    Button loginBt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changedoorpwd_verifyid;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("修改手机号");
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);

        loginBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when the button is clicked, so the value sent is whatever the
                // field holds at that moment.
                presenter.validateIdcard(idnumEt.getText().toString());
            }
        });
    }

    @Override
    protected DoorVerifyIdPresenter createPresenter() {
        return new DoorVerifyIdPresenter();
    }

    @OnTextChanged(value = R.id.idnum_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onIdChanged(Editable editable) {
        // Reads the field rather than the editable argument. An empty field disables the button,
        // and any non-empty text, even a single space, enables it.
        if (!TextUtils.isEmpty(idnumEt.getText().toString())) {
            loginBt.setEnabled(true);
        } else {
            loginBt.setEnabled(false);
        }
    }

    @Override
    public void validateIdcardSuc(RealnameAuthenticationBean data) {
        Intent intent = new Intent(mContext, DoorBindPhoneActivity.class);
        intent.putExtra("id", data.id);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so backing out of the phone-binding
        // screen skips it.
        finish();
    }
}
