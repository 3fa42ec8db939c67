/*
 * Fragment that gives BaseFragment's hooks the R.layout.fragment_account_payee layout and a new
 * AccountPayeePresenter. Its init hook is empty, so this class does no extra setup of its own.
 */
package com.bellaren.bellaren.view.fragment;

import android.os.Bundle;

import com.calmeto.base.BaseFragment;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.AccountPayeeView;
import com.bellaren.bellaren.presenter.AccountPayeePresenter;

public class AccountPayeeFragment extends BaseFragment<AccountPayeeView, AccountPayeePresenter> implements AccountPayeeView {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_payee;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected AccountPayeePresenter createPresenter() {
        return new AccountPayeePresenter();
    }
}
