/*
 * Screen for changing the user's nickname: init fills the field from the cached user info, picks
 * the submit button colour from a stored flag and wires the clear and submit clicks. Submitting
 * sends the trimmed text through the presenter. When the presenter reports success through
 * updateNickNameSuc, the stored login data is updated, the keyboard hidden and the screen closed.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.base.UserInfo;
import com.calmeto.utils.PreferencesHelper;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.EditNameView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.presenter.EditNamePresenter;
import com.bellaren.bellaren.view.widget.NavBar;

public class EditNameActivity extends BaseActivity<EditNameView,EditNamePresenter> implements EditNameView,View.OnClickListener{
    @Bind(R.id.edit_name_et)
    EditText editNameEt;
    @Bind(R.id.clear_bt)
    ImageView clear_bt;
    @Bind(R.id.submit_bt)
    Button submit_bt;
    @Bind(R.id.nav_bar)
    NavBar navBar;

    /**
     * Boxed flag read from preferences in init; it stays null until then, so initview must run
     * after it is read or unboxing would fail.
     */
    private Boolean iszuke;
    private UserInfo userInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_editname;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("昵称");
        userInfo = MyApplication.app.getUserInfo();
        // Defaults to true when the key was never stored, which selects the yellow button style.
        iszuke = PreferencesHelper.getBool("iszuke",true);
        if (userInfo!=null){
            editNameEt.setText(userInfo.userNickname);
            editNameEt.setSelection(userInfo.userNickname.length());  //设置光标位置
        }
        initview();
        initlistener();
    }

    @Override
    protected void onResume() {
        // Re-reading here means a submit made after returning to this screen uses the current
        // cached user, not the one captured in init.
        super.onResume();
        //修改的话 这里要重新刷新
        userInfo = MyApplication.app.getUserInfo();
    }

    private void initlistener() {
        clear_bt.setOnClickListener(this);
        submit_bt.setOnClickListener(this);
    }

    private void initview() {
        if (iszuke){
            submit_bt.setBackgroundResource(R.drawable.yellow_round_corner_bt_selector);
        }else{
            submit_bt.setBackgroundResource(R.drawable.blue_round_corner_bt_selector);
        }
    }

    @Override
    public void updateNickNameSuc(BaseData baseData) {
        Toast.makeText(this,"修改昵称成功",Toast.LENGTH_SHORT).show();

        //更新保存的登录信息
        LoginBean loginBean = MyApplication.getLoginBean();
        // The saved login data is patched with the same trimmed text that was submitted, so the
        // stored nickname matches the request.
        loginBean.renterAccount.userNickname = editNameEt.getText().toString().trim();
        MyApplication.saveLoginBean(mContext,loginBean);

        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.clear_bt:
                // Only clears the text; no request is sent.
                editNameEt.setText("");
                break;
            case R.id.submit_bt:
                // The emptiness check and the request both use the trimmed text.
                if (!TextUtils.isEmpty(editNameEt.getText().toString().trim())){
                    // With no cached user or an empty id the click does nothing and shows no
                    // message, since the request needs the id and token.
                    if (userInfo!=null&&!TextUtils.isEmpty(userInfo.id)){
                        presenter.updateNickName(userInfo.id,userInfo.token,editNameEt.getText().toString().trim());
                    }
                }else{
                    Toast.makeText(this,"请输入昵称",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected EditNamePresenter createPresenter() {
        return new EditNamePresenter();
    }
}
