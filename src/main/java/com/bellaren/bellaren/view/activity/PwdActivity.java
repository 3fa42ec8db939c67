/*
 * Shows a menu with two rows, each opening another activity: rlChange starts
 * ChangeWalletPassWordActivity and rlReset starts ReSetWalletPasswordActivity. The base class gets
 * the layout from getLayoutId and a PwdPresenter from createPresenter. init sets the title and
 * back button and attaches the row listeners. onCreate also calls ButterKnife.bind after
 * super.onCreate.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.presenter.PwdPresenter;
import com.bellaren.bellaren.view.interfaces.PwdView;
import com.bellaren.bellaren.view.widget.NavBar;

public class PwdActivity extends BaseActivity<PwdView, PwdPresenter> implements PwdView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.rl_change)
    RelativeLayout rlChange;
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.rl_reset)
    RelativeLayout rlReset;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.setTitle("支付密码");
        navBar.showBack();

        // Neither row puts extras on its Intent; only the target class is set.
        rlChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ChangeWalletPassWordActivity.class));
            }
        });
        rlReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ReSetWalletPasswordActivity.class));
            }
        });
    }

    @Override
    protected PwdPresenter createPresenter() {
        return new PwdPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate returns, so it binds views from the layout the base class set.
        ButterKnife.bind(this);
    }
}
