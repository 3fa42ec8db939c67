/*
 * Rent-evaluation screen that inflates a shared title and swipe-refresh layout and creates its
 * presenter, but sets up no data or listeners of its own.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.ContractRentEvaluateView;
import com.bellaren.bellaren.presenter.ContractRentEvaluatePresenter;

public class ContractRentEvaluateActivity extends BaseActivity<ContractRentEvaluateView, ContractRentEvaluatePresenter> implements ContractRentEvaluateView {


    @Override
    protected int getLayoutId() {
        return R.layout.common_title_swiperefresh_layout;
    }

    /**
     * The empty init leaves the layout's static content as it is and makes no presenter calls.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected ContractRentEvaluatePresenter createPresenter() {
        return new ContractRentEvaluatePresenter();
    }
}
