/*
 * Lets the user type a six-digit door-lock password twice and sends it to the presenter together
 * with lock and contract identifiers received in the launching intent. The submit button is
 * enabled only while both fields are non-empty, recomputed after every edit of either field.
 * Clicking it then checks the length and the match before calling updateDoorLockPwd. The
 * identifiers are read once in init and are null if the caller left the extras out.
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
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.ToastMgr;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.TypeNewDoorPwdView;
import com.bellaren.bellaren.presenter.TypeNewDoorPwdPresenter;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * 确认输入新密码（确认）
 */
public class TypeNewDoorPwdActivity extends BaseActivity<TypeNewDoorPwdView,TypeNewDoorPwdPresenter> implements TypeNewDoorPwdView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.new_pwd_et)
    EditText newPwdEt;
    @Bind(R.id.confirm_new_pwd_et)
    EditText confirmNewPwdEt;
    @Bind(R.id.submit_bt)
    Button submitBt;

    /**
     * contractid, lockno, pwdno and roomid are copied from the intent in init and passed unchanged
     * to updateDoorLockPwd.
     */
    private String contractid;
    private String lockno;
    private String pwdno;
    private String roomid;
    private String lockType;

    @Override
    protected TypeNewDoorPwdPresenter createPresenter() {
        return new TypeNewDoorPwdPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_new_door_pwd;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("创建新密码");
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        Intent intent = getIntent();
        contractid = intent.getStringExtra("contractid");
        lockno = intent.getStringExtra("lockno");
        pwdno = intent.getStringExtra("pwdno");
        roomid = intent.getStringExtra("roomid");
        lockType=intent.getStringExtra("lockType");
        submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length counts characters of the raw text: 123456 passes, while 12345 or 1234567
                // show a toast and stop; which characters were typed is not checked here.
                if(newPwdEt.getText().toString().length()!=6){
                    showToast("请输入6位密码");
                    return;
                }
                // An exact string comparison, so a trailing space in only one field fails the
                // match.
                if(!newPwdEt.getText().toString().equals(confirmNewPwdEt.getText().toString())){
                    ToastMgr.show("确认密码必须与新密码相同");
                    return;
                }
                // The second argument is sent as an empty string; the confirmed value is sent,
                // which by this point equals the new one.
                presenter.updateDoorLockPwd(lockno,"",pwdno,confirmNewPwdEt.getText().toString(),contractid,roomid);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnTextChanged(value = R.id.new_pwd_et,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onNewPwdEtChanged(Editable editable){
        // Both change methods apply the same rule, so the button depends on both fields: text in
        // the new field with an empty confirmation leaves it disabled.
        if (!TextUtils.isEmpty(newPwdEt.getText().toString())&&!TextUtils.isEmpty(confirmNewPwdEt.getText().toString())){
            submitBt.setEnabled(true);
        }else {
            submitBt.setEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.confirm_new_pwd_et,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onConfirmNewPwdEtChanged(Editable editable){
        if (!TextUtils.isEmpty(newPwdEt.getText().toString())&&!TextUtils.isEmpty(confirmNewPwdEt.getText().toString())){
            submitBt.setEnabled(true);
        }else {
            submitBt.setEnabled(false);
        }
    }

}
