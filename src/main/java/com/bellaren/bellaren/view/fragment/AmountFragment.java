/*
 * Fragment for the amount screen that gives BaseFragment's hooks R.layout.fragment_amount and a
 * new AmountPresenter. Its init hook is empty, so no setup happens here.
 */
package com.bellaren.bellaren.view.fragment;

import android.os.Bundle;

import com.calmeto.base.BaseFragment;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.AmountView;
import com.bellaren.bellaren.presenter.AmountPresenter;

/**
 * 金额
 */
public class AmountFragment extends BaseFragment<AmountView, AmountPresenter> implements AmountView {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_amount;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected AmountPresenter createPresenter() {
        return new AmountPresenter();
    }
}
