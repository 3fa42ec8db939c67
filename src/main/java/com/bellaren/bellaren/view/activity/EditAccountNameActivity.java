/*
 * BaseActivity takes the layout from getLayoutId and the presenter from createPresenter. init
 * looks its views up by id, so it relies on that layout being inflated; it fills the field with
 * the stored nickname and hooks the save button to the presenter.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.EditAccountNameView;
import com.bellaren.bellaren.presenter.EditAccountNamePresenter;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * 修改昵称: the current nickname is filled in; saving sends the typed one, and the presenter
 * closes this screen once the server took it.
 */
public class EditAccountNameActivity extends BaseActivity<EditAccountNameView, EditAccountNamePresenter> implements EditAccountNameView {

    private EditText nameEt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_account_name;
    }

    @Override
    protected EditAccountNamePresenter createPresenter() {
        return new EditAccountNamePresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        NavBar navBar = (NavBar) findViewById(R.id.nav_bar);
        navBar.showBack();
        navBar.setTitle("修改昵称");
        nameEt = (EditText) findViewById(R.id.name_et);
        // The nickname comes from the user info MyApplication holds; no login check is made here.
        nameEt.setText(MyApplication.getInstance().getUserInfo().userNickname);
        ((TextView) findViewById(R.id.save_bt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so " Tom " is sent as "Tom"; an empty result still goes to
                // the presenter unchanged.
                presenter.updateNickName(nameEt.getText().toString().trim());
            }
        });
    }
}
