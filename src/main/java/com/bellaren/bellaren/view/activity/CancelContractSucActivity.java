/*
 * Shows the screen that follows a finished cancel flow. It has a nav bar with a back button and a
 * title, plus a countdown line whose text comes from a format string resource.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.CancelContractSucView;
import com.bellaren.bellaren.presenter.CancelContractSucPresenter;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * 退租成功
 */
public class CancelContractSucActivity extends BaseActivity<CancelContractSucView, CancelContractSucPresenter>
        implements CancelContractSucView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_count_down)
    TextView tvCountDown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_contract_suc;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(R.string.title_cancel_contract_suc);
        // The format string gets 5 for its placeholder, and Html.fromHtml turns any markup in the
        // resource into styled text; nothing in this class changes the text after that.
        tvCountDown.setText(Html.fromHtml(String.format(getString(R.string.text_to_home_count_down), 5)));
    }

    @Override
    protected CancelContractSucPresenter createPresenter() {
        return new CancelContractSucPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }
}
